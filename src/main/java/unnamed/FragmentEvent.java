/*
 * What MainActivity tells a tab's root fragment when its bottom-bar item is tapped
 * (BaseFragment.dispatchEvent, handled in onUiEvent): ON_FRAGMENT_ATTACHED when the tab is newly
 * shown (the screen loads its data), ON_FRAGMENT_ATTACHED_YET when the tab already on screen is
 * tapped again (the screen scrolls back to the top or resets). Screens switch on the ordinal, so
 * the order is fixed.
 */
package unnamed;

public enum FragmentEvent {
    ON_FRAGMENT_ATTACHED,
    ON_FRAGMENT_ATTACHED_YET
}
