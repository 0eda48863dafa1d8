/*
 * A shared mutable cell: the coin-lock sheet's views, watchers and listeners each capture the same
 * holder, so a value one of them sets (the entered amount, the chosen months, the server's rate
 * data, the redraw callback) is what the others read next.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
