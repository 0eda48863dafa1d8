/*
 * A mutable holder shared by the pieces of one input dialog or filter field, so that each sees the
 * latest value another one stored (for example the currently filtered rows of a multi-select list,
 * or the chosen field key).
 */
package unnamed;

public final class InputFieldState {
    public Object value;
}
