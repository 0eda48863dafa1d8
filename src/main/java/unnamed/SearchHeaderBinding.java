/*
 * Views of search_header, the search field, location switch and filter row that search_fragment
 * includes (R.id.include).
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class SearchHeaderBinding {
    public final LinearLayout root;
    public final ImageView searchIcon;
    public final EditText searchEditText;
    public final ImageView searchClearBtn;
    public final SwitchCompat locationSwitch;
    public final LinearLayout filtersContainer;
    public final TextView btnFilters;
    public final Spinner specialtySpinner;
    public final Spinner spinnerCompanyType;
    public final TextView btnClearFilters;
    public final TextView txtResultCount;

    public SearchHeaderBinding(LinearLayout root, ImageView searchIcon, EditText searchEditText, ImageView searchClearBtn, SwitchCompat locationSwitch, LinearLayout filtersContainer, TextView btnFilters, Spinner specialtySpinner, Spinner spinnerCompanyType, TextView btnClearFilters, TextView txtResultCount) {
        this.root = root;
        this.searchIcon = searchIcon;
        this.searchEditText = searchEditText;
        this.searchClearBtn = searchClearBtn;
        this.locationSwitch = locationSwitch;
        this.filtersContainer = filtersContainer;
        this.btnFilters = btnFilters;
        this.specialtySpinner = specialtySpinner;
        this.spinnerCompanyType = spinnerCompanyType;
        this.btnClearFilters = btnClearFilters;
        this.txtResultCount = txtResultCount;
    }

    /**
     * Looks up the header's views under view; a missing one fails with its resource name.
     */
    public static SearchHeaderBinding bind(View view) {
        return new SearchHeaderBinding((LinearLayout) view, find(view, R.id.search_icon), find(view, R.id.search_edit_text), find(view, R.id.search_clear_btn), find(view, R.id.location_switch), find(view, R.id.filters_container), find(view, R.id.btn_filters), find(view, R.id.specialty_spinner), find(view, R.id.spinner_company_type), find(view, R.id.btn_clear_filters), find(view, R.id.txt_result_count));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
