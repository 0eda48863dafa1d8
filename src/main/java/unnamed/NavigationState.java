/*
 * Two navigation targets held for the whole process. MainActivity clears both when a browsable
 * intent (the return from the bank page) puts the bought-coupons screen on top, so no earlier
 * target is opened after it. No screen of the first commit sets them.
 */
package unnamed;

public final class NavigationState {
    public static Object primary;
    public static Object secondary;
}
