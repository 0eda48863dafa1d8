/*
 * A no-argument callback for MainActivity whose behaviour depends on the constructor used. Mode 0
 * closes a dialog after an update check; when an update is available, it also posts
 * StoreUpdateRunnable on the root view with a 350 ms delay. Mode 1 navigates by a kind string and
 * an id: it selects a tab and opens a coupon, or shows a business or center detail fragment.
 */
package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.melrivia.ui.MainActivity;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationContinuation extends Lambda implements Function0 {
    public final int mode;
    public final Object payload;
    public final Object data;
    public final MainActivity activity;

    /**
     * The parameters are stored against their names: centerId becomes the kind string matched in
     * invoke, and mode becomes the id.
     */
    public NavigationContinuation(String centerId, MainActivity activity, String mode) {
        super(0);
        this.mode = 1;
        this.payload = centerId;
        this.activity = activity;
        this.data = mode;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                UpdateResult outcome = (UpdateResult)this.payload;
                boolean success = outcome.status.isUpdateAvailable();
                DialogHandle stepper = (DialogHandle)this.data;
                // The dialog is dismissed on both branches; only an available update schedules the
                // follow-up.
                if (success) {
                    stepper.dismiss();
                    ActivityMainBinding b = this.activity.binding;
                    // If invoke runs before binding is set, this throws
                    // UninitializedPropertyAccessException instead of posting.
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout)b.root).postDelayed(new StoreUpdateRunnable(
                            this.activity, 12, outcome),
                            350L);
                } else {
                    stepper.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                String id = (String)this.data;
                // A null kind throws NullPointerException in the string switch; an unknown kind
                // does nothing and still returns Unit.
                switch((String)this.payload) {
                    case "coin-coupon": {
                        int companionFlag = MainActivity.STABLE;
                        // Both coupon kinds first select tab 1. Coin coupons then open through
                        // ViewUtils.openCoupon, and money coupons through launchRequest with true.
                        this.activity.selectTab(1);
                        ViewUtils.openCoupon(this.activity,
                                id, null, "",
                                false);
                        return Unit.INSTANCE;
                    }
                    case "money-coupon": {
                        int companionFlag = MainActivity.STABLE;
                        this.activity.selectTab(1);
                        this.activity.launchRequest(id, true);
                        return Unit.INSTANCE;
                    }
                    case "business": {
                        BusinessDetailFragment businessFragment = new BusinessDetailFragment();
                        Bundle businessArgs = new Bundle();
                        // The id goes into the fragment's arguments under the key the fragment
                        // itself exposes, so it reads the id back with that same key.
                        businessArgs.putString(businessFragment.businessIdKey, id);
                        businessFragment.setArguments(businessArgs);
                        ViewUtils.showFragment(this.activity, businessFragment,
                                41);
                        return Unit.INSTANCE;
                    }
                    case "center": {
                        CenterDetailFragment centerFragment = new CenterDetailFragment();
                        Bundle centerArgs = new Bundle();
                        centerArgs.putString(centerFragment.centerIdKey, id);
                        centerFragment.setArguments(centerArgs);
                        ViewUtils.showFragment(this.activity, centerFragment,
                                41);
                        return Unit.INSTANCE;
                    }
                    default:
                        return Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Mode 0 stores the update result as payload and the dialog to dismiss as data.
     */
    public NavigationContinuation(UpdateResult outcome, DialogHandle stepper, MainActivity activity) {
        super(0);
        this.mode = 0;
        this.payload = outcome;
        this.data = stepper;
        this.activity = activity;
    }
}
