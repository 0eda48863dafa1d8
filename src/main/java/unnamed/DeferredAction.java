/*
 * Runs one of several fragment actions on demand, chosen by the kind number fixed at construction.
 * Kinds 0 and 2 both post the host's tag to open AuthFragment, kind 1 returns the coupon detail
 * held in the host's arguments, and every other kind shows the paid buy-terms dialog. All paths
 * except kind 1 return Unit.
 */
package unnamed;

import androidx.core.os.BundleCompat;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import java.util.Objects;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponDetailModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final CouponDetailSubFragment host;

    public DeferredAction(CouponDetailSubFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CouponDetailSubFragment host = this.host;
        switch (kind) {
            case 0: {
                MutableLiveData navigator = (MutableLiveData) host.getNavigator().authRequests.getValue();
                navigator.setValue(host.tag);
                break;
            }

            case 1: {
                Bundle arguments = host.requireArguments();
                String detailsKey = host.detailsKey;
                // The encoded copy stored under the details key plus "#page" is tried first and is
                // used only if it decodes to a CouponDetailModel.
                Object decoded = ArgumentCodec.codec.decode(arguments.getString(detailsKey + "#page"));
                Parcelable detail = null;
                if (decoded instanceof CouponDetailModel) {
                    detail = (CouponDetailModel) decoded;
                }

                // fall back to the parcelable stored under the plain key
                if (detail == null) {
                    detail = (Parcelable) BundleCompat.getParcelable(arguments, detailsKey, CouponDetailModel.class);
                }

                // If neither the encoded copy nor the parcelable held a detail, this throws
                // NullPointerException instead of returning null.
                Objects.requireNonNull(detail);
                return (CouponDetailModel) detail;
            }

            case 2: {
                MutableLiveData navigator = (MutableLiveData) host.getNavigator().authRequests.getValue();
                navigator.setValue(host.tag);
                break;
            }

            // Any kind outside 0 to 2, for example 3, lands here and shows the coupon's purchase
            // conditions under the paid-terms title.
            default: {
                String title = host.getString(R.string.str_buy_terms_paid_title);
                ViewUtils.showDialog(host, title, host.getCouponDetail().getConditionToBuy(), false, 4);
            }
        }

        return unit;
    }

}
