/*
 * The coin-lock sheet's chosen lock duration in months, shared by the month tabs, the reward
 * text and the submit check.
 */
package unnamed;

public final class SelectionState {
    public int selected;
}
