/*
 * A boolean that several listeners of one screen share and change (a captured, mutable local):
 * whether a swipe was already handled (ViewTouchHandler), whether a center's work plan is shown
 * expanded (CenterDetailFragment), or whether a wallet top-up request is on its way to the bank
 * page (the payment screen's amount watcher, pay button and redirect). It starts false.
 */
package unnamed;

public final class ProgressState {
    public boolean value;
}
