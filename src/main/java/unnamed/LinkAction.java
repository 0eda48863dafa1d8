/*
 * What tapping a notification row does, for the links that carry a page key or an id
 * (NotificationsFragment.resolveClickAction): 0 "stats" opens the analytics and 1 "wallet" (what
 * a "wallet_topup" notification links to) the wallet, both asked for on the navigator stream
 * MainActivity opens them on (analyzeRequests, walletRequests); 2 "m:<id>" the money coupon with
 * that id, 3 "sales" the sold-coupons screen, 4 "c:<id>" the coin coupon with that id, 5 "bought"
 * the bought coupons. Screens open over the notifications, like the notifications screen itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.melrivia.ui.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkAction implements Function0 {
    public final NotificationsFragment fragment;
    /** The page key for kinds 0, 1, 3 and 5; the coupon id for kinds 2 and 4. */
    public final String value;
    public final int kind;

    public LinkAction(NotificationsFragment fragment, String value, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                post(fragment.getNavigator().analyzeRequests);
                break;
            case 1:
                post(fragment.getNavigator().walletRequests);
                break;
            case 2:
                // The same route as a "money-coupon" deep link: the coupon detail with its buy
                // button.
                ((MainActivity) fragment.requireActivity()).launchRequest(value, true);
                break;
            case 3:
                open(new WalletFragment());
                break;
            case 4: {
                // The arguments coinCouponFlow gives the screen; the balance and image are not
                // known here, and the screen reads missing ones as empty.
                CoinCouponDetailFragment detail = new CoinCouponDetailFragment();
                Bundle args = new Bundle();
                args.putBoolean("fromWalk", false);
                args.putString("coinCouponId", value);
                args.putString("balance", "");
                args.putString("image", "");
                detail.setArguments(args);
                open(detail);
                break;
            }
            default:
                open(new BoughtCouponFragment());
        }
        return Unit.INSTANCE;
    }

    private void post(Lazy stream) {
        ((MutableLiveData) stream.getValue()).setValue(fragment.tag);
    }

    private void open(Fragment screen) {
        ViewUtils.openFragment(fragment, screen, 41);
    }
}
