/*
 * A message shown a moment later on the main thread. Kind 3: BaseFragment.showMessageDelayed, the
 * text as a toast of the fragment.
 */
package unnamed;

public final class DelayedMessage implements Runnable {
    public final BaseFragment fragment;
    public final int kind;
    public final String message;

    public DelayedMessage(BaseFragment fragment, int kind, String message) {
        this.fragment = fragment;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        // The fragment may have left its activity during the delay; then there is no one to tell.
        if (fragment.getContext() != null) {
            fragment.showToast(message);
        }
    }
}
