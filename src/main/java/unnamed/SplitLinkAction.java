/*
 * Kind 7: a notification's "sold:<kind>" link (NotificationsFragment.resolveClickAction); it opens
 * the sold-coupons screen on that coupon kind ("sold:coin" the coin coupons, "sold:paid" the paid
 * ones); a link without a kind opens it on the paid ones, the screen's default.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplitLinkAction implements Function0 {
    public final List parts;
    public final int kind;
    public final NotificationsFragment fragment;

    public SplitLinkAction(List parts, int kind, NotificationsFragment fragment) {
        this.parts = parts;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        WalletFragment screen = new WalletFragment();
        if (parts.size() > 1 && !((String) parts.get(1)).trim().isEmpty()) {
            Bundle args = new Bundle();
            args.putString("kind", ((String) parts.get(1)).trim());
            screen.setArguments(args);
        }
        ViewUtils.openFragment(fragment, screen, 41);
        return Unit.INSTANCE;
    }
}
