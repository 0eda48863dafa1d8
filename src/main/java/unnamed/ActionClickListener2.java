/*
 * Handles every click on the work-plan form, choosing behaviour by the integer actionId fixed at
 * construction. Action 0 closes the screen and 1 opens a bottom sheet for picking items from the
 * fragment's schedule store. Actions 2 and 3 zoom the map in and out, and 4 moves it to the
 * current location. Any other value validates and submits the form: it normalizes both phones,
 * serializes the schedule to JSON, checks nine fields, shows each field's error and scrolls to the
 * first one. Only when all pass does it start a plan or search coroutine, observed by the fragment
 * on its view lifecycle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;
import app.melrivia.repository.model.PlanModel;
import app.melrivia.repository.model.WorkScheduleDay;
import app.melrivia.repository.model.WorkScheduleInterval;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.maplibre.android.camera.CameraUpdateFactory;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.CoroutineLiveDataKt;

/**
 * One listener instance exists per button, each with its own fixed action id; the fragment is the
 * only shared state and all reads and writes go through it.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 4 falls into the default branch and
     * submits the form.
     */
    public final int actionId;
    public final AddWorkPlanFragment2 fragment;

    public ActionClickListener2(AddWorkPlanFragment2 addWorkPlanFragment2, int i) {
        this.actionId = i;
        this.fragment = addWorkPlanFragment2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        final AddWorkPlanFragment2 addWorkPlanFragment2 = this.fragment;
        switch (i) {
            case 0:
                addWorkPlanFragment2.closeScreen();
                return;
            case 1: {
                // The whole sheet is built in code on each click, so nothing carries over between
                // openings except what the shared schedule store adapter itself keeps.
                com.google.android.material.bottomsheet.BottomSheetDialog planBottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(addWorkPlanFragment2.requireContext());
                Typeface loadFont = ResourcesCompat.getFont(addWorkPlanFragment2.requireContext(), R.font.iran_sans);
                Context context = addWorkPlanFragment2.requireContext();
                LinearLayout linearLayout = new LinearLayout(context);
                // Orientation 1 is vertical and layout direction 1 is right-to-left, so children
                // stack top to bottom and align from the right.
                linearLayout.setOrientation(1);
                linearLayout.setLayoutDirection(1);
                linearLayout.setPadding(addWorkPlanFragment2.dpToPx(16), addWorkPlanFragment2.dpToPx(12), addWorkPlanFragment2.dpToPx(16), addWorkPlanFragment2.dpToPx(18));
                Context context2 = addWorkPlanFragment2.requireContext();
                TextView textView = new TextView(context2);
                // The heading depends on isLargeScreen, the same switch that picks the matching
                // selection error message during validation.
                textView.setText(AddWorkPlanFragment2.isLargeScreen() ? "\u0641\u0631\u0648\u0634 \u0627\u0642\u0633\u0627\u0637\u06cc" : "بیمه‌های طرف قرارداد");
                textView.setTextSize(17.0f);
                // Alignment 5 is view start and gravity 8388627 is start combined with vertical
                // centre, which under the right-to-left direction puts the text on the right.
                textView.setTextAlignment(5);
                textView.setGravity(8388627);
                textView.setLayoutDirection(1);
                textView.setTextColor(addWorkPlanFragment2.requireContext().getColor(R.color.colorPrimaryText));
                // Style 1 is bold.
                textView.setTypeface(loadFont, 1);
                textView.setPadding(0, addWorkPlanFragment2.dpToPx(4), 0, addWorkPlanFragment2.dpToPx(10));
                linearLayout.addView(textView);
                Context context3 = addWorkPlanFragment2.requireContext();
                RecyclerView recyclerView = new RecyclerView(context3, null);
                addWorkPlanFragment2.requireContext();
                recyclerView.setLayoutManager(new GridLayoutManager(context3, 2));
                recyclerView.setLayoutDirection(1);
                // This is the same adapter instance whose getSelectedItems is checked and
                // submitted in the default branch, so choices made here are what the form sends.
                recyclerView.setAdapter(addWorkPlanFragment2.getScheduleStore());
                // Two items per row; the list is capped at 55% of the screen height
                int rows = (((ArrayList) addWorkPlanFragment2.getScheduleStore().dataItems).size() + 1) / 2;
                int maxHeight = (int) (recyclerView.getResources().getDisplayMetrics().heightPixels * 0.55f);
                // For example, 9 items give rows = (9 + 1) / 2 = 5, needing 5 × 44dp. If that fits
                // within maxHeight the height is -2 (wrap content); otherwise it is fixed at
                // maxHeight and the list scrolls inside the sheet.
                int height = addWorkPlanFragment2.dpToPx(44) * rows <= maxHeight ? -2 : maxHeight;
                // Width -1 makes the list match the sheet's width.
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
                linearLayout.addView(recyclerView);
                Context context4 = addWorkPlanFragment2.requireContext();
                Button button = new Button(context4);
                button.setText("تأیید انتخاب");
                button.setTextColor(addWorkPlanFragment2.requireContext().getColor(android.R.color.white));
                // Unit 2 is scaled pixels, so the button text follows the user's font size
                // setting.
                button.setTextSize(2, 14.0f);
                button.setTypeface(loadFont, 1);
                button.setBackgroundResource(R.drawable.blue_round);
                int dpToPx = addWorkPlanFragment2.dpToPx(48);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, dpToPx);
                layoutParams.topMargin = addWorkPlanFragment2.dpToPx(10);
                button.setLayoutParams(layoutParams);
                // The confirm button only dismisses the sheet; any dismissal, by this button or
                // otherwise, reaches the dismiss listener set below.
                button.setOnClickListener(new DismissDialogListener(planBottomSheetDialog, 0));
                linearLayout.addView(button);
                planBottomSheetDialog.setContentView(linearLayout);
                planBottomSheetDialog.setOnDismissListener(new SelectionDismissListener(recyclerView, 0, addWorkPlanFragment2));
                // State 3 opens the sheet fully expanded, and skipCollapsed makes a downward drag
                // hide it instead of stopping at a collapsed height.
                planBottomSheetDialog.getBehavior().setState(3);
                planBottomSheetDialog.getBehavior().setSkipCollapsed(true);
                planBottomSheetDialog.show();
                return;
            }
            case 2:
                // When the map is not ready the click does nothing. Running fling animations and
                // transitions are cancelled first so the 250 ms zoom of 1.5 levels starts from the
                // camera's current position.
                if (addWorkPlanFragment2.isMapReady()) {
                    addWorkPlanFragment2.getMap().cancelAllVelocityAnimations();
                    addWorkPlanFragment2.getMap().cancelTransitions();
                    addWorkPlanFragment2.getMap().animateCamera(CameraUpdateFactory.zoomBy(1.5), 250);
                }
                return;
            case 3:
                // Same as the zoom-in case but with -1.5 levels.
                if (addWorkPlanFragment2.isMapReady()) {
                    addWorkPlanFragment2.getMap().cancelAllVelocityAnimations();
                    addWorkPlanFragment2.getMap().cancelTransitions();
                    addWorkPlanFragment2.getMap().animateCamera(CameraUpdateFactory.zoomBy(-1.5), 250);
                }
                return;
            case 4: {
                // Errors, focus and the keyboard are cleared before the camera is moved to the
                // device location on the fragment's map.
                addWorkPlanFragment2.clearErrors();
                addWorkPlanFragment2.clearFocus();
                addWorkPlanFragment2.hideKeyboard();
                FragmentActivity requireActivity = addWorkPlanFragment2.requireActivity();
                LocationHelper.enableLocation(requireActivity, addWorkPlanFragment2.getMap());
                return;
            }
            default: {
                // Both numbers are normalized and written back into their inputs before
                // validation, so the fields show exactly the values that are checked and
                // submitted.
                String normalizePhone = AddWorkPlanFragment2.normalizePhone(addWorkPlanFragment2.binding.phoneInput.getText().toString());
                final String normalizePhone2 = AddWorkPlanFragment2.normalizePhone(addWorkPlanFragment2.binding.altPhoneInput.getText().toString());
                addWorkPlanFragment2.binding.phoneInput.setText(normalizePhone);
                addWorkPlanFragment2.binding.altPhoneInput.setText(normalizePhone2);
                ArrayList<WorkScheduleDay> workSchedule = addWorkPlanFragment2.workSchedule;
                ArrayList<WorkScheduleDay> activeDays = new ArrayList<>();
                for (WorkScheduleDay workScheduleDay : workSchedule) {
                    if (workScheduleDay.isActive()) {
                        activeDays.add(workScheduleDay);
                    }
                }
                // The full schedule, inactive days included, is serialized; only the active days
                // are used for the day names and the work-day checks.
                final String json = new com.google.gson.Gson().toJson(workSchedule);
                List<Integer> list2 = addWorkPlanFragment2.slotDurations;
                // Requires a selection in the list view, because its position is used directly as
                // an index into slotDurations.
                final int intValue = list2.get(addWorkPlanFragment2.binding.listView.getSelectedItemPosition()).intValue();
                final String workDayNames = CollectionsKt.joinToString(activeDays, "، ", "", "", -1, "...", new DayNameFormatter(0));
                Object selectedItem = addWorkPlanFragment2.binding.provinceSpinner.getSelectedItem();
                BaseAdapterModel provinceModel = selectedItem instanceof BaseAdapterModel ? (BaseAdapterModel) selectedItem : null;
                Long id;
                // The id comes from the selected model when the spinner holds BaseAdapterModel
                // items. Otherwise the spinner's selected item id is used, and zero or less,
                // including -1 for no selection, becomes null.
                if (provinceModel != null) {
                    id = provinceModel.getId();
                } else {
                    long selectedItemId = addWorkPlanFragment2.binding.provinceSpinner.getSelectedItemId();
                    id = selectedItemId <= 0 ? null : Long.valueOf(selectedItemId);
                }
                Object selectedItem2 = addWorkPlanFragment2.binding.citySpinner.getSelectedItem();
                BaseAdapterModel cityModel = selectedItem2 instanceof BaseAdapterModel ? (BaseAdapterModel) selectedItem2 : null;
                Long id2;
                // Same fallback as for the province spinner.
                if (cityModel != null) {
                    id2 = cityModel.getId();
                } else {
                    long selectedItemId2 = addWorkPlanFragment2.binding.citySpinner.getSelectedItemId();
                    id2 = selectedItemId2 <= 0 ? null : Long.valueOf(selectedItemId2);
                }
                // Each pair holds a form view and its error message, or null when the field is valid
                Pair[] iconPairArr = new Pair[9];
                Editable titleText = addWorkPlanFragment2.binding.titleInput.getText();
                String titleError = null;
                if (StringsKt.isBlank(titleText)) {
                    if (AddWorkPlanFragment2.isLargeScreen()) {
                        titleError = "عنوان کسب و کار را وارد کنید.";
                    } else {
                        titleError = "نام مرکز را وارد کنید.";
                    }
                }
                iconPairArr[0] = new Pair(addWorkPlanFragment2.binding.titleInput, titleError);
                // Only the primary phone is checked: after normalization it must be 8 to 15 digits
                // with an optional leading plus. For example, +12345678 passes, while 1234567
                // (seven digits) fails.
                iconPairArr[1] = new Pair(addWorkPlanFragment2.binding.phoneInput, Pattern.compile("^\\+?[0-9]{8,15}$").matcher(normalizePhone).matches() ? null : "تلفن را وارد کنید.");
                ArrayList<WorkScheduleDay> activeDays2 = new ArrayList<>();
                for (WorkScheduleDay workScheduleDay : workSchedule) {
                    if (workScheduleDay.isActive()) {
                        activeDays2.add(workScheduleDay);
                    }
                }
                String workDaysError = null;
                // Fails when no day is active. Otherwise active days are checked in order, and the
                // first failing day sets the message and stops the loop, so at most one day is
                // reported.
                if (activeDays2.isEmpty()) {
                    workDaysError = "حداقل یک روز کاری را انتخاب کنید.";
                } else {
                    for (WorkScheduleDay workScheduleDay2 : activeDays2) {
                        // A day is invalid when it has no intervals, or when any interval's start
                        // compares greater than or equal to its end; an interval from 09:00 to
                        // 09:00 fails.
                        boolean valid = !workScheduleDay2.getIntervals().isEmpty();
                        if (valid) {
                            for (WorkScheduleInterval workScheduleInterval : workScheduleDay2.getIntervals()) {
                                if (workScheduleInterval.getStart().compareTo(workScheduleInterval.getEnd()) >= 0) {
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        if (!valid) {
                            workDaysError = "بازه ساعت " + workScheduleDay2.getDayName() + " معتبر نیست.";
                            break;
                        }
                        // Consecutive pairs of the sorted intervals, used to detect overlaps
                        List pairs = CollectionsKt.zipWithNext(CollectionsKt.sortedWith(workScheduleDay2.getIntervals(), new SortKeyComparator(1)));
                        boolean overlapping = false;
                        for (Object item : pairs) {
                            Pair iconPair = (Pair) item;
                            // An overlap is a pair whose first end compares after the second
                            // start. Touching intervals such as 09:00–12:00 and 12:00–14:00 pass,
                            // because equal times compare to 0, not above it.
                            if (((WorkScheduleInterval) iconPair.getFirst()).getEnd().compareTo(((WorkScheduleInterval) iconPair.getSecond()).getStart()) > 0) {
                                overlapping = true;
                                break;
                            }
                        }
                        if (overlapping) {
                            workDaysError = "بازه‌های " + workScheduleDay2.getDayName() + " نباید هم‌پوشانی داشته باشند.";
                            break;
                        }
                    }
                }
                iconPairArr[2] = new Pair(addWorkPlanFragment2.binding.workDaysContainer, workDaysError);
                // Province and city each require a positive id; null from the fallback above also
                // fails.
                iconPairArr[3] = new Pair(addWorkPlanFragment2.binding.provinceSpinner, (id == null || id.longValue() <= 0) ? "استان را انتخاب کنید." : null);
                iconPairArr[4] = new Pair(addWorkPlanFragment2.binding.citySpinner, (id2 == null || id2.longValue() <= 0) ? "شهر را انتخاب کنید." : null);
                Editable areaText = addWorkPlanFragment2.binding.areaInput.getText();
                // The area fails when its text is null as well as when the shared emptiness check
                // rejects it.
                iconPairArr[5] = new Pair(addWorkPlanFragment2.binding.areaInput, areaText != null && !StringsKt.isBlank(areaText) ? null : "محله یا منطقه را وارد کنید.");
                iconPairArr[6] = new Pair(addWorkPlanFragment2.binding.addressInput, StringsKt.isBlank(addWorkPlanFragment2.binding.addressInput.getText()) ? "آدرس کامل را تایپ کنید." : null);
                // Only latitude is checked to decide whether a position was picked on the map.
                iconPairArr[7] = new Pair(addWorkPlanFragment2.binding.mapContainer, addWorkPlanFragment2.latitude == null ? "موقعیت را روی نقشه مشخص کنید." : null);
                // At least one item must be selected in the schedule store; the message wording
                // follows the same isLargeScreen switch as the sheet heading.
                iconPairArr[8] = new Pair(addWorkPlanFragment2.binding.insuranceContainer, addWorkPlanFragment2.getScheduleStore().getSelectedItems().isEmpty() ? AddWorkPlanFragment2.isLargeScreen() ? "روش فروش اقساطی را انتخاب کنید." : "بیمه‌های طرف قرارداد را انتخاب کنید." : null);
                Iterable<Pair> fields = (Iterable<Pair>) CollectionsKt.listOf(iconPairArr);
                // Every field receives its current message, null for valid ones, so each attempt
                // refreshes all nine fields rather than only the failing ones.
                for (Pair iconPair3 : fields) {
                    ViewUtils.showError((View) iconPair3.getFirst(), (String) iconPair3.getSecond());
                }
                Pair iconPair2 = null;
                // The first error is found in array order: title, phone, work days, province,
                // city, area, address, map, selection.
                for (Pair candidate : fields) {
                    if (candidate.getSecond() != null) {
                        iconPair2 = candidate;
                        break;
                    }
                }
                if (iconPair2 != null) {
                    View errorView = (View) iconPair2.getFirst();
                    // Scrolling is posted to the root view's queue so it runs after the error
                    // states set above have been applied.
                    addWorkPlanFragment2.binding.root.post(new ScrollToErrorRunnable(errorView, addWorkPlanFragment2));
                    return;
                }
                // A present plan model selects the plan coroutine, which also receives the model's
                // address id; otherwise the search coroutine gets the same values without an
                // address id.
                PlanModel planModel = addWorkPlanFragment2.getPlanModel();
                // The mobile value stays empty on large screens; otherwise it is the mobile input
                // with its digits normalized.
                String mobile = "";
                if (planModel != null) {
                    AnalyzeViewModel analyzeViewModel = addWorkPlanFragment2.getAnalyzeViewModel();
                    String centerTypeKey = addWorkPlanFragment2.getCenterTypeKey();
                    String title = addWorkPlanFragment2.binding.titleInput.getText().toString();
                    Long centerId = addWorkPlanFragment2.centerId;
                    String address = addWorkPlanFragment2.binding.addressInput.getText().toString();
                    String addressId = addWorkPlanFragment2.getPlanModel().getAddressId();
                    Double latitude = addWorkPlanFragment2.latitude;
                    Double longitude = addWorkPlanFragment2.longitude;
                    String area = addWorkPlanFragment2.binding.areaInput.getText().toString();
                    Long townId = addWorkPlanFragment2.townId;
                    if (!AddWorkPlanFragment2.isLargeScreen()) {
                        mobile = ViewUtils.normalizeDigits(addWorkPlanFragment2.binding.mobileInput.getText().toString());
                    }
                    ArrayList selectedItems = addWorkPlanFragment2.getScheduleStore().getSelectedItems();
                    boolean largeScreen = AddWorkPlanFragment2.isLargeScreen();
                    // The fragment itself is the observer, registered on its view lifecycle owner,
                    // so results are delivered only while the fragment's view exists.
                    CoroutineLiveDataKt.liveData(new SubmitPlanCoroutine(null, selectedItems, analyzeViewModel, centerTypeKey, title, centerId, address, addressId, latitude, longitude, normalizePhone, normalizePhone2, workDayNames, json, intValue, id, id2, area, townId, mobile, largeScreen)).observe(addWorkPlanFragment2.getViewLifecycleOwner(), addWorkPlanFragment2);
                } else {
                    AnalyzeViewModel analyzeViewModel2 = addWorkPlanFragment2.getAnalyzeViewModel();
                    String centerTypeKey = addWorkPlanFragment2.getCenterTypeKey();
                    String title = addWorkPlanFragment2.binding.titleInput.getText().toString();
                    Long centerId = addWorkPlanFragment2.centerId;
                    String address = addWorkPlanFragment2.binding.addressInput.getText().toString();
                    Double latitude = addWorkPlanFragment2.latitude;
                    Double longitude = addWorkPlanFragment2.longitude;
                    String area = addWorkPlanFragment2.binding.areaInput.getText().toString();
                    Long townId = addWorkPlanFragment2.townId;
                    if (!AddWorkPlanFragment2.isLargeScreen()) {
                        mobile = ViewUtils.normalizeDigits(addWorkPlanFragment2.binding.mobileInput.getText().toString());
                    }
                    ArrayList selectedItems = addWorkPlanFragment2.getScheduleStore().getSelectedItems();
                    boolean largeScreen = AddWorkPlanFragment2.isLargeScreen();
                    CoroutineLiveDataKt.liveData(new SubmitSearchCoroutine(null, selectedItems, analyzeViewModel2, centerTypeKey, title, centerId, address, latitude, longitude, normalizePhone, normalizePhone2, workDayNames, json, intValue, id, id2, area, townId, mobile, largeScreen)).observe(addWorkPlanFragment2.getViewLifecycleOwner(), addWorkPlanFragment2);
                }
                return;
            }
        }
    }
}
