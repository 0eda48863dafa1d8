/*
 * A filter screen whose spinners are all filled from data held in a FilterState and in
 * AppData.activityFields, and whose starting selections come from the ids in that state.
 * onViewCreated binds the views, fills the field, gender and province spinners, and loads the
 * options for the current field and province. Later picks come back through onItemSelected, which
 * reloads the dependent spinners: city depends on province, the field-specific spinners depend on
 * field, and center type depends on expertise. After each change, updateSpinnerStates enables or
 * hides controls to match the current picks. The ids of the last loaded parents are kept in
 * fields, so a callback for an unchanged value does not reload its child spinner.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;
import app.melrivia.repository.model.GetAllFiltersModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFragment extends BaseFragment2 implements AdapterView.OnItemSelectedListener {
    /**
     * Assigned in onViewCreated and set to null in onDestroyView, so any code that can run after
     * the view is gone must check it first.
     */
    public CouponInfoBinding binding;
    public final FilterState filterState;
    /**
     * When true, the province spinner is disabled and the city spinner is always disabled.
     */
    public final boolean provinceLocked;
    /**
     * The id of the selected field. The value 1 switches the dependent spinners to the persons
     * lists; any other value uses the AppData lists.
     */
    public int fieldId = AppData.defaultFieldId;
    /**
     * The expertise id whose center types were last loaded. It starts at -1 so the first real id,
     * including the placeholder 0, always counts as a change.
     */
    public long selectedExpertiseId = -1;
    /**
     * The province id whose cities were last loaded. It starts at -1 for the same reason as
     * selectedExpertiseId.
     */
    public long selectedProvinceId = -1;

    public FilterFragment(FilterState state, boolean z) {
        this.filterState = state;
        this.provinceLocked = z;
    }

    /**
     * Returns the id of the selected item, or 0 when nothing is selected or the item is not a
     * BaseAdapterModel. The gender spinner holds plain strings, so it always yields 0 here, which
     * is why gender is read by position instead.
     */
    public static long getSelectedId(Spinner spinner) {
        Object selectedItem = spinner.getSelectedItem();
        BaseAdapterModel baseAdapterModel = selectedItem instanceof BaseAdapterModel ? (BaseAdapterModel) selectedItem : null;
        if (baseAdapterModel != null) {
            return baseAdapterModel.getId();
        }
        return 0;
    }

    /**
     * Fills the three field-specific spinners and preselects j, j2 and j3 in them. It sets the
     * label texts first, so that labels and lists always switch together when fieldId changes.
     */
    public final void loadFieldOptions(long j, long j2, long j3) {
        // Set fixed text for expertise spinner label
        ((TextView) this.binding.expertiseLabel).setText(isPersonsField() ? "\u062a\u062e\u0635\u0635 \u0627\u0641\u0631\u0627\u062f" : "\u062d\u0648\u0632\u0647 \u0627\u0635\u0644\u06cc \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631");

        // Set fixed text for center type spinner label
        ((TextView) this.binding.centerTypeLabel).setText(isPersonsField() ? "\u0646\u0648\u0639 \u0645\u0631\u06a9\u0632" : "\u0632\u0645\u06cc\u0646\u0647 \u0641\u0639\u0627\u0644\u06cc\u062a \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631");

        // Set fixed text for insurance spinner label
        ((TextView) this.binding.insuranceLabel).setText(isPersonsField() ? "\u0628\u06cc\u0645\u0647" : "\u0641\u0631\u0648\u0634 \u0627\u0642\u0633\u0627\u0637\u06cc");

        // Persons branch: the lists come from filterState as given, with no placeholder prepended,
        // so an id that is not found falls back to the first entry of that list.
        if (isPersonsField()) {
            AppCompatSpinner spinner = (AppCompatSpinner) this.binding.expertiseSpinner;
            FilterState filterState = this.filterState;
            ArrayList expertiseList = filterState.expertiseList;
            // Stops with Kotlin's uninitialized-property exception if the state never got this
            // list. That call throws, so the following line never runs.
            if (expertiseList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expertiseList");
                throw null;
            }
            setupSpinner(spinner, expertiseList, j);

            AppCompatSpinner spinner2 = this.binding.centerTypeSpinner;
            ArrayList centerTypeList = filterState.centerTypes;
            if (centerTypeList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("centerTypeList");
                throw null;
            }
            setupSpinner(spinner2, centerTypeList, j2);

            AppCompatSpinner spinner3 = (AppCompatSpinner) this.binding.insuranceSpinner;
            ArrayList insuranceList = filterState.insurances;
            if (insuranceList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("insuranceList");
                throw null;
            }
            setupSpinner(spinner3, insuranceList, j3);
            return;
        }
        // Other fields: every list is built from AppData.activityFields, and a null response or
        // null list becomes empty. Each list therefore holds just the placeholder when no data is
        // loaded.
        ActivityFieldsResponse activityFieldsResponse = AppData.activityFields;
        AppCompatSpinner spinner4 = (AppCompatSpinner) this.binding.expertiseSpinner;
        // Placeholder entry with id 0 for "nothing selected"
        BaseAdapterModel baseAdapterModel = new BaseAdapterModel(0, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", -1L);
        List placeholderList = CollectionsKt.listOf(baseAdapterModel);
        // Expertises are looked up by the current fieldId, so fieldId must be set before this
        // call.
        Iterable expertises = activityFieldsResponse != null ? activityFieldsResponse.getExpertises(this.fieldId) : null;
        List emptyList = EmptyList.INSTANCE;
        if (expertises == null) {
            expertises = emptyList;
        }
        // collectionSizeOrDefault gives the exact size for a Collection and 10 for any other
        // Iterable. It only sets the capacity.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(expertises, 10));
        for (ActivityFieldsResponse.ExpertiseItem expertiseItem : (Iterable<ActivityFieldsResponse.ExpertiseItem>) expertises) {
            // Item ids arrive as strings and are parsed to longs. A non-numeric id makes
            // Long.parseLong throw a NumberFormatException.
            arrayList.add(new BaseAdapterModel(Long.parseLong(expertiseItem.getId()), expertiseItem.getName(), -1L));
        }
        setupSpinner(spinner4, CollectionsKt.plus(placeholderList, arrayList), j);
        // Center types depend on the expertise, so they are reloaded here with the same expertise
        // id j. This call also updates selectedExpertiseId.
        loadCenterTypes(j, j2);
        AppCompatSpinner spinner5 = (AppCompatSpinner) this.binding.insuranceSpinner;
        // Placeholder entry with id 0 for "nothing selected"
        BaseAdapterModel baseAdapterModel2 = new BaseAdapterModel(0, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", -1L);
        List placeholderList2 = CollectionsKt.listOf(baseAdapterModel2);
        Iterable insurances = activityFieldsResponse != null ? activityFieldsResponse.getInsurances() : null;
        if (insurances == null) {
            insurances = emptyList;
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(insurances, 10));
        for (ActivityFieldsResponse.InsuranceItem insuranceItem : (Iterable<ActivityFieldsResponse.InsuranceItem>) insurances) {
            arrayList3.add(new BaseAdapterModel(Long.parseLong(insuranceItem.getId()), insuranceItem.getName(), -1L));
        }
        setupSpinner(spinner5, CollectionsKt.plus(placeholderList2, arrayList3), j3);
    }

    /**
     * Records j as the loaded expertise, then fills the center type spinner with a placeholder
     * followed by the center types for that expertise, preselecting j2.
     */
    public final void loadCenterTypes(long j, long j2) {
        this.selectedExpertiseId = j;
        AppCompatSpinner spinner = this.binding.centerTypeSpinner;
        // Placeholder entry with id 0 for "nothing selected"
        BaseAdapterModel baseAdapterModel = new BaseAdapterModel(0, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", -1L);
        List placeholderList = CollectionsKt.listOf(baseAdapterModel);
        ActivityFieldsResponse activityFieldsResponse = AppData.activityFields;
        // The lookup key is the expertise id as a string. With j = 0, only entries stored under
        // "0" would be returned.
        Iterable centerTypes = activityFieldsResponse != null ? activityFieldsResponse.getCenterTypes(String.valueOf(j)) : null;
        if (centerTypes == null) {
            centerTypes = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(centerTypes, 10));
        for (ActivityFieldsResponse.CityItem cityItem : (Iterable<ActivityFieldsResponse.CityItem>) centerTypes) {
            arrayList.add(new BaseAdapterModel(Long.parseLong(cityItem.getId()), cityItem.getName(), -1L));
        }
        setupSpinner(spinner, CollectionsKt.plus(placeholderList, arrayList), j2);
    }

    // Field id 1 uses the persons filters (expertise, center type, insurance)
    public final boolean isPersonsField() {
        // Every other place that branches between persons and other fields goes through this
        // check.
        return this.fieldId == 1;
    }

    /**
     * Reapplies the enable and visibility rules from the current picks. It must run after any
     * spinner contents or selections change. View visibility 0 is VISIBLE and 8 is GONE.
     */
    public final void updateSpinnerStates() {
        boolean isPersons = isPersonsField();
        CouponInfoBinding couponInfoBinding = this.binding;
        // For other fields, gender is reset to its first position and locked, and the night row is
        // hidden and its switch turned off. Center type opens only once an expertise other than
        // the placeholder is picked.
        if (!isPersons) {
            ((AppCompatSpinner) couponInfoBinding.genderSpinner).setSelection(0, false);
            ((AppCompatSpinner) this.binding.genderSpinner).setEnabled(false);
            ((AppCompatSpinner) this.binding.expertiseSpinner).setEnabled(true);
            Spinner spinner4 = this.binding.centerTypeSpinner;
            spinner4.setEnabled(getSelectedId((AppCompatSpinner) this.binding.expertiseSpinner) != 0);
            ((LinearLayout) this.binding.nightRow).setVisibility(View.GONE);
            ((SwitchCompat) this.binding.nightSwitch).setChecked(false);
            return;
        }
        // In the persons case, center type excludes expertise and gender. If expertise or gender
        // is picked, center type is disabled. If center type is picked, expertise and gender are
        // disabled and the night row is shown.
        boolean expertiseSelected = getSelectedId((AppCompatSpinner) couponInfoBinding.expertiseSpinner) != 0;
        boolean centerTypeSelected = getSelectedId(this.binding.centerTypeSpinner) != 0;
        // Gender counts as picked at any position after 0. For example, position 2 gives true and
        // disables center type.
        boolean genderSelected = ((AppCompatSpinner) this.binding.genderSpinner).getSelectedItemPosition() > 0;
        this.binding.centerTypeSpinner.setEnabled(!(expertiseSelected || genderSelected));
        ((AppCompatSpinner) this.binding.expertiseSpinner).setEnabled(!centerTypeSelected);
        ((AppCompatSpinner) this.binding.genderSpinner).setEnabled(!centerTypeSelected);
        ((LinearLayout) this.binding.nightRow).setVisibility(centerTypeSelected ? View.VISIBLE : View.GONE);
        // Hiding the night row also clears its switch, so a hidden row can never stay checked.
        if (!centerTypeSelected) {
            ((SwitchCompat) this.binding.nightSwitch).setChecked(false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The binding is dropped before super runs. Listener callbacks that arrive afterwards
        // return early on the null check in onItemSelected.
        this.binding = null;
        super.onDestroyView();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The view may already be destroyed when a queued selection callback arrives.
        if (this.binding == null) {
            return;
        }
        if (adapterView != null && adapterView.getId() == R.id.spn_province) {
            if (getSelectedId((AppCompatSpinner) this.binding.provinceSpinner) != this.selectedProvinceId) {
                // A new province reloads the cities with city id 0. When a placeholder is
                // prepended, that id selects it.
                loadCities(getSelectedId((AppCompatSpinner) this.binding.provinceSpinner), 0);
            }
        }
        if (adapterView != null && adapterView.getId() == R.id.spn_field) {
            // The field id is narrowed to int to match fieldId. fieldId is updated before
            // loadFieldOptions, because that method reads it to choose the lists.
            if (((int) getSelectedId((AppCompatSpinner) this.binding.fieldSpinner)) != this.fieldId) {
                this.fieldId = (int) getSelectedId((AppCompatSpinner) this.binding.fieldSpinner);
                // Switching the field resets expertise, center type and insurance to id 0.
                loadFieldOptions(0, 0, 0);
            }
        }
        // Center types depend on expertise only for fields other than persons. In the persons case
        // the center type list is fixed and is not reloaded.
        if (!isPersonsField() && adapterView != null && adapterView.getId() == R.id.expertise_spn) {
            if (getSelectedId((AppCompatSpinner) this.binding.expertiseSpinner) != this.selectedExpertiseId) {
                loadCenterTypes(getSelectedId((AppCompatSpinner) this.binding.expertiseSpinner), 0);
            }
        }
        // Runs for every selection, including gender, which has no branch of its own above.
        updateSpinnerStates();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // i always holds the id of the view currently being looked up. If a lookup returns null,
        // the chain falls through to the error report at the end, which names that id.
        int i = R.id.btn_apply;
        Button applyButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_apply);
        if (applyButton != null) {
            i = R.id.btn_cancel;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (button != null) {
                i = R.id.btn_delete_filters;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_delete_filters);
                if (textView != null) {
                    i = R.id.center_type_spn;
                    AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.center_type_spn);
                    if (spinner != null) {
                        i = R.id.container_location_filters;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.container_location_filters) != null) {
                            i = R.id.expertise_spn;
                            AppCompatSpinner spinner2 = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.expertise_spn);
                            if (spinner2 != null) {
                                i = R.id.gender_spn;
                                AppCompatSpinner spinner3 = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.gender_spn);
                                if (spinner3 != null) {
                                    i = R.id.insurances_spn;
                                    AppCompatSpinner spinner4 = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.insurances_spn);
                                    if (spinner4 != null) {
                                        i = R.id.lbl_center_type;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_center_type);
                                        if (textView2 != null) {
                                            i = R.id.lbl_expertise;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_expertise);
                                            if (textView3 != null) {
                                                i = R.id.lbl_insurance;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_insurance);
                                                if (textView4 != null) {
                                                    i = R.id.night_label;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.night_label);
                                                    if (textView5 != null) {
                                                        i = R.id.night_row;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.night_row);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.night_switch;
                                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.night_switch);
                                                            if (switchCompat != null) {
                                                                i = R.id.spn_city;
                                                                AppCompatSpinner spinner5 = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spn_city);
                                                                if (spinner5 != null) {
                                                                    i = R.id.spn_field;
                                                                    AppCompatSpinner spinner6 = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spn_field);
                                                                    if (spinner6 != null) {
                                                                        i = R.id.spn_province;
                                                                        AppCompatSpinner spinner7 = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spn_province);
                                                                        if (spinner7 != null) {
                                                                            ScrollView scrollView = (ScrollView) view;
                                                                            // Every required view was found, so the binding can
                                                                            // be built. All later code reads views through it.
                                                                            this.binding = new CouponInfoBinding(applyButton, button, textView, spinner, spinner2, spinner3, spinner4, textView2, textView3, textView4, textView5, linearLayout2, switchCompat, spinner5, spinner6, spinner7);
                                                                            ActivityFieldsResponse activityFieldsResponse = AppData.activityFields;
                                                                            // A null activity-fields response is treated as an
                                                                            // empty list.
                                                                            Collection activityFields = activityFieldsResponse != null ? activityFieldsResponse.getActivityFields() : null;
                                                                            List emptyList = EmptyList.INSTANCE;
                                                                            if (activityFields == null) {
                                                                                activityFields = emptyList;
                                                                            }

                                                                            // Field spinner is only shown when there are fields to choose from
                                                                            ((AppCompatSpinner) this.binding.fieldSpinner).setVisibility(!activityFields.isEmpty() ? View.VISIBLE : View.GONE);

                                                                            AppCompatSpinner spinner8 = (AppCompatSpinner) this.binding.fieldSpinner;
                                                                            // The field list gets no placeholder. If fieldId is
                                                                            // not in the list, setupSpinner selects the first
                                                                            // field, but fieldId keeps its old value until a
                                                                            // selection callback reports the new one.
                                                                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(activityFields, 10));
                                                                            for (ActivityFieldsResponse.ActivityField activityField : (Collection<ActivityFieldsResponse.ActivityField>) activityFields) {
                                                                                arrayList.add(new BaseAdapterModel(activityField.getId(), activityField.getName(), -1L));
                                                                            }
                                                                            setupSpinner(spinner8, arrayList, this.fieldId);

                                                                            FilterState filterState = this.filterState;
                                                                            // Both branches feed the same three spinners.
                                                                            // Persons use the subExpertiseId and insuranceId from
                                                                            // the state, while other fields reuse those spinners
                                                                            // for subFieldId and serviceId.
                                                                            if (isPersonsField()) {
                                                                                loadFieldOptions(filterState.expertiseId, filterState.subExpertiseId, filterState.insuranceId);
                                                                            } else {
                                                                                loadFieldOptions(filterState.expertiseId, filterState.subFieldId, filterState.serviceId);
                                                                            }
                                                                            AppCompatSpinner spinner9 = (AppCompatSpinner) this.binding.genderSpinner;
                                                                            Context context = requireContext();
                                                                            String[] stringArray = spinner9.getResources().getStringArray(R.array.choose_sex);
                                                                            // Gender uses a plain string adapter with the
                                                                            // choose_sex array, and not the
                                                                            // FilterSpinnerAdapter, so its items are strings and
                                                                            // not BaseAdapterModel.
                                                                            ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(context, R.layout.spinner_filter_closed, stringArray);
                                                                            genderAdapter.setDropDownViewResource(R.layout.spinner_layout);
                                                                            spinner9.setAdapter(genderAdapter);
                                                                            // "0" and "1" map to the first and second entries after the empty option
                                                                            String genderVal = filterState.extraFilter;
                                                                            // Any other value of gender, including null, selects
                                                                            // position 0.
                                                                            spinner9.setSelection(Intrinsics.areEqual(genderVal, "0") ? 1 : Intrinsics.areEqual(genderVal, "1") ? 2 : 0, false);
                                                                            spinner9.setOnItemSelectedListener(this);

                                                                            AppCompatSpinner spinner11 = (AppCompatSpinner) this.binding.provinceSpinner;
                                                                            ArrayList provinceList = filterState.provinces;
                                                                            // The province spinner is filled from
                                                                            // filterState.provinces, while loadCities
                                                                            // searches filterState.provinceModels. The two lists are
                                                                            // kept separately in the state.
                                                                            setupSpinner(spinner11, provinceList != null ? provinceList : emptyList, filterState.provinceId);
                                                                            // Cities are loaded directly with the saved province
                                                                            // and city ids, so selectedProvinceId matches before
                                                                            // any province callback arrives.
                                                                            loadCities(filterState.provinceId, filterState.cityId);
                                                                            ((SwitchCompat) this.binding.nightSwitch).setChecked(filterState.availableOnly);
                                                                            ((TextView) this.binding.deleteFiltersButton).setOnClickListener(new FilterClickListener(this, 0));
                                                                            ((AppCompatSpinner) this.binding.provinceSpinner).setEnabled(!this.provinceLocked);
                                                                            // Runs once after all spinners are filled, so the
                                                                            // first enable and visibility state matches the
                                                                            // restored picks.
                                                                            updateSpinnerStates();
                                                                            ((Button) this.binding.applyButton).setOnClickListener(new FilterClickListener(this, 1));
                                                                            ((Button) this.binding.cancelButton).setOnClickListener(new FilterClickListener(this, 2));
                                                                            this.binding.nightLabel.setOnClickListener(new FilterClickListener(this, 3));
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
        // Reached only when one of the lookups above returned null. i then names the first view
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Installs a FilterSpinnerAdapter over list and selects the first item whose id equals j. For
     * example, with ids [0, 12, 15], j = 15 selects position 2 and j = 99 selects position 0.
     * Every element must be a BaseAdapterModel, or the cast in the search throws.
     */
    public final void setupSpinner(Spinner spinner, List list, long j) {
        Context context = Objects.requireNonNull(requireContext());
        FilterSpinnerAdapter filterSpinnerAdapter = new FilterSpinnerAdapter(context, list);
        filterSpinnerAdapter.closedLayoutId = R.layout.spinner_filter_closed;
        spinner.setAdapter(filterSpinnerAdapter);
        Iterator it2 = list.iterator();
        int i = 0;
        while (true) {
            // A linear search from the start, so with duplicate ids the first match wins.
            if (it2.hasNext()) {
                if (((BaseAdapterModel) it2.next()).getId() == j) {
                    break;
                }
                i++;
            } else {
                // The id was not found. -1 marks the miss and is turned into position 0 below.
                // Position 0 is the placeholder wherever one was prepended.
                i = -1;
                break;
            }
        }
        // Passing false selects the position without animating the change.
        spinner.setSelection(i < 0 ? 0 : i, false);
        // The listener is attached after the selection, but the spinner can still report this
        // selection later. The id checks in onItemSelected keep that callback from reloading a
        // child spinner.
        spinner.setOnItemSelectedListener(this);
        ViewUtils.styleSpinner(spinner);
    }

    /**
     * Records j as the loaded province, then fills the city spinner with that province's cities
     * and preselects j2. A province that is not found, or that has no city list, gives an empty
     * list.
     */
    public final void loadCities(long j, long j2) {
        this.selectedProvinceId = j;
        Iterable iterable = this.filterState.provinceModels;
        List list = null;
        if (iterable != null) {
            Iterator it2 = iterable.iterator();
            Object obj;
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                // Provinces store their ids as strings, so j is compared as text. For example, 7
                // matches "7" but not "07".
                if (Intrinsics.areEqual(((GetAllFiltersModel.Province) obj).getProvinceId(), String.valueOf(j))) {
                    break;
                }
            }
            GetAllFiltersModel.Province province = (GetAllFiltersModel.Province) obj;
            if (province != null) {
                Iterable citiesList = province.getCitiesList();
                if (citiesList != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(citiesList, 10));
                    for (GetAllFiltersModel.Province.City city : (Iterable<GetAllFiltersModel.Province.City>) citiesList) {
                        String cityId;
                        // A null city, or one with a null id, gets id -1. A non-numeric id makes
                        // Long.parseLong throw.
                        long parseLong = city != null && (cityId = city.getCityId()) != null ? Long.parseLong(cityId) : -1L;
                        String valueOf = String.valueOf(city != null ? city.getCityName() : null);
                        arrayList2.add(new BaseAdapterModel(parseLong, valueOf, -1L));
                    }
                    list = arrayList2;
                }
            }
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The placeholder is prepended only when a province is given. With j = 0 the list is
        // usually empty, so the selection search below misses and falls back to position 0.
        if (j != 0) {
            // Placeholder entry with id 0 for "nothing selected"
            BaseAdapterModel baseAdapterModel = new BaseAdapterModel(0, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", -1L);
            list = CollectionsKt.plus(CollectionsKt.listOf(baseAdapterModel), list);
        }
        AppCompatSpinner spinner = (AppCompatSpinner) this.binding.citySpinner;
        Context context = requireContext();
        // The adapter is built the same way as in setupSpinner. No item-selected listener is
        // attached here, so city picks do not go through onItemSelected from this method.
        FilterSpinnerAdapter filterSpinnerAdapter = new FilterSpinnerAdapter(Objects.requireNonNull(context), list);
        filterSpinnerAdapter.closedLayoutId = R.layout.spinner_filter_closed;
        spinner.setAdapter(filterSpinnerAdapter);

        ViewUtils.styleSpinner((AppCompatSpinner) this.binding.citySpinner);
        AppCompatSpinner spinner3 = (AppCompatSpinner) this.binding.citySpinner;
        // This is the same first-match search as in setupSpinner, with the same fallback to
        // position 0 when j2 is not found.
        Iterator it3 = list.iterator();
        int i = 0;
        while (true) {
            if (it3.hasNext()) {
                if (((BaseAdapterModel) it3.next()).getId() == j2) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        // Cities stay locked while the province is locked or no province is chosen. This check
        // uses j, the province id, and not the city selection.
        spinner3.setSelection(i < 0 ? 0 : i, false);
        ((AppCompatSpinner) this.binding.citySpinner).setEnabled(!this.provinceLocked && j != 0);
    }
}
