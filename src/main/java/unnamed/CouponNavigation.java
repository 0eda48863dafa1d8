/*
 * Opening a coin coupon's detail screen from a fragment that is not the walk screen (e.g. a
 * comment about a coin coupon): CoinCouponDetailFragment over the fragment, with the arguments it
 * reads; the balance is not known there, and the screen reads a missing one as empty.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CouponNavigation {
    private CouponNavigation() {
    }

    public static void openCoinCoupon(Fragment fragment, String coinCouponId, String image) {
        CoinCouponDetailFragment detail = new CoinCouponDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromWalk", false);
        args.putString("coinCouponId", coinCouponId);
        args.putString("balance", "");
        args.putString("image", image == null ? "" : image);
        detail.setArguments(args);
        ViewUtils.openFragment(fragment, detail, 41);
    }
}
