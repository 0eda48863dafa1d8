/*
 * The views of the coupon screen's filter sheet that its listeners read: the category,
 * sub-category, city, status and sort spinners and the two price inputs. The sheet's
 * builder fills the fields once its views exist.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

public final class FilterViews {
    public AppCompatSpinner categorySpinner;
    public AppCompatSpinner subCategorySpinner;
    public AppCompatSpinner statusSpinner;
    public AppCompatSpinner sortSpinner;
    /**
     * The spinner whose choice rebuilds the sub-category spinner (see SpinnerSelectionListener).
     */
    public AppCompatSpinner spinner;
    public AppCompatSpinner citySpinner;
    public EditText minPriceInput;
    public EditText maxPriceInput;
}
