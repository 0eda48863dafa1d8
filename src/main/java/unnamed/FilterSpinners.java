/*
 * The views of the add-work-plan screen (AddWorkPlanFragment2), found once in onViewCreated. The
 * Kotlin screen reads them by their layout names; the Java listeners that validate and fill the
 * form read some of the same views by the role names below (titleInput is nameEdt, and so on).
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.melrivia.step.CustomMapView;
import app.melrivia.view.BlueSpinner;

public final class FilterSpinners {
    public final Button addNewWorkPlanBtn;
    public final EditText addressEdt;
    public final ImageView btnBack;
    public final Spinner centerTypeSpn;
    public final ImageView imageView30;
    public final AppCompatImageView imgCurrentLocation;
    public final AppCompatImageView imgZoomIn;
    public final AppCompatImageView imgZoomOut;
    public final TextView insuranceSelector;
    public final LinearLayout insuranceSelectorRow;
    public final FrameLayout mapContainer;
    public final CustomMapView mapView;
    public final AutoCompleteTextView nameEdt;
    public final BlueSpinner prgLoading;
    public final Spinner proviceSpn;
    public final AutoCompleteTextView regionEdt;
    public final LinearLayout scheduleCard;
    public final LinearLayout scheduleContainer;
    public final NestedScrollView scrollView;
    public final Spinner slotDurationSpn;
    public final EditText telephone2Edt;
    public final EditText telephoneEdt;
    public final TextView textRegion;
    public final TextView textView26;
    public final TextView textView28;
    public final TextView textView32;
    public final TextView textView34;
    public final TextView textView35;
    public final Spinner townSpn;
    public final TextView txtSlotLabel;
    public final TextView txtTitle;
    public final EditText visitPrice;
    public final EditText workingHoursEdt;

    // Role names the Java listeners use for the views above.
    public final AutoCompleteTextView titleInput;
    public final EditText addressInput;
    public final EditText phoneInput;
    public final EditText altPhoneInput;
    /**
     * The visit price, sent only for medical centers.
     */
    public final EditText mobileInput;
    public final AutoCompleteTextView areaInput;
    public final AutoCompleteTextView regionInput;
    public final AutoCompleteTextView regionField;
    public final Spinner provinceSpinner;
    public final Spinner citySpinner;
    /**
     * The slot-length spinner, whose position indexes the fragment's slotDurations.
     */
    public final Spinner listView;
    public final LinearLayout workDaysContainer;
    public final LinearLayout insuranceContainer;
    /**
     * The layout root, which holds the scroll view; runnables that need the laid-out form are
     * posted to it.
     */
    public final View root;
    public final View container;

    public FilterSpinners(Button addNewWorkPlanBtn, EditText addressEdt, ImageView btnBack, Spinner centerTypeSpn,
                          ImageView imageView30, AppCompatImageView imgCurrentLocation, AppCompatImageView imgZoomIn,
                          AppCompatImageView imgZoomOut, TextView insuranceSelector, LinearLayout insuranceSelectorRow,
                          FrameLayout mapContainer, CustomMapView mapView, AutoCompleteTextView nameEdt,
                          BlueSpinner prgLoading, Spinner proviceSpn, AutoCompleteTextView regionEdt,
                          LinearLayout scheduleCard, LinearLayout scheduleContainer, NestedScrollView scrollView,
                          Spinner slotDurationSpn, EditText telephone2Edt, EditText telephoneEdt, TextView textRegion,
                          TextView textView26, TextView textView28, TextView textView32, TextView textView34,
                          TextView textView35, Spinner townSpn, TextView txtSlotLabel, TextView txtTitle,
                          EditText visitPrice, EditText workingHoursEdt) {
        this.addNewWorkPlanBtn = addNewWorkPlanBtn;
        this.addressEdt = addressEdt;
        this.btnBack = btnBack;
        this.centerTypeSpn = centerTypeSpn;
        this.imageView30 = imageView30;
        this.imgCurrentLocation = imgCurrentLocation;
        this.imgZoomIn = imgZoomIn;
        this.imgZoomOut = imgZoomOut;
        this.insuranceSelector = insuranceSelector;
        this.insuranceSelectorRow = insuranceSelectorRow;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.nameEdt = nameEdt;
        this.prgLoading = prgLoading;
        this.proviceSpn = proviceSpn;
        this.regionEdt = regionEdt;
        this.scheduleCard = scheduleCard;
        this.scheduleContainer = scheduleContainer;
        this.scrollView = scrollView;
        this.slotDurationSpn = slotDurationSpn;
        this.telephone2Edt = telephone2Edt;
        this.telephoneEdt = telephoneEdt;
        this.textRegion = textRegion;
        this.textView26 = textView26;
        this.textView28 = textView28;
        this.textView32 = textView32;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.townSpn = townSpn;
        this.txtSlotLabel = txtSlotLabel;
        this.txtTitle = txtTitle;
        this.visitPrice = visitPrice;
        this.workingHoursEdt = workingHoursEdt;

        this.titleInput = nameEdt;
        this.addressInput = addressEdt;
        this.phoneInput = telephoneEdt;
        this.altPhoneInput = telephone2Edt;
        this.mobileInput = visitPrice;
        this.areaInput = regionEdt;
        this.regionInput = regionEdt;
        this.regionField = regionEdt;
        this.provinceSpinner = proviceSpn;
        this.citySpinner = townSpn;
        this.listView = slotDurationSpn;
        this.workDaysContainer = scheduleCard;
        this.insuranceContainer = insuranceSelectorRow;
        ViewParent parent = scrollView.getParent();
        this.root = parent instanceof View ? (View) parent : scrollView;
        this.container = this.root;
    }
}
