/*
 * Views of two layouts that share this binding: fragment_add_coupon_infos (the coupon form: title,
 * price, discount or discount range, purchase limit, work plan and service groups, with a preview)
 * and fragment_filter (the search filter sheet: province, city, field, expertise, center type,
 * insurance, gender and the night switch). Each constructor fills the fields of its own layout
 * and leaves the others null. The coupon form's save check reads some fields under other names
 * (titleInput, priceInput, scheduleSpinner, ...); each such name holds the same view.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import app.melrivia.view.BlueSpinner;

public final class CouponInfoBinding {
    public final LinearLayout coinDiscounts;
    public final LinearLayout containerDetail;
    public final AppCompatEditText edtDiscountCoupon;
    public final AppCompatEditText titleInput;
    public final AppCompatEditText edtDiscountMax;
    public final AppCompatEditText maxDiscountInput;
    public final AppCompatEditText edtDiscountMin;
    public final AppCompatEditText minDiscountInput;
    public final AppCompatEditText edtDiscountPercentage;
    public final AppCompatEditText discountInput;
    public final AppCompatEditText edtPurchaseLimit;
    public final AppCompatEditText purchaseLimitInput;
    public final AppCompatEditText edtRealPrice;
    public final AppCompatEditText priceInput;
    public final LinearLayout groupBoxes;
    public final LinearLayout groupsLayout;
    public final TextView lblPercent;
    public final TextView lblPrice;
    public final TextView lblTitle;
    public final TextView lblWorkPlan;
    public final BlueSpinner prgLoading;
    public final AppCompatSpinner spnWorkPlan;
    public final AppCompatSpinner scheduleSpinner;
    public final TextView txtCouponPreview;
    public final TextView txtWorkPlanHint;
    public final Button applyButton;
    public final Button cancelButton;
    public final TextView deleteFiltersButton;
    public final AppCompatSpinner centerTypeSpinner;
    public final AppCompatSpinner expertiseSpinner;
    public final AppCompatSpinner genderSpinner;
    public final AppCompatSpinner insuranceSpinner;
    public final TextView centerTypeLabel;
    public final TextView expertiseLabel;
    public final TextView insuranceLabel;
    public final TextView nightLabel;
    public final LinearLayout nightRow;
    public final SwitchCompat nightSwitch;
    public final AppCompatSpinner citySpinner;
    public final AppCompatSpinner fieldSpinner;
    public final AppCompatSpinner provinceSpinner;

    public CouponInfoBinding(LinearLayout coinDiscounts, LinearLayout containerDetail, AppCompatEditText edtDiscountCoupon, AppCompatEditText edtDiscountMax, AppCompatEditText edtDiscountMin, AppCompatEditText edtDiscountPercentage, AppCompatEditText edtPurchaseLimit, AppCompatEditText edtRealPrice, LinearLayout groupBoxes, TextView lblPercent, TextView lblPrice, TextView lblTitle, TextView lblWorkPlan, BlueSpinner prgLoading, AppCompatSpinner spnWorkPlan, TextView txtCouponPreview, TextView txtWorkPlanHint) {
        this.coinDiscounts = coinDiscounts;
        this.containerDetail = containerDetail;
        this.edtDiscountCoupon = edtDiscountCoupon;
        this.titleInput = edtDiscountCoupon;
        this.edtDiscountMax = edtDiscountMax;
        this.maxDiscountInput = edtDiscountMax;
        this.edtDiscountMin = edtDiscountMin;
        this.minDiscountInput = edtDiscountMin;
        this.edtDiscountPercentage = edtDiscountPercentage;
        this.discountInput = edtDiscountPercentage;
        this.edtPurchaseLimit = edtPurchaseLimit;
        this.purchaseLimitInput = edtPurchaseLimit;
        this.edtRealPrice = edtRealPrice;
        this.priceInput = edtRealPrice;
        this.groupBoxes = groupBoxes;
        this.groupsLayout = groupBoxes;
        this.lblPercent = lblPercent;
        this.lblPrice = lblPrice;
        this.lblTitle = lblTitle;
        this.lblWorkPlan = lblWorkPlan;
        this.prgLoading = prgLoading;
        this.spnWorkPlan = spnWorkPlan;
        this.scheduleSpinner = spnWorkPlan;
        this.txtCouponPreview = txtCouponPreview;
        this.txtWorkPlanHint = txtWorkPlanHint;
        this.applyButton = null;
        this.cancelButton = null;
        this.deleteFiltersButton = null;
        this.centerTypeSpinner = null;
        this.expertiseSpinner = null;
        this.genderSpinner = null;
        this.insuranceSpinner = null;
        this.centerTypeLabel = null;
        this.expertiseLabel = null;
        this.insuranceLabel = null;
        this.nightLabel = null;
        this.nightRow = null;
        this.nightSwitch = null;
        this.citySpinner = null;
        this.fieldSpinner = null;
        this.provinceSpinner = null;
    }

    public CouponInfoBinding(Button applyButton, Button cancelButton, TextView deleteFiltersButton, AppCompatSpinner centerTypeSpinner, AppCompatSpinner expertiseSpinner, AppCompatSpinner genderSpinner, AppCompatSpinner insuranceSpinner, TextView centerTypeLabel, TextView expertiseLabel, TextView insuranceLabel, TextView nightLabel, LinearLayout nightRow, SwitchCompat nightSwitch, AppCompatSpinner citySpinner, AppCompatSpinner fieldSpinner, AppCompatSpinner provinceSpinner) {
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.deleteFiltersButton = deleteFiltersButton;
        this.centerTypeSpinner = centerTypeSpinner;
        this.expertiseSpinner = expertiseSpinner;
        this.genderSpinner = genderSpinner;
        this.insuranceSpinner = insuranceSpinner;
        this.centerTypeLabel = centerTypeLabel;
        this.expertiseLabel = expertiseLabel;
        this.insuranceLabel = insuranceLabel;
        this.nightLabel = nightLabel;
        this.nightRow = nightRow;
        this.nightSwitch = nightSwitch;
        this.citySpinner = citySpinner;
        this.fieldSpinner = fieldSpinner;
        this.provinceSpinner = provinceSpinner;
        this.coinDiscounts = null;
        this.containerDetail = null;
        this.edtDiscountCoupon = null;
        this.titleInput = null;
        this.edtDiscountMax = null;
        this.maxDiscountInput = null;
        this.edtDiscountMin = null;
        this.minDiscountInput = null;
        this.edtDiscountPercentage = null;
        this.discountInput = null;
        this.edtPurchaseLimit = null;
        this.purchaseLimitInput = null;
        this.edtRealPrice = null;
        this.priceInput = null;
        this.groupBoxes = null;
        this.groupsLayout = null;
        this.lblPercent = null;
        this.lblPrice = null;
        this.lblTitle = null;
        this.lblWorkPlan = null;
        this.prgLoading = null;
        this.spnWorkPlan = null;
        this.scheduleSpinner = null;
        this.txtCouponPreview = null;
        this.txtWorkPlanHint = null;
    }
}
