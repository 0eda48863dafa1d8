/*
 * The base of the search screen's filter sheet (the role a generated Hilt_ fragment base plays;
 * no annotation processor runs here): a bottom sheet that shows fragment_filter, whose views the
 * subclass binds in onViewCreated.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.melrivia.mobile.R;

public abstract class BaseFragment2 extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter, container, false);
    }
}
