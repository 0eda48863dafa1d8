/*
 * Initializers of lazily created values. Built with a kind only: kind 1 is BaseFragment's
 * AppViewModel, kind 2 the view models' API client (ViewModelHolderActivity's repository). Built
 * with CouponPicturesFragment and a kind: kind 0 is the coupon being edited, read from the
 * fragment's arguments under its imagesKey, and kind 2 the upload progress dialog. Kind 1 with
 * CouponPicturesFragment is its CouponImagesAdapter; kind 6 with BoughtCouponFragment is its
 * CouponListAdapter, whose taps go to CallbackAdapter2(2, fragment).
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
    public final int kind;
    /** Null for the kinds built without a fragment. */
    public final Fragment fragment;

    public LazyInitializer(int kind) {
        this.kind = kind;
        this.fragment = null;
    }

    public LazyInitializer(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public LazyInitializer(int kind, Fragment fragment) {
        this(fragment, kind);
    }

    @Override
    public Object invoke() {
        if (fragment == null && kind == 2) {
            return new ApiClient2();
        }
        if (fragment == null && kind == 1) {
            return new AppViewModel();
        }
        if (fragment != null && kind == 0) {
            // The key is CouponPicturesFragment.imagesKey, under which AddCouponBusinessFragment
            // puts the coupon.
            return fragment.requireArguments().getParcelable("images_key");
        }
        if (fragment instanceof CouponPicturesFragment && kind == 1) {
            return new CouponImagesAdapter();
        }
        if (fragment != null && kind == 2) {
            return new ProgressBinding(fragment.requireContext());
        }
        if (fragment instanceof BoughtCouponFragment && kind == 6) {
            return new CouponListAdapter(new CallbackAdapter2(2, fragment));
        }
        throw new IllegalStateException("LazyInitializer kind " + kind + " is not wired");
    }
}
