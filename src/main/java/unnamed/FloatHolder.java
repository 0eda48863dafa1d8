/*
 * A shared mutable float: the banner layout's horizontal cursor, which each element moves on and
 * the title block reads when it is drawn.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
