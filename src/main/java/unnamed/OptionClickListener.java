/*
 * Actions of AddCouponFragment, run as kotlin Function0. Kinds 0 and 1 are the tappable parts of
 * the "profile incomplete" sentence: 0 ("build at least one work plan") switches the enclosing
 * business-profile screen to its plans tab, 1 ("verify your identity") asks MainActivity to open
 * the identity screen. Kinds 2 and 3 are the links in the build-terms sentence (paid and coin
 * coupon terms) and open the terms sheet. Kinds 4 and 5 are the chips of the "new coupon" dialog:
 * 4 starts a new coin coupon, 5 a new paid coupon. Kind 6 builds the coupon list adapter for the
 * fragment's lazy couponAdapter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionClickListener implements Function0 {
    public final AddCouponFragment fragment;
    public final int kind;

    public OptionClickListener(AddCouponFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AddCouponFragment f = this.fragment;
        switch (this.kind) {
            case 0: {
                // The coupon list is a page of EditBusinessProfileFragment; outside it there is
                // no plans tab to switch to.
                Fragment parent = f.getParentFragment();
                if (parent instanceof EditBusinessProfileFragment) {
                    ((EditBusinessProfileFragment) parent).selectTab("plans");
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Same request as the other "verify identity" links: MainActivity opens
                // AuthFragment for the sender's tag.
                ((MutableLiveData) f.getNavigator().authRequests.getValue()).setValue(f.tag);
                return Unit.INSTANCE;
            case 2:
                ViewHelpers.launchForFragment(f, "شرایط و مقررات ساخت بن تخفیف پولی", 13, true);
                return Unit.INSTANCE;
            case 3:
                ViewHelpers.launchForFragment(f, "شرایط و مقررات ساخت بن تخفیف سکه ای", 13, true);
                return Unit.INSTANCE;
            case 4:
                // A bare "coin:" id is read by AddCouponBusinessFragment as a new coin coupon.
                ((MutableLiveData) f.getNavigator().couponEditRequests.getValue()).setValue("coin:");
                return Unit.INSTANCE;
            case 5:
                // No id means a new paid coupon.
                ((MutableLiveData) f.getNavigator().couponEditRequests.getValue()).setValue(null);
                return Unit.INSTANCE;
            default:
                // The fragment is the adapter's CouponCallbacks (clicks, binds, opens).
                return new CouponAdapter(f);
        }
    }
}
