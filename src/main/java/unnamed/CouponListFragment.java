/*
 * Shows a list of coupons passed in through the fragment arguments. Once the view exists it binds
 * the two required child views and decodes the list. It then either shows the first bound view or
 * hides it and hands the list to an adapter produced lazily on first use.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponModel;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class CouponListFragment extends BaseFragment implements CouponCallbacks {
    public CouponListBinding binding;
    public final String couponIdKey = "coupon_id_key";
    public final String showPlaceKey = "show_place_key";
    public final Lazy viewModel;

    public CouponListFragment() {
        super(R.layout.fragment_coupon_list);
        // Wrapped in LazyValue, so nothing is produced during construction; the first getValue in
        // onViewCreated triggers the producer.
        ArgumentAssigner vmProducer = new ArgumentAssigner(15, this);
        viewModel = LazyKt.lazy(vmProducer);
    }

    @Override
    public final boolean isHeaderEnabled() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(showPlaceKey);
    }

    @Override
    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onQueryChanged(String query) {
    }

    @Override
    public final void onFailure(Object item) {
        CouponModel coupon = (CouponModel) item;
        // Always throws the checked IllegalAccessException unchecked; the cast runs first, so a
        // wrong item type fails with ClassCastException instead.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final void onLoadMore() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final void onItemBound(Object item) {
        CouponModel coupon = (CouponModel) item;
    }

    @Override
    public final void onCouponClick(Object item) {
        CouponModel coupon = (CouponModel) item;
        // Coin coupons open by coin id and image; all others push an IconPair built from the money
        // coupon id and true.
        if (coupon.isCoin()) {
            CouponNavigation.openCoinCoupon(this, coupon.getCoinCouponId(), coupon.getImage());
        } else {
            getNavigator().couponEvents().setValue(new Pair(coupon.getMoneyCouponId(), true));
        }
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the fragment holds no views once they are torn down.
        binding = null;
        super.onDestroyView();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView rv;
        TextView coupon404 = (TextView) ViewBindings.findChildViewById(view, R.id.coupon_404);
        // A missing view reports an error and returns early, leaving binding null and no list
        // shown.
        if (coupon404 == null) {
            String name = view.getResources().getResourceName(R.id.coupon_404);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.coupon_rv);
        if (rv == null) {
            String name = view.getResources().getResourceName(R.id.coupon_rv);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ConstraintLayout interpreter = (ConstraintLayout) view;
        binding = new CouponListBinding(coupon404, rv);
        Bundle args = requireArguments();
        // The encoded string under the key plus "#page" is tried first; anything that does not
        // decode to an ArrayList falls back to the serialized list under the plain key, and if
        // both are absent nothing more happens.
        Object decoded = ArgumentCodec.INSTANCE.decode(args.getString(couponIdKey + "#page"));
        ArrayList<CouponModel> couponList;
        if (decoded instanceof ArrayList) {
            couponList = (ArrayList<CouponModel>) decoded;
        } else {
            couponList = null;
        }
        if (couponList == null) {
            couponList = androidx.core.os.BundleCompat.getParcelableArrayList(args, couponIdKey, CouponModel.class);
        }
        if (couponList == null) return;
        // An empty list only shows the first bound view and returns, so the adapter is
        // never created.
        if (couponList.size() == 0) {
            binding.getClass();
            ((TextView) binding.first).setVisibility(View.VISIBLE);
            return;
        }
        ViewUtils.hide((TextView) binding.first);
        CouponAdapter adapter = (CouponAdapter) viewModel.getValue();
        adapter.setItems(couponList);
        binding.getClass();
        adapter.attachTo((RecyclerView) binding.second, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged without a throws
        // clause; the RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
