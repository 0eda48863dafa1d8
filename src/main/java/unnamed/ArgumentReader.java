/*
 * Lazily supplies values from the coupon-info fragment's arguments: kind 0 yields the coupon
 * detail data and any other kind yields the "coin" flag. requireArguments throws
 * IllegalStateException when the fragment has no arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

import app.melrivia.repository.model.CouponDetailForEditModel;
import kotlin.jvm.functions.Function0;

public final class ArgumentReader implements Function0 {
    public final int kind;
    public final CouponInfoFragment fragment;

    public ArgumentReader(CouponInfoFragment couponInfoFragment, int i) {
        this.kind = i;
        this.fragment = couponInfoFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment owner = this.fragment;
        switch (this.kind) {
            case 0:
                Bundle requireArguments = owner.requireArguments();
                requireArguments.getClass();
                // The codec-decoded string under "infos#page" wins when it yields a Data.
                // Otherwise the parcelable stored under "infos" is read instead.
                Object decoded = ArgumentCodec.INSTANCE.decode(requireArguments.getString("infos#page"));
                Parcelable parcelable = (CouponDetailForEditModel.Data) (!(decoded instanceof CouponDetailForEditModel.Data) ? null : decoded);
                return (CouponDetailForEditModel.Data) (parcelable != null ? parcelable : BundleCompat.getParcelable(requireArguments, "infos", CouponDetailForEditModel.Data.class));
            default:
                // Bundle.getBoolean returns false when "coin" is absent.
                return Boolean.valueOf(owner.requireArguments().getBoolean("coin"));
        }
    }
}
