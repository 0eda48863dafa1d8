/*
 * Told when the user clears a filter bar's search text with its clear button (ClickDispatcher2
 * kind 19), after the text and the search flag have been reset.
 */
package unnamed;

public interface ClearListener {
    void onClear();
}
