/*
 * Posted on the buyers report's chip box after a picked coupon is removed (DialogClickListener
 * kind 7, the compiled Runnable's kind 26): once the box has laid out again, the picked-coupon
 * chips and the suggestions are rebuilt for the new set. Nothing happens before the suggestion box
 * exists.
 */
package unnamed;

public final class SuggestionsRefreshTask implements Runnable {
    public final int kind;
    public final WalletFragment fragment;

    public SuggestionsRefreshTask(int kind, WalletFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.suggestions != null) {
            fragment.suggestions.refresh();
        }
    }
}
