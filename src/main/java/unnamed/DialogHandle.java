/*
 * A shown progress dialog as MainActivity's NavigationContinuation sees it: when the awaited
 * outcome arrives it only needs to close it, whether the outcome succeeded or not.
 */
package unnamed;

public interface DialogHandle {
    void dismiss();
}
