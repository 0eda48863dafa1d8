/*
 * What a comment list belongs to, passed to CommentFragment as a Parcelable argument: a paid
 * coupon, a business (BusinessDetailFragment), a center (CenterDetailFragment, which names it
 * CommentTarget) or a coin coupon. COUPON and COIN are the constants that CouponDetailFragment and
 * CoinCouponCallback name as CommentSource; it is the same argument. The order is the one the
 * comment submit (DialogClickListener kind 4, where it is CommentKind) switches on: ordinals 0 to 3
 * send to addCouponComment, addBusinessComment, addCenterComment and addCoinCouponComment.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public enum CommentType implements Parcelable {
    COUPON,
    BUSINESS,
    CENTER,
    COIN;

    // Written by name, so the value survives a reordering of the constants.
    public static final Parcelable.Creator<CommentType> CREATOR = new Parcelable.Creator<CommentType>() {
        @Override
        public CommentType createFromParcel(Parcel in) {
            return CommentType.valueOf(in.readString());
        }

        @Override
        public CommentType[] newArray(int size) {
            return new CommentType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
