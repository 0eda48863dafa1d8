/*
 * A mutable coordinate shared between the walk tab's scroll view and its touch handler: where the
 * current gesture went down (one instance for x, one for y), so a move beyond the touch slop can be
 * measured from it.
 */
package unnamed;

public final class TouchPosition {
    /** Raw screen position of the last ACTION_DOWN, in pixels. */
    public float value;
}
