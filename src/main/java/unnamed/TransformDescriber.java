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

    public static String buildTransformString(java.util.List<?> transforms) {
        if (transforms.isEmpty()) {
            return null;
        }
        java.util.StringJoiner joiner = new java.util.StringJoiner("+");
        for (Object item : transforms) joiner.add(String.valueOf(item));
        StringBuilder builder = new StringBuilder();
        builder.append(joiner);
        return "transform=" + builder.toString();
    }
}
