/*
 * Response of a coupon code check: the BaseModel status fields plus buyer, coupon and usage
 * fields. Nothing here assigns those four fields, so each getter returns null until JSON mapping
 * sets it.
 */
package app.melrivia.repository.model;

import com.google.gson.annotations.SerializedName;

public final class CheckCouponCodeModel extends BaseModel {

    @SerializedName(value = "buyer_name")
    private String buyerName;

    @SerializedName(value = "coupon")
    private CouponModel coupon;

    @SerializedName(value = "used_at_text")
    private String usedAtText;

    @SerializedName(value = "used_by_name")
    private String usedByName;

    public final String getBuyerName() {
        return this.buyerName;
    }

    public final CouponModel getCoupon() {
        return this.coupon;
    }

    public final String getUsedAtText() {
        return this.usedAtText;
    }

    public final String getUsedByName() {
        return this.usedByName;
    }
}
