/*
 * Joins a list of transforms with "+" behind a "transform=" prefix, returning null for an empty
 * list.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class TransformDescriber {
    /**
     * Captures the leading run of word characters and ignores the rest of the input.
     */
    public static final Pattern wordPattern = Pattern.compile("(\\w+).*");

    public static String buildTransformString(ImmutableItemList transforms) {
        if (transforms.isEmpty()) {
            return null;
        }
        TextJoiner joiner = new TextJoiner("+");
        ItemListIterator iterator = transforms.listIterator(0);
        StringBuilder builder = new StringBuilder();
        joiner.appendTo(builder, iterator);
        return "transform=" + builder.toString();
    }
}
