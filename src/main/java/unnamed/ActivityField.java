/*
 * A field name in three parts, as ValueMapper kind 4 prints it: "prefix:middle:suffix".
 */
package unnamed;

public final class ActivityField {
    public final String prefix;
    public final String middle;
    public final String suffix;

    public ActivityField(String prefix, String middle, String suffix) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getMiddle() {
        return middle;
    }

    public String getSuffix() {
        return suffix;
    }
}
