/*
 * Handles clicks for several screens with one listener: the kind chosen at construction picks a
 * branch and decides how the five untyped slots are cast. Kind 0 checks the coupon form across an
 * info fragment, a description holder and an image fragment. It builds a request body whose start
 * date falls back to today in the Jalali calendar, then starts a renew, edit or add task. Kinds 1
 * and 2 flip a shared ProgressState and redraw a section, kinds 3 and 4 update coupon filter
 * state, and any other kind opens a searchable multi-select dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;
import app.melrivia.repository.model.CenterDetailModel;
import app.melrivia.repository.model.CouponDetailForEditModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

/**
 * All fields are final, so an instance is bound to one branch and one set of targets for its whole
 * life. Slots of the wrong type are not caught when the object is built; they fail with a
 * ClassCastException on the first click.
 */
public final class ClickActionHandler implements View.OnClickListener {

    /**
     * Kinds 0 to 4 have their own branches, and every other value, negative ones included, falls
     * through to the selection dialog branch.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For kind 0 the first slot must be the info
     * fragment and the fifth is edit data, which may be null and then selects the add path.
     */
    public final Object first; public final Object second;
    public final Object third; public final Object fourth;
    public final Object fifth;

    /**
     * Stores the arguments in the order given, with the kind passed last; nothing is checked or
     * copied.
     */
    public ClickActionHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i; this.first = obj; this.second = obj2; this.third = obj3; this.fourth = obj4; this.fifth = obj5;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {

            case 0: {
                // Every input is read before stale errors are cleared, so messages from an earlier
                // failed attempt never outlive this click.
                CouponInfoFragment couponInfoFragment = (CouponInfoFragment) this.first;
                CouponScreenHolder holder = (CouponScreenHolder) this.second;
                Lazy lazyValue = holder.couponData;
                CouponPicturesFragment couponImageFragment = (CouponPicturesFragment) this.third;
                AddCouponBusinessFragment couponActivity = (AddCouponBusinessFragment) this.fourth;
                CouponDetailForEditModel.Data data = (CouponDetailForEditModel.Data) this.fifth;

                ReqBodyInfos reqBody = null;
                String title = String.valueOf(((AppCompatEditText) couponInfoFragment.binding.titleInput).getText());
                // Price goes through cleanNumber while discount only has its digits normalized, so
                // the two fields can differ in what they keep. The discount text is sent unchanged
                // even though only its parsed form is checked.
                String price = ViewUtils.cleanNumber(String.valueOf(((AppCompatEditText) couponInfoFragment.binding.priceInput).getText()));
                String discount = ViewUtils.normalizeDigits(String.valueOf(((AppCompatEditText) couponInfoFragment.binding.discountInput).getText()));
                // Null when the discount text is not an integer; a null value always fails the
                // discount check in fixed mode.
                Integer discountInt = StringsKt.toIntOrNull(discount);
                String purchaseLimit = StringsKt.trim(ViewUtils.normalizeDigits(String.valueOf(((AppCompatEditText) couponInfoFragment.binding.purchaseLimitInput).getText()))).toString();
                Object selectedItem = couponInfoFragment.binding.scheduleSpinner.getSelectedItem();
                BaseAdapterModel selectedGroup = selectedItem instanceof BaseAdapterModel ? (BaseAdapterModel) selectedItem : null;
                // 0 means no schedule item is selected, or the selection is not a
                // BaseAdapterModel. It raises the schedule error only when there is no edit data.
                long spnServicesId = selectedGroup != null ? selectedGroup.getId() : 0L;

                String discountMin = StringsKt.trim(ViewUtils.normalizeDigits(String.valueOf(((AppCompatEditText) couponInfoFragment.binding.minDiscountInput).getText()))).toString();
                String discountMax = StringsKt.trim(ViewUtils.normalizeDigits(String.valueOf(((AppCompatEditText) couponInfoFragment.binding.maxDiscountInput).getText()))).toString();
                // Only these six views are reset here; the description field and the images error
                // are reset later, in the second stage.
                Iterator it = ArraysKt.asList(new View[]{
                        (AppCompatEditText) couponInfoFragment.binding.titleInput,
                        (LinearLayout) couponInfoFragment.binding.groupsLayout,
                        (AppCompatEditText) couponInfoFragment.binding.priceInput,
                        (AppCompatEditText) couponInfoFragment.binding.discountInput,
                        (AppCompatEditText) couponInfoFragment.binding.purchaseLimitInput,
                        couponInfoFragment.binding.scheduleSpinner}).iterator();
                while (it.hasNext()) {
                    ViewUtils.setError((View) it.next(), null);
                }

                // If range mode is on and both min and max are blank, validation is skipped and
                // the toast at the end is shown instead. In range mode the price and discount
                // checks are off, and min and max are passed on without being checked.
                if (!couponInfoFragment.isRangeMode() || !StringsKt.isBlank(discountMin) || !StringsKt.isBlank(discountMax)) {

                    Pair iconPair = null;
                    // The title length is counted untrimmed, so surrounding spaces count toward
                    // the six characters.
                    if (title.length() < 6) {
                        iconPair = new Pair((AppCompatEditText) couponInfoFragment.binding.titleInput, couponInfoFragment.getString(R.string.str_error_short_title));
                    }
                    GroupBoxesHelper groupBoxesHelper = couponInfoFragment.groupBoxes;
                    // throwUninitialized is expected to throw; the explicit throw after it makes
                    // sure this branch can never go on with a null helper.
                    if (groupBoxesHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("groupBoxes");
                        throw null;
                    }
                    // Raises an error on the groups layout when no group id has been picked.
                    Pair iconPair2 = !groupBoxesHelper.groupIds.isEmpty() ? null : new Pair((LinearLayout) couponInfoFragment.binding.groupsLayout,
                            "\u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u06af\u0631\u0648\u0647 \u062e\u062f\u0645\u0627\u062a/\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                    Pair iconPair3 = (!couponInfoFragment.isRangeMode() && StringsKt.isBlank(price)) ? new Pair((AppCompatEditText) couponInfoFragment.binding.priceInput,
                            "\u0644\u0637\u0641\u0627 \u0642\u06cc\u0645\u062a \u0631\u0627 \u0628\u0647 \u0634\u06a9\u0644 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.") : null;
                    // A parse failure fails the check whatever the bounds are. Otherwise the value
                    // must pass IntRange(3, 90).contains, so for example "abc" and 95 both
                    // show the min/max discount message.
                    Pair iconPair4 = (!couponInfoFragment.isRangeMode() && (discountInt == null || !new IntRange(3, 90).contains(discountInt))) ? new Pair((AppCompatEditText) couponInfoFragment.binding.discountInput, couponInfoFragment.getString(R.string.str_error_min_max_discount)) : null;
                    Pair iconPair5 = null;
                    // An empty limit is allowed and adds no error. "12a" fails the digit scan, and
                    // "0" passes the scan but is below 1, so both get the same message.
                    if (purchaseLimit.length() > 0) {
                        boolean allDigits = true;
                        // The scan does not stop at the first non-digit, but the outcome is the
                        // same: one bad character is enough.
                        for (char c : purchaseLimit.toCharArray()) {
                            if (!Character.isDigit(c)) {
                                allDigits = false;
                            }
                        }
                        if (!allDigits) {
                            iconPair5 = new Pair((AppCompatEditText) couponInfoFragment.binding.purchaseLimitInput,
                                    "\u062a\u0639\u062f\u0627\u062f \u062f\u0641\u0639\u0627\u062a \u062e\u0631\u06cc\u062f \u0628\u0627\u06cc\u062f \u06cc\u06a9 \u0639\u062f\u062f \u0635\u062d\u06cc\u062d \u0628\u0632\u0631\u06af\u200c\u062a\u0631 \u0627\u0632 \u0635\u0641\u0631 \u0628\u0627\u0634\u062f \u06cc\u0627 \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u062e\u0627\u0644\u06cc \u0628\u0645\u0627\u0646\u062f.");
                        } else {
                            Number limit = StringsKt.toIntOrNull(purchaseLimit);
                            if (limit == null || limit.intValue() < 1) {
                                iconPair5 = new Pair((AppCompatEditText) couponInfoFragment.binding.purchaseLimitInput,
                                        "\u062a\u0639\u062f\u0627\u062f \u062f\u0641\u0639\u0627\u062a \u062e\u0631\u06cc\u062f \u0628\u0627\u06cc\u062f \u06cc\u06a9 \u0639\u062f\u062f \u0635\u062d\u06cc\u062d \u0628\u0632\u0631\u06af\u200c\u062a\u0631 \u0627\u0632 \u0635\u0641\u0631 \u0628\u0627\u0634\u062f \u06cc\u0627 \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u062e\u0627\u0644\u06cc \u0628\u0645\u0627\u0646\u062f.");
                            }
                        }
                    }
                    // Editing existing data waives the schedule requirement, so an unselected
                    // spinner only matters when creating.
                    Pair iconPair7 = (spnServicesId != 0L || couponInfoFragment.getEditData() != null) ? null : new Pair(couponInfoFragment.binding.scheduleSpinner,
                            "\u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0631\u06cc \u0645\u0631\u062a\u0628\u0637 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f\u061b \u0627\u06af\u0631 \u0644\u06cc\u0633\u062a \u062e\u0627\u0644\u06cc \u0627\u0633\u062a\u060c \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0631\u06cc \u0628\u0633\u0627\u0632\u06cc\u062f.");
                    // The array order (title, groups, price, discount, purchase limit, schedule)
                    // decides which error's view receives focus just below.
                    ArrayList errors = ArraysKt.filterNotNullTo(new Pair[]{iconPair, iconPair2, iconPair3, iconPair4, iconPair5, iconPair7}, new ArrayList());
                    int size = errors.size();
                    for (int index = 0; index < size; index++) {
                        Pair error = (Pair) errors.get(index);
                        ViewUtils.setError((View) error.getFirst(), (String) error.getSecond());
                    }
                    Pair key = (Pair) CollectionsKt.firstOrNull(errors);
                    if (!(key == null || key.getFirst() == null)) {
                        ViewUtils.focus((View) key.getFirst());
                    }
                    // The request body is only built when no error was collected. Otherwise
                    // reqBody stays null, and the description, image and submit stages are all
                    // skipped.
                    if (errors.isEmpty()) {

                        GroupBoxesHelper groupBoxesHelper2 = couponInfoFragment.groupBoxes;
                        if (groupBoxesHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupBoxes");
                            throw null;
                        }
                        // Only the first group id is parsed; an empty set or a non-numeric id
                        // gives 0.
                        String str = (String) CollectionsKt.firstOrNull(groupBoxesHelper2.groupIds);
                        Long groupId = str != null ? StringsKt.toLongOrNull(str) : null;
                        long spnGroupId = groupId == null ? 0L : groupId.longValue();
                        CouponDetailForEditModel.Data data2 = couponInfoFragment.getEditData();
                        String dateStart = data2 == null ? null : data2.getDateStart();
                        // A blank stored start date is treated the same as a missing one, so
                        // today's date is used.
                        if (dateStart == null || StringsKt.isBlank(dateStart)) {
                            dateStart = null;
                        }
                        if (dateStart == null) {
                            // Convert today's Gregorian date to the Jalali (Persian) calendar
                            JalaliCalendar jalali = new JalaliCalendar();
                            Calendar calendar = new GregorianCalendar();
                            int year = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH counts from zero, hence the +1 to get the usual 1 to
                            // 12 month.
                            int month = calendar.get(Calendar.MONTH) + 1;
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            jalali.gregorianYear = year;
                            jalali.gregorianMonth = month;
                            jalali.gregorianDay = day;
                            // Today's day number is stored so it can later be compared with the
                            // day number of the Jalali new year.
                            jalali.julianDayNumber = JalaliCalendar.toJulianDayNumber(year, month, day);
                            jalali.validate();
                            int gregorianYear = jalali.gregorianYear;
                            // This first year estimate is lowered by one further down when today
                            // falls before the computed new-year day.
                            jalali.jalaliYear = gregorianYear - 621;
                            // Break years of the Jalali leap cycles
                            int[] breaks = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097,
                                    2192, 2262, 2324, 2394, 2456, 3178};
                            jalali.gregorianYear = gregorianYear;
                            int previousBreak = breaks[0];
                            int leapCount = -14;
                            int breakIndex = 1;
                            int nextBreak;
                            int jump;
                            int jalaliYear;
                            // Walks the break table until the first break above the estimated
                            // year. Each full span passed adds its leap count, for example a span
                            // of 29 years adds 29 / 33 * 8 = 0 plus 29 % 33 / 4 = 7. On exit
                            // previousBreak is the last break passed and jump is the length of the
                            // span that holds the year.
                            do {
                                nextBreak = breaks[breakIndex];
                                jump = nextBreak - previousBreak;
                                jalaliYear = jalali.jalaliYear;
                                if (jalaliYear >= nextBreak) {
                                    int cycleLeaps = jump / 33 * 8;
                                    leapCount = jump % 33 / 4 + cycleLeaps + leapCount;
                                    previousBreak = nextBreak;
                                }
                            } while (++breakIndex < 20 && jalaliYear >= nextBreak);
                            // Counts leaps inside the current span, for example 10 years past the
                            // break gives (10 + 3) / 4 = 3 more leaps on top of the running total.
                            int yearsSinceBreak = jalaliYear - previousBreak;
                            int cycleLeaps = yearsSinceBreak / 33 * 8;
                            int leapsSoFar = (yearsSinceBreak % 33 + 3) / 4 + cycleLeaps + leapCount;
                            // Adds one leap when the span's remainder is 4 and the year sits
                            // exactly 4 years before the next break.
                            int adjustedLeaps = jump % 33 == 4 && jump - yearsSinceBreak == 4 ? leapsSoFar + 1 : leapsSoFar;
                            int gYear = jalali.gregorianYear;
                            // Turns the leap total, minus a Gregorian leap correction computed
                            // from gYear, into the day of March on which the Jalali year begins.
                            int marchDay = adjustedLeaps + 20 - (gYear / 4 - (gYear / 100 + 1) * 3 / 4 - 150);
                            // Within 6 years of the next break, yearsSinceBreak is recomputed
                            // relative to that break before the leap position is taken from it.
                            if (jump - yearsSinceBreak < 6) {
                                int offset = yearsSinceBreak - jump;
                                jump += 4;
                                yearsSinceBreak = jump / 33 * 33 + offset;
                            }
                            // In Java the remainder of a negative number stays negative, so -1 is
                            // remapped to 4. A value of 1 later adds a day when today falls before
                            // the new year.
                            if ((jalali.leap = ((yearsSinceBreak + 1) % 33 - 1) % 4) == -1) {
                                jalali.leap = 4;
                            }
                            int newYearDayNumber = JalaliCalendar.toJulianDayNumber(gYear, 3, marchDay);
                            int dayNumber = jalali.julianDayNumber;
                            int dayOfYear = dayNumber - newYearDayNumber;
                            // A non-negative offset counts days since the new year: offsets 0 to
                            // 185 fill six 31-day months and the rest fill 30-day months. For
                            // example offset 40 gives month 2 day 10, and offset 200 becomes 14
                            // after subtracting 186, giving month 7 day 15.
                            if (dayOfYear >= 0) {
                                if (dayOfYear <= 185) {
                                    jalali.jalaliMonth = dayOfYear / 31 + 1;
                                    jalali.jalaliDay = dayOfYear % 31 + 1;
                                } else {
                                    dayOfYear -= 186;
                                    jalali.jalaliMonth = dayOfYear / 30 + 7;
                                    jalali.jalaliDay = dayOfYear % 30 + 1;
                                }
                            } else {
                                // A negative offset means today belongs to the previous Jalali
                                // year's last months. With leap not 1, offset -1 becomes 178,
                                // giving month 178 / 30 + 7 = 12 and day 178 % 30 + 1 = 29.
                                jalali.jalaliYear--;
                                int shifted = dayOfYear + 179;
                                if (jalali.leap == 1) {
                                    dayOfYear += 180;
                                } else {
                                    dayOfYear = shifted;
                                }
                                jalali.jalaliMonth = dayOfYear / 30 + 7;
                                jalali.jalaliDay = dayOfYear % 30 + 1;
                            }
                            // Fills the julian day, month and year fields from the same day number
                            // using fixed integer arithmetic; validate then runs before the object
                            // is formatted.
                            int scaled = dayNumber * 4 + 139361631;
                            int dayPart = scaled % 1461 / 4 * 5 + 308;
                            jalali.julianDay = dayPart % 153 / 5 + 1;
                            int julianMonth = jalali.julianMonth = dayPart / 153 % 12 + 1;
                            int yearPart = scaled / 1461 - 100100;
                            jalali.julianYear = (8 - julianMonth) / 6 + yearPart;
                            jalali.validate();
                            dateStart = jalali.toDateString();
                        }
                        // Each value taken from edit data defaults to an empty string when absent,
                        // and coordinates default to 0.0 when they are missing or do not parse.
                        CouponDetailForEditModel.Data data3 = couponInfoFragment.getEditData();
                        String addressShow = data3 == null ? null : data3.getAddressShow();
                        if (addressShow == null) addressShow = "";
                        CouponDetailForEditModel.Data data4 = couponInfoFragment.getEditData();
                        String address = data4 == null ? null : data4.getAddress();
                        if (address == null) address = "";
                        CouponDetailForEditModel.Data data5 = couponInfoFragment.getEditData();
                        String telephone = data5 == null ? null : data5.getTelephone();
                        if (telephone == null) telephone = "";
                        CouponDetailForEditModel.Data data6 = couponInfoFragment.getEditData();
                        String latE = data6 == null ? null : data6.getLatE();
                        Double latValue = latE != null ? StringsKt.toDoubleOrNull(latE) : null;
                        double latitude = latValue == null ? 0.0 : latValue.doubleValue();
                        CouponDetailForEditModel.Data data7 = couponInfoFragment.getEditData();
                        String longE = data7 == null ? null : data7.getLongE();
                        Double longValue = (longE != null) ? StringsKt.toDoubleOrNull(longE) : null;
                        double longitude = longValue == null ? 0.0 : longValue.doubleValue();
                        GroupBoxesHelper groupBoxesHelper3 = couponInfoFragment.groupBoxes;
                        if (groupBoxesHelper3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupBoxes");
                            throw null;
                        }
                        // Group and service ids are sent as comma-joined strings, in the iteration
                        // order of the helper's collections.
                        String groups = CollectionsKt.joinToString(groupBoxesHelper3.groupIds, ",", "", "", -1, "...", null);
                        GroupBoxesHelper groupBoxesHelper4 = couponInfoFragment.groupBoxes;
                        if (groupBoxesHelper4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupBoxes");
                            throw null;
                        }
                        String services = CollectionsKt.joinToString(groupBoxesHelper4.serviceIds, ",", "", "", -1, "...", null);
                        // spnGroupId fills both the first and the third argument of the request
                        // body.
                        reqBody = new ReqBodyInfos(spnGroupId, title, spnGroupId, price, discount, purchaseLimit, dateStart, addressShow, address, telephone, latitude, longitude, spnServicesId, groups, services, discountMin, discountMax);
                    }
                    // Second stage: the description must reach 50 characters after trimming before
                    // the image check and the submit happen.
                    if (reqBody != null) {
                        ViewUtils.setError((EditText) holder.binding.descriptionInput, null);
                        // The length is measured on trimmed text but the untrimmed text is sent,
                        // so for example 48 letters padded with spaces still fail.
                        int length = StringsKt.trim(((EditText) holder.binding.descriptionInput).getText().toString()).toString().length();
                        CouponExtraInfo extraInfo;
                        if (length < 50) {
                            ViewUtils.setError((EditText) holder.binding.descriptionInput,
                                    "\u062d\u062f\u0627\u0642\u0644 50 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u06cc\u062f \u062a\u0627\u06cc\u067e \u06a9\u0646\u06cc\u062f.");
                            ViewUtils.focus((EditText) holder.binding.descriptionInput);
                            extraInfo = null;
                        } else {
                            // The type id, days and hours go into CouponExtraInfo; days and hours
                            // come from the holder's lazily read coupon data and fall back to
                            // empty strings.
                            long selectedItemId = ((AppCompatSpinner) holder.binding.typeSpinner).getSelectedItemId();
                            CouponDetailForEditModel.Data value = (CouponDetailForEditModel.Data) lazyValue.getValue();
                            String daysHamahangi = value != null ? value.getDaysHamahangi() : null;
                            String days = daysHamahangi == null ? "" : daysHamahangi;
                            CouponDetailForEditModel.Data value1 = (CouponDetailForEditModel.Data) lazyValue.getValue();
                            String hoursService = value1 != null ? value1.getHoursService() : null;
                            String hours = hoursService == null ? "" : hoursService;
                            String description = ((EditText) holder.binding.descriptionInput).getText().toString();
                            extraInfo = new CouponExtraInfo(selectedItemId, days, hours, description);
                        }
                        if (extraInfo != null) {
                            // The images error is shown (VISIBLE) only when no image is present
                            // and hidden (GONE) otherwise; a null binding skips both the display
                            // update and the focus.
                            boolean empty = couponImageFragment.getAdapter().items.isEmpty();
                            CouponImagesBinding imagesBinding = couponImageFragment.binding;
                            if (imagesBinding != null) {
                                imagesBinding.photoErrorText.setVisibility(!empty ? View.GONE : View.VISIBLE);
                            }
                            if (empty) {
                                CouponImagesBinding imagesBinding2 = couponImageFragment.binding;
                                if (imagesBinding2 != null) {
                                    ViewUtils.focus(imagesBinding2.addPhotoText);
                                }
                            }
                            if (!empty) {
                                // Exactly one of three submits runs. A renewal sends only the
                                // description text and a missing coupon id becomes an empty
                                // string. Editing existing data needs a coupon id and throws
                                // NullPointerException without one. Otherwise an add task creates
                                // a new coupon.
                                List images = CollectionsKt.toList(couponImageFragment.getAdapter().items);
                                if (couponActivity.isCoinCoupon()) {
                                    CouponApiProvider repository = couponActivity.getViewModel4();
                                    String couponId = couponActivity.getCouponId();
                                    String id = couponId != null ? couponId : "";
                                    String description = extraInfo.description;
                                    LiveData result = CoroutineLiveDataKt.liveData(new SubmitCouponTask(null, repository, id, reqBody, description, images));
                                    LifecycleOwner viewLifecycleOwner = couponActivity.getViewLifecycleOwner();
                                    CouponResultHandler handler = new CouponResultHandler(couponActivity, 1);
                                    // The renewal result goes to a CouponResultHandler wrapped in
                                    // an ObserverWrapper, while the other two paths deliver their
                                    // results to the activity itself.
                                    result.observe(viewLifecycleOwner, new ObserverWrapper(handler, 0));
                                } else if (data != null) {
                                    CouponApiProvider repository = couponActivity.getViewModel4();
                                    String couponId = couponActivity.getCouponId();
                                    Objects.requireNonNull(couponId);
                                    CoroutineLiveDataKt.liveData(new SubmitCouponTask(null, images, repository, couponId, reqBody, extraInfo)).observe(couponActivity.getViewLifecycleOwner(), couponActivity);
                                } else {
                                    CouponApiProvider repository = couponActivity.getViewModel4();
                                    CoroutineLiveDataKt.liveData(new AddCouponTask(0, null, images, repository, reqBody, extraInfo)).observe(couponActivity.getViewLifecycleOwner(), couponActivity);
                                }
                            }
                        }
                    }
                } else {
                    // Reached only in range mode when both the min and max discount are blank.
                    BaseFragment.showToast(couponInfoFragment,
                            "\u06a9\u0645\u062a\u0631\u06cc\u0646 \u06cc\u0627 \u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u062f\u0631\u0635\u062f \u062a\u062e\u0641\u06cc\u0641 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                }
                return;
            } case 1: {
                ProgressState expanded = (ProgressState) this.first;
                CenterDetailFragment fragment = (CenterDetailFragment) this.second;
                CenterDetailModel.Data data = (CenterDetailModel.Data) this.third;
                List list = (List) this.fourth;
                List list2 = (List) this.fifth;
                // The holder is shared across clicks, so each click flips it and the section
                // redraws from the same data, lists and updated flag.
                expanded.value = !expanded.value;
                CenterDetailFragment.bindWorkSchedule(fragment, data, list, list2, expanded);
                return;
            } case 2: {
                ProgressState expanded = (ProgressState) this.first;
                LinearLayout layout = (LinearLayout) this.second;
                List list = (List) this.third;
                Context context = (Context) this.fourth;
                Fragment fragment = (Fragment) this.fifth;
                // Works the same way as the details toggle, but rebuilds a list inside the given
                // layout through bindToggleList.
                expanded.value = !expanded.value;
                ViewUtils.bindToggleList(layout, list, expanded, context, fragment);
                return;
            } case 3: {
                InputFieldState fieldState = (InputFieldState) this.first;
                String fieldKey = (String) this.second;
                Map map = (Map) this.third;
                FilterViews views = (FilterViews) this.fourth;
                CouponFragment fragment = (CouponFragment) this.fifth;
                // Records the clicked field key in the shared state before applyActivityField
                // reads it, so the map and views reflect the new choice.
                fieldState.value = fieldKey;
                CouponFragment.updateFilterChips(map, views, fieldState, fragment);
                return;
            } case 4: {
                CouponFragment fragment = (CouponFragment) this.first;
                InputFieldState fieldState = (InputFieldState) this.second;
                Ref.IntRef fieldIdState = (Ref.IntRef) this.third;
                FilterViews views = (FilterViews) this.fourth;
                Dialog dialog = (Dialog) this.fifth;
                // Copies the chosen field, the four spinner values and the cleaned price bounds
                // into the fragment's filter, then closes the dialog.
                CouponDetailViewModel filter = fragment.getViewModel2();
                String fieldKey = (String) fieldState.value;
                filter.couponType = fieldKey;
                // Any field id other than AppData.selectedType takes the branch that keeps the
                // category keys read from the spinners.
                int keepCategories = fieldIdState.element != AppData.selectedType ? 1 : 0;
                fragment.getViewModel2().categoryId = CouponFragment.getSelectedTag((AppCompatSpinner) views.categorySpinner);
                fragment.getViewModel2().subCategoryId = CouponFragment.getSelectedTag((AppCompatSpinner) views.subCategorySpinner);
                fragment.getViewModel2().provinceId = CouponFragment.getSelectedId((AppCompatSpinner) views.statusSpinner);
                fragment.getViewModel2().sortId = CouponFragment.getSelectedId((AppCompatSpinner) views.sortSpinner);
                fragment.getViewModel2().minPrice = ViewUtils.cleanNumber(((EditText) views.minPriceInput).getText().toString());
                fragment.getViewModel2().maxPrice = ViewUtils.cleanNumber(((EditText) views.maxPriceInput).getText().toString());
                dialog.dismiss();
                // The category keys are captured before AppData.accept runs and are
                // assigned back to the filter afterwards.
                if (keepCategories != 0) {
                    String categoryKey = fragment.getViewModel2().categoryId;
                    String subCategoryKey = fragment.getViewModel2().subCategoryId;
                    AppData.accept(fieldIdState.element);
                    fragment.getViewModel2().categoryId = categoryKey;
                    fragment.getViewModel2().subCategoryId = subCategoryKey;
                }
                // The page is reset to 1 before reloading, so a changed filter always starts from
                // the first page of results.
                fragment.page = 1;
                fragment.loadCoupons(true);
                return;
            } default: {
                Fragment fragment = (BaseFragment) this.first;
                String title = (String) this.second;
                ArrayList items = (ArrayList) this.third;
                Set selected = (Set) this.fourth;
                Function1 callback = (Function1) this.fifth;
                Context context = fragment.requireContext();
                // Changes made in the dialog go to this set and only reach the callback through
                // the OK button's SelectionConfirmListener.
                Set selection = CollectionsKt.toMutableSet(selected);
                // Sizes are given in dp and scaled by screen density, so at density 2.0 the 16 dp
                // side padding becomes 32 px.
                float density = fragment.getResources().getDisplayMetrics().density;
                LinearLayout layout = new LinearLayout(context);
                // 1 is LinearLayout.VERTICAL, which stacks the search box above the list.
                layout.setOrientation(1);
                int horizontalPadding = (int) (16.0F * density);
                layout.setPadding(horizontalPadding, (int) (8.0F * density), horizontalPadding, 0);
                EditText searchInput = new EditText(context);
                searchInput.setHint("\u062c\u0633\u062a\u062c\u0648");
                searchInput.setTextSize(14.0F);
                // 21 is Gravity.RIGHT | Gravity.CENTER_VERTICAL (5 | 16), which aligns the search
                // text to the right and centres it vertically.
                searchInput.setGravity(21);
                searchInput.setBackgroundResource(R.drawable.background_coupon_filter_field);
                int inputPadding = (int) (10.0F * density);
                searchInput.setPadding(inputPadding, 0, inputPadding, 0);
                // -1 is MATCH_PARENT; the search box is full width and 40 dp high.
                layout.addView(searchInput, new LinearLayout.LayoutParams(-1, (int) (40.0F * density)));
                ListView listView = new ListView(context);
                // 2 is ListView.CHOICE_MODE_MULTIPLE, so several rows can stay checked at once.
                listView.setChoiceMode(2);
                listView.setDivider(null);
                InputFieldState dialogState = new InputFieldState();
                layout.addView(listView, new LinearLayout.LayoutParams(-1, (int) (360.0F * density)));
                // The same holder, starting with every item, is handed to the item click listener,
                // the text watcher and the binder, so all three work on one current list.
                InputFieldState filteredItems = new InputFieldState();
                filteredItems.value = items;
                listView.setOnItemClickListener(new MultiSelectItemClickListener(filteredItems, selection, dialogState, callback));
                searchInput.addTextChangedListener(new SearchTextWatcher(searchInput, filteredItems, items, listView, context, selection));
                // Fills the list once before any typing, using the full item list and the current
                // selection.
                SearchListBinder.refresh(searchInput, filteredItems, items, listView, context, selection);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title);
                builder.setView(layout);
                Context paramsContext = context;
                builder.setNegativeButton(paramsContext.getText(R.string.str_cancel), null);
                SelectionConfirmListener confirmListener = new SelectionConfirmListener(callback, 1, selection);
                builder.setPositiveButton(paramsContext.getText(R.string.str_ok), confirmListener);
                // dialogState gets the dialog only after show(), so the item click listener, built
                // earlier with this holder, sees null until then.
                Dialog dialog = builder.create();
                dialog.show();
                dialogState.value = dialog;
                return;
            }
        }
    }
}
