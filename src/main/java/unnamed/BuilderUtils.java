/*
 * A StringBuilder helper that R8 outlined from the step notification: the count followed by its
 * label ("1234 قدم ..."), as one string.
 */
package unnamed;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String append(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
