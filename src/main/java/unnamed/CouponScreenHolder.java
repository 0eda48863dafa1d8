/*
 * The coupon form's "additional info" page (AddCouponBusinessFragment's coupon_additional_container):
 * how the service is given (the type spinner: in person or online, the coupon's have_net) and the
 * description of the coupon's terms. The coupon being edited arrives as a parcelable under dataKey
 * (null for a new coupon); couponData reads it back through BranchedTask kind 2. ClickActionHandler
 * kind 0 checks the description and reads both views on save.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponDetailForEditModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CouponScreenHolder extends BaseFragment {
    /** The argument key of the coupon data; keyArg is the same key under BranchedTask's name. */
    public final String dataKey = "additionals_key";
    public final String keyArg = dataKey;
    public final Lazy couponData = LazyKt.lazy(new BranchedTask(2, this));
    /** Set in onViewCreated, cleared in onDestroyView. */
    public Binding binding;

    /** The two views of fragment_add_coupon_additionals that the save handler reads. */
    public static final class Binding {
        public final View root;
        public final EditText descriptionInput;
        public final AppCompatSpinner typeSpinner;

        public Binding(View root, EditText descriptionInput, AppCompatSpinner typeSpinner) {
            this.root = root;
            this.descriptionInput = descriptionInput;
            this.typeSpinner = typeSpinner;
        }
    }

    public CouponScreenHolder() {
        super(R.layout.fragment_add_coupon_additionals);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = new Binding(view, (EditText) view.findViewById(R.id.coupon_description_input),
                (AppCompatSpinner) view.findViewById(R.id.coupon_type_spinner));
        // Position 0 is in person (have_net 0), position 1 online; the item id is the position.
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), R.layout.spinner_form_closed,
                getResources().getStringArray(R.array.coupon_type_options));
        binding.typeSpinner.setAdapter(adapter);
        CouponDetailForEditModel.Data data = (CouponDetailForEditModel.Data) couponData.getValue();
        if (data != null) {
            binding.descriptionInput.setText(data.getDescription());
            binding.typeSpinner.setSelection("1".equals(data.getHaveNet()) ? 1 : 0);
        }
    }

    @Override
    public final void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
