/*
 * A Kotlin function object that acts on an EditBusinessProfileFragment according to the mode fixed
 * at construction. Mode 0 treats its argument as a String and selects that tab. Every other mode
 * treats its argument as an Integer, stores it as the selected tab index, and then subscribes the
 * fragment to the view model's profile data. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Function1 {
    public final int mode;
    public final EditBusinessProfileFragment fragment;

    public LiveDataObserver(EditBusinessProfileFragment editBusinessProfileFragment, int i) {
        this.mode = i;
        this.fragment = editBusinessProfileFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.mode;
        Unit value = Unit.INSTANCE;
        EditBusinessProfileFragment editBusinessProfileFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) object;
                // The cast fails with a ClassCastException if a mode 0 instance is given anything
                // other than a String.
                editBusinessProfileFragment.selectTab(str);
                return value;
            case 1:
                Integer num = (Integer) object;
                editBusinessProfileFragment.selectedTabIndex = num;
                // The fragment itself is the observer, bound to its view lifecycle owner. The
                // subscription therefore ends when the view is destroyed, and it must not be made
                // before the view exists.
                editBusinessProfileFragment.getViewModel().getProfileData().observe(editBusinessProfileFragment.getViewLifecycleOwner(), editBusinessProfileFragment);
                return value;
            // Every mode other than 0 and 1 lands here and does exactly what mode 1 does.
            default:
                Integer intValue = (Integer) object;
                editBusinessProfileFragment.selectedTabIndex = intValue;
                editBusinessProfileFragment.getViewModel().getProfileData().observe(editBusinessProfileFragment.getViewLifecycleOwner(), editBusinessProfileFragment);
                return value;
        }
    }
}
