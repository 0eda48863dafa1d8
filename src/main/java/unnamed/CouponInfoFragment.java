/*
 * Builds the coupon-info form of a coupon editor and keeps it in sync with a coupon-groups
 * request. onViewCreated looks up every child view, wraps them in CouponInfoBinding and calls
 * bindViews. bindViews fills labels, visibility and selected group ids from the fragment
 * arguments, then observes the request with this fragment as observer. When a result arrives,
 * onChanged builds the work-plan spinner, copies the stored coupon values into the fields and
 * swaps the loading indicator for the form. updatePreview recomputes a text preview from the price
 * and percentage fields. The binding is valid only between onViewCreated and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;
import app.melrivia.repository.model.CouponDetailForEditModel;
import app.melrivia.repository.model.CouponGroupModel;
import app.melrivia.view.BlueSpinner;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class CouponInfoFragment extends BaseFragment implements Observer {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so any use outside that window finds
     * null.
     */
    public CouponInfoBinding binding;

    public GroupBoxesHelper groupBoxes;

    public final ViewModelLazy viewModel$delegate;

    /**
     * Read lazily from the fragment arguments through ArgumentReader slot 0; getCouponData returns
     * it and may return null.
     */
    public final Lazy couponData = LazyKt.lazy(new ArgumentReader(this, 0));

    /**
     * Work-plan options built from the last successful result; until then it is the shared empty
     * list.
     */
    public List workPlanOptions = CollectionsKt.emptyList();

    /**
     * Read lazily through ArgumentReader slot 1 and unboxed by isEditable. It selects between the
     * min/max layout and the price/percentage layout.
     */
    public final Lazy isEditableLazy = LazyKt.lazy(new ArgumentReader(this, 1));

    public CouponInfoFragment() {
        super(R.layout.fragment_add_coupon_infos);
        // One owner lazy is shared by both OwnerLazyCallback instances and the factory callback,
        // so all three resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(25, new OwnerProvider(24, this)));
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CouponApiProvider.class),
                new OwnerLazyCallback(ownerLazy, 22),
                new OwnerFactory(this, 28, ownerLazy),
                new OwnerLazyCallback(ownerLazy, 23));
    }

    public final boolean isEditable() {
        return ((Boolean) this.isEditableLazy.getValue()).booleanValue();
    }

    public final CouponDetailForEditModel.Data getCouponData() {
        return (CouponDetailForEditModel.Data) this.couponData.getValue();
    }

    // The names the save handler (ClickActionHandler kind 0) reads them by.
    public final boolean isRangeMode() { return isEditable(); }
    public final CouponDetailForEditModel.Data getEditData() { return getCouponData(); }

    /**
     * Parses both inputs and, when the preview is visible, writes three integers formatted for the
     * fa-IR locale into it.
     */
    public final void updatePreview() {
        // The price text goes through ViewUtils.cleanNumber before parsing. An empty or
        // unparsable result counts as 0, and so does an unparsable percentage.
        Long price = StringsKt.toLongOrNull(ViewUtils.cleanNumber(String.valueOf(((AppCompatEditText) binding.edtRealPrice).getText())));
        long total = price != null ? price.longValue() : 0L;
        Double percentValue = StringsKt.toDoubleOrNull(ViewUtils.normalizeDigits(String.valueOf(((AppCompatEditText) binding.edtDiscountPercentage).getText())));
        double percent = percentValue != null ? percentValue.doubleValue() : 0.0;

        TextView lblPreview = (TextView) binding.txtCouponPreview;
        // 8 and 0 are View.GONE and View.VISIBLE. The preview is shown only in non-editable mode
        // with a positive price and a positive percentage.
        lblPreview.setVisibility((isEditable() || total <= 0 || percent <= 0.0) ? View.GONE : View.VISIBLE);

        if (((TextView) binding.txtCouponPreview).getVisibility() == View.VISIBLE) {
            // The customer sees 80% of the entered discount, a fraction of exactly .5 is rounded down
            double customerShare = 0.8 * percent;
            double customerPercent;
            if (customerShare - Math.floor(customerShare) > 0.5) {
                customerPercent = Math.ceil(customerShare);
            } else {
                customerPercent = Math.floor(customerShare);
            }
            double totalValue = total;
            // Example: percent 20 and total 50000 give share 16, fee round(4*50000/100)=2000 and
            // own share round(0.8*50000)=40000. For percent 0.7 the share 0.56 rounds up to 1, so
            // the raw fee is negative and max clamps it to 0.
            long fee = Math.max(0L, MathKt.roundToLong((percent - customerPercent) * totalValue / 100.0));
            long ownShare = MathKt.roundToLong((1.0 - percent / 100.0) * totalValue);
            NumberFormat integerInstance = NumberFormat.getIntegerInstance(new Locale("fa", "IR"));
            // Picks one of two fixed label strings, depending on whether ViewFinder.accountType
            // equals 2.
            String feeLabel = ViewFinder.accountType == 2 ? "\u06a9\u0627\u0631\u0645\u0632\u062f \u0646\u0645\u0648\u0646\u0647"
                    : "\u0628\u06cc\u0639\u0627\u0646\u0647 \u0646\u0645\u0648\u0646\u0647";
            ((TextView) binding.txtCouponPreview)
                    .setText("\u06a9\u0627\u0631\u0628\u0631 " + integerInstance.format((long) customerPercent)
                    + "\u066a \u062a\u062e\u0641\u06cc\u0641 \u0645\u06cc\u200c\u0628\u06cc\u0646\u062f \u2014 " + feeLabel
                    + ": " + integerInstance.format(fee)
                    + " \u062a\u0648\u0645\u0627\u0646 \u2014 \u0633\u0647\u0645 \u0634\u0645\u0627: "
                    + integerInstance.format(ownShare) + " \u062a\u0648\u0645\u0627\u0646");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the fragment's view is gone, so nothing holds destroyed
        // views.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // missingId always holds the ID being looked up. If any lookup returns null, the nesting
        // falls through to the failure call with the first missing view's resource name.
        int missingId = R.id.coin_discounts;
        LinearLayout coinDiscounts = (LinearLayout) ViewBindings.findChildViewById(view, R.id.coin_discounts);
        if (coinDiscounts != null) {
            missingId = R.id.container_detail;
            LinearLayout containerDetail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_detail);
            if (containerDetail != null) {
                missingId = R.id.edt_discount_coupon;
                AppCompatEditText edtDiscountCoupon = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_discount_coupon);
                if (edtDiscountCoupon != null) {
                    missingId = R.id.edt_discount_max;
                    AppCompatEditText edtDiscountMax = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_discount_max);
                    if (edtDiscountMax != null) {
                        missingId = R.id.edt_discount_min;
                        AppCompatEditText edtDiscountMin = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_discount_min);
                        if (edtDiscountMin != null) {
                            missingId = R.id.edt_discount_percentage;
                            AppCompatEditText edtDiscountPercentage = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_discount_percentage);
                            if (edtDiscountPercentage != null) {
                                missingId = R.id.edt_purchase_limit;
                                AppCompatEditText edtPurchaseLimit = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_purchase_limit);
                                if (edtPurchaseLimit != null) {
                                    missingId = R.id.edt_real_price;
                                    AppCompatEditText edtRealPrice = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edt_real_price);
                                    if (edtRealPrice != null) {
                                        missingId = R.id.group_boxes;
                                        LinearLayout groupBoxesLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.group_boxes);
                                        if (groupBoxesLayout != null) {
                                            missingId = R.id.lbl_percent;
                                            TextView lblPercent = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_percent);
                                            if (lblPercent != null) {
                                                missingId = R.id.lbl_price;
                                                TextView lblPrice = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_price);
                                                if (lblPrice != null) {
                                                    missingId = R.id.lbl_title;
                                                    TextView lblTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_title);
                                                    if (lblTitle != null) {
                                                        missingId = R.id.lbl_work_plan;
                                                        TextView lblWorkPlan = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_work_plan);
                                                        if (lblWorkPlan != null) {
                                                            missingId = R.id.prg_loading;
                                                            BlueSpinner prgLoading = (BlueSpinner) ViewBindings.findChildViewById(view,
                                                                    R.id.prg_loading);
                                                            if (prgLoading != null) {
                                                                missingId = R.id.spn_work_plan;
                                                                AppCompatSpinner spnWorkPlan = (AppCompatSpinner) ViewBindings.findChildViewById(view,
                                                                        R.id.spn_work_plan);
                                                                if (spnWorkPlan != null) {
                                                                    missingId = R.id.txt_coupon_preview;
                                                                    TextView txtCouponPreview = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.txt_coupon_preview);
                                                                    if (txtCouponPreview != null) {
                                                                        missingId = R.id.txt_work_plan_hint;
                                                                        TextView txtWorkPlanHint = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.txt_work_plan_hint);
                                                                        if (txtWorkPlanHint != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            this.binding = new CouponInfoBinding(coinDiscounts, containerDetail,
                                                                                    edtDiscountCoupon, edtDiscountMax, edtDiscountMin,
                                                                                    edtDiscountPercentage, edtPurchaseLimit, edtRealPrice,
                                                                                    groupBoxesLayout, lblPercent, lblPrice, lblTitle,
                                                                                    lblWorkPlan, prgLoading, spnWorkPlan, txtCouponPreview,
                                                                                    txtWorkPlanHint);
                                                                            bindViews();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child view is absent. The root view itself is cast to
        // ConstraintLayout without a check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void bindViews() {
        TextView lblTitle = (TextView) binding.lblTitle;
        // The same LabelFormatter.required call is applied to the title, price, percent and
        // work-plan labels, each rewriting its current text.
        lblTitle.setText(LabelFormatter.required(lblTitle.getText().toString()));
        ((TextView) binding.lblPrice).setText(LabelFormatter.required(((TextView) binding.lblPrice).getText().toString()));
        binding.lblPercent.setText(LabelFormatter.required(binding.lblPercent.getText().toString()));
        ((TextView) binding.lblWorkPlan).setText(LabelFormatter.required(((TextView) binding.lblWorkPlan).getText().toString()));
        PriceFormatter.attach((AppCompatEditText) binding.edtRealPrice);

        LinearLayout layoutGroupBoxes = (LinearLayout) binding.groupBoxes;
        // Must be created before the selected-id sets below are filled, because both sets belong
        // to this helper.
        groupBoxes = new GroupBoxesHelper(this, layoutGroupBoxes, ViewFinder.groupBoxMode);

        // The price label, price input, percent label and percentage input are visible only in
        // non-editable mode.
        for (Object item : CollectionsKt.listOf(new TextView[]{(TextView) binding.lblPrice,
                (AppCompatEditText) binding.edtRealPrice, binding.lblPercent,
                (AppCompatEditText) binding.edtDiscountPercentage})) {
            TextView textView = (TextView) item;
            textView.setVisibility(isEditable() ? View.GONE : View.VISIBLE);
        }
        LinearLayout layoutPriceCoupon = (LinearLayout) binding.coinDiscounts;
        // The min/max block has the opposite rule to the loop above, so exactly one of the two
        // layouts shows.
        layoutPriceCoupon.setVisibility(isEditable() ? View.VISIBLE : View.GONE);

        // Min and max are copied only in editable mode, where their layout is visible.
        if (isEditable()) {
            CouponDetailForEditModel.Data data = getCouponData();
            if (data != null) {
                ((AppCompatEditText) binding.edtDiscountMin).setText(data.getDiscountMin());
                ((AppCompatEditText) binding.edtDiscountMax).setText(data.getDiscountMax());
            }
        }

        CouponDetailForEditModel.Data data2 = getCouponData();
        if (data2 != null) {
            ValueMapper valueMapper = new ValueMapper(7);
            GroupBoxesHelper groupBoxesHelper = this.groupBoxes;
            if (groupBoxesHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupBoxes");
                throw null;
            }

            // LinkedHashSet keeps insertion order and ignores duplicate ids.
            LinkedHashSet linkedHashSet = groupBoxesHelper.selectedGroupIds;
            Collection collection = (Collection) valueMapper.invoke(data2.getGroupIds());
            // Example: no group ids and couponGroupId "0" leave the set unchanged.
            if (collection.isEmpty()) {
                // Fall back to the single coupon group id, skipping blank and "0"
                Iterable groupIds = CollectionsKt.listOf(data2.getCouponGroupId());
                collection = new ArrayList();
                for (Object obj : groupIds) {
                    if (!StringsKt.isBlank((String) obj) && !((String) obj).equals("0")) {
                        collection.add(obj);
                    }
                }
            }
            // Ids are added to the helper's existing set, not replacing its contents.
            CollectionsKt.addAll(linkedHashSet, collection);

            GroupBoxesHelper groupBoxesHelper2 = this.groupBoxes;
            if (groupBoxesHelper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupBoxes");
                throw null;
            }

            LinkedHashSet linkedHashSet2 = groupBoxesHelper2.selectedChildIds;
            Collection collection2 = (Collection) valueMapper.invoke(data2.getSubgroupIds());
            Iterable itemIds = (Iterable) valueMapper.invoke(data2.getItemIds());
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemIds, 10));
            // Item ids are kept with an "e" prefix next to the subgroup ids
            for (Object str : itemIds) {
                list.add("e" + (String) str);
            }
            // Example: subgroup ids ["3"] and item ids ["41"] add "3" and "e41", in that order.
            CollectionsKt.addAll(linkedHashSet2, CollectionsKt.plus(collection2, list));
        }

        // The watchers are attached before the stored values are written in onChanged.
        // Setting text on these fields later therefore fires them too.
        AppData.load(this, new CallbackAdapter2(15, this));

        ((AppCompatEditText) binding.edtRealPrice).addTextChangedListener(new EditTextWatcher(this, 0));
        ((AppCompatEditText) binding.edtDiscountPercentage).addTextChangedListener(new EditTextWatcher(this, 1));

        CouponApiProvider viewModel = (CouponApiProvider) this.viewModel$delegate.getValue();
        // Observation is scoped to the view lifecycle owner, and this fragment receives each
        // result in onChanged.
        CoroutineLiveDataKt.liveData(new CouponGroupsRequest(null, viewModel, 1)).observe(getViewLifecycleOwner(), this);
    }

    @Override
    public final void onChanged(Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        int ordinal = taskResult.status.ordinal();

        if (ordinal == 0) {
            CouponGroupModel couponGroupModel = (CouponGroupModel) taskResult.value;
            if (couponGroupModel != null) {
                Iterable workPlans = couponGroupModel.getWorkPlans();
                if (workPlans == null) {
                    workPlans = CollectionsKt.emptyList();
                }

                ArrayList arrayList = new ArrayList();
                for (Object item : workPlans) {
                    CouponGroupModel.WorkPlanOption workPlanOption = (CouponGroupModel.WorkPlanOption) item;
                    // An option whose address id does not parse as a long is dropped. The parsed
                    // id becomes the adapter item's id.
                    Long addressId = StringsKt.toLongOrNull(workPlanOption.getAddressId());
                    BaseAdapterModel baseAdapterModel = null;

                    if (addressId != null) {
                        long addressIdValue = addressId.longValue();
                        ArrayList listB = ArraysKt.filterNotNullTo(new String[]{workPlanOption.getName(), workPlanOption.getAddress()}, new ArrayList());
                        ArrayList arrayList2 = new ArrayList();
                        for (Object str : listB) {
                            if (true ^ StringsKt.isBlank((String) str)) {
                                arrayList2.add(str);
                            }
                        }
                        // The label joins the non-null, non-blank values of name and address with
                        // a dash. A name "A" with a blank address gives "A".
                        baseAdapterModel = new BaseAdapterModel(addressIdValue, CollectionsKt.joinToString(arrayList2, " \u2014 ", "", "", -1, "...", null), -1L);
                    }
                    if (baseAdapterModel != null) {
                        arrayList.add(baseAdapterModel);
                    }
                }
                // Replaced only on a success with data, so the field keeps the previous list
                // otherwise.
                this.workPlanOptions = arrayList;

                boolean z = getCouponData() != null;
                // Chooses between two fixed placeholder texts, depending on whether coupon
                // arguments exist.
                String placeholder = z
                        ? "\u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0631\u06cc"
                        : "\u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0631\u06cc \u0645\u0631\u062a\u0628\u0637 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
                // The placeholder has id 0 and takes adapter position 0. Every real option
                // therefore sits one position higher than its index in workPlanOptions.
                List listN = CollectionsKt.plus(
                        CollectionsKt.listOf(new BaseAdapterModel(0L, placeholder, -1L)),
                        this.workPlanOptions);

                AppCompatSpinner spnWorkPlan = binding.spnWorkPlan;
                FilterSpinnerAdapter filterSpinnerAdapter = new FilterSpinnerAdapter(requireContext(), listN);
                filterSpinnerAdapter.layoutRes = R.layout.spinner_form_closed;
                spnWorkPlan.setAdapter(filterSpinnerAdapter);

                CouponDetailForEditModel.Data data = getCouponData();
                Long businessAddressId = null;
                if (data != null) {
                    String businessAddressId2 = data.getBusinessAddressId();
                    if (businessAddressId2 != null) {
                        businessAddressId = StringsKt.toLongOrNull(businessAddressId2);
                    }
                }

                // Finds the option whose id equals the coupon's business address id. Without that
                // id or a match, the index stays -1.
                int selectedIndex = -1;
                int position = 0;
                for (Object item : this.workPlanOptions) {
                    BaseAdapterModel baseAdapterModel2 = (BaseAdapterModel) item;
                    if (businessAddressId != null && baseAdapterModel2.getId() == businessAddressId.longValue()) {
                        selectedIndex = position;
                        break;
                    }
                    position++;
                }

                // Example: options with ids [7, 9] and business address id 9 give index 1, so
                // adapter position 2. With no match, a single option is position 1, otherwise the
                // placeholder at 0.
                binding.spnWorkPlan.setSelection(selectedIndex >= 0 ? selectedIndex + 1 : this.workPlanOptions.size() == 1 ? 1 : 0);

                // With exactly one option, the label, spinner and hint are hidden, and that option
                // is selected regardless of any matching id. With zero options the spinner stays
                // visible showing only the placeholder.
                boolean singleOption = this.workPlanOptions.size() == 1;
                for (Object item : CollectionsKt.listOf(new View[]{(TextView) binding.lblWorkPlan, binding.spnWorkPlan, (TextView) binding.txtWorkPlanHint})) {
                    ((View) item).setVisibility(!singleOption ? View.VISIBLE : View.GONE);
                }

                if (singleOption) {
                    binding.spnWorkPlan.setSelection(1);
                }

                CouponDetailForEditModel.Data couponData = getCouponData();
                if (couponData != null) {
                    ((AppCompatEditText) binding.edtDiscountCoupon).setText(TextFormatting.formatTitle(couponData.getMoneyCouponTitle()));
                    ((AppCompatEditText) binding.edtRealPrice).setText(couponData.getPrice());

                    AppCompatEditText edtPurchaseLimit = (AppCompatEditText) binding.edtPurchaseLimit;
                    String purchaseLimit = couponData.getPurchaseLimit();
                    // A stored purchase limit of "0" is shown as an empty field.
                    if (purchaseLimit != null && purchaseLimit.equals("0")) {
                        purchaseLimit = null;
                    }
                    edtPurchaseLimit.setText(purchaseLimit != null ? purchaseLimit : "");

                    String originalPercent = couponData.getOriginalPercent();
                    Double dV = originalPercent != null ? StringsKt.toDoubleOrNull(originalPercent) : null;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) binding.edtDiscountPercentage;

                    String strValueOf;
                    // A positive original percent wins: "15.0" is shown as "15", and "12.5" stays
                    // "12.5". A missing, unparsable or non-positive value falls back to
                    // getPercent.
                    if (dV != null && dV.doubleValue() > 0.0) {
                        if (dV.doubleValue() % 1.0 == 0.0) {
                            strValueOf = String.valueOf((int) dV.doubleValue());
                        } else {
                            strValueOf = dV.toString();
                        }
                    } else {
                        strValueOf = couponData.getPercent();
                    }
                    appCompatEditText.setText(strValueOf);
                }

                ((AppCompatEditText) binding.edtDiscountPercentage).setInputType(2);
                // The input type set just above is 2 (InputType.TYPE_CLASS_NUMBER). The form
                // appears and the loading indicator hides only after a successful result.
                LinearLayout containerDetail = (LinearLayout) binding.containerDetail;
                ViewUtils.show(containerDetail);
                BlueSpinner prgLoading = (BlueSpinner) binding.prgLoading;
                ViewUtils.hide(prgLoading);
            }
        } else if (ordinal == 1) {
            // On failure the form stays hidden and only showError is called.
            showError(taskResult.throwable);
        }
    }
}
