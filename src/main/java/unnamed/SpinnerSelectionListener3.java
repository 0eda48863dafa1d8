/*
 * Selection listener of the activity-field spinner in BusinessUserSubProfileFragment. The spinner
 * lists the fields of list in order, so the position indexes list. Picking a different field makes
 * it the controller's selectedFieldId, drops the expertises chosen under the old field, and
 * re-applies what depends on the field: the labels, the education levels and the expertise boxes.
 * The first callback after binding reports the field already set, and so changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class SpinnerSelectionListener3 implements AdapterView.OnItemSelectedListener {
    public final List list;
    public final BusinessUserSubProfileFragment fragment;

    public SpinnerSelectionListener3(List list, BusinessUserSubProfileFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BusinessUserSubProfileFragment f = this.fragment;
        BoxGroupController boxes = f.boxes;
        if (boxes == null || position < 0 || position >= this.list.size()) {
            return;
        }
        int fieldId = (int) ((ActivityFieldsResponse.ActivityField) this.list.get(position)).getId();
        if (fieldId == boxes.selectedFieldId) {
            return;
        }
        boxes.selectedFieldId = fieldId;
        boxes.selectedExpertise.clear();
        f.applyLabelsForType(fieldId);
        f.populateEducationSpinner(fieldId);
        boxes.refresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
