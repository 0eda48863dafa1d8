/*
 * The producers of SearchFragment's FilterState, which lives in the hosting activity's store
 * (`by activityViewModels()`), so the filter screens opened over it share it: kind 0 returns the
 * activity's ViewModelStore, kind 1 its default creation extras, kind 2 its default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelOwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Throws when the fragment is not attached, so the view model is read from onViewCreated on.
        FragmentActivity activity = fragment.requireActivity();
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
