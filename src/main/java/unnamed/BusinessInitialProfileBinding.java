/*
 * Views of fragment_business_initial_profile, the three-step form a new business user fills in:
 * names, education and the rules box (step one), the main activity areas (step two) and the
 * activity field grid (step three), with the step label, title, description, message and the
 * back and continue buttons. The registration screen reads the same views. detailsContainer is
 * the form container under a second name.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class BusinessInitialProfileBinding {
    public final NestedScrollView scrollView;
    public final ImageView backButton;
    public final TextView stepLabel;
    public final TextView titleText;
    public final TextView descriptionText;
    public final LinearLayout formContainer;
    public final LinearLayout detailsContainer;
    public final LinearLayout stepOneGroup;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final AppCompatSpinner educationSpinner;
    public final CheckBox rulesCheckBox;
    public final TextView termsText;
    public final TextView stepOneHint;
    public final LinearLayout stepTwoGroup;
    public final LinearLayout stepThreeGroup;
    public final GridLayout fieldsGrid;
    public final TextView messageView;
    public final Button continueButton;
    public final ProgressBar progressView;

    public BusinessInitialProfileBinding(NestedScrollView scrollView, ImageView backButton, TextView stepLabel, TextView titleText, TextView descriptionText, LinearLayout formContainer, LinearLayout stepOneGroup, EditText firstNameInput, EditText lastNameInput, AppCompatSpinner educationSpinner, CheckBox rulesCheckBox, TextView termsText, TextView stepOneHint, LinearLayout stepTwoGroup, LinearLayout stepThreeGroup, GridLayout fieldsGrid, TextView messageView, Button continueButton, ProgressBar progressView) {
        this.scrollView = scrollView;
        this.backButton = backButton;
        this.stepLabel = stepLabel;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.formContainer = formContainer;
        this.detailsContainer = formContainer;
        this.stepOneGroup = stepOneGroup;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.educationSpinner = educationSpinner;
        this.rulesCheckBox = rulesCheckBox;
        this.termsText = termsText;
        this.stepOneHint = stepOneHint;
        this.stepTwoGroup = stepTwoGroup;
        this.stepThreeGroup = stepThreeGroup;
        this.fieldsGrid = fieldsGrid;
        this.messageView = messageView;
        this.continueButton = continueButton;
        this.progressView = progressView;
    }

    /**
     * Looks up the views under view; a missing one fails with its resource name.
     */
    public static BusinessInitialProfileBinding bind(View view) {
        return new BusinessInitialProfileBinding(find(view, R.id.initial_scroll), find(view, R.id.initial_back), find(view, R.id.initial_step_label), find(view, R.id.initial_title), find(view, R.id.initial_description), find(view, R.id.initial_form), find(view, R.id.initial_step_one), find(view, R.id.initial_first_name), find(view, R.id.initial_last_name), find(view, R.id.initial_education), find(view, R.id.initial_rules), find(view, R.id.initial_terms), find(view, R.id.initial_step_one_hint), find(view, R.id.initial_step_two), find(view, R.id.initial_step_three), find(view, R.id.initial_fields_grid), find(view, R.id.initial_message), find(view, R.id.initial_continue), find(view, R.id.initial_progress));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
