/*
 * Observers of the business view model's streams, one kind per screen. Kind 1
 * (BusinessUserSubProfileFragment, AnalyzeViewModel.state): a change of the profile state binds
 * the profile again. Kind 2 (EditBusinessProfileFragment, AnalyzeViewModel.imageUrl): a new image
 * address is loaded into the profile picture. Kind 0 is AddCouponBusinessFragment's state
 * observer; that screen's part wires what it does.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ViewModelObserver implements Observer {
    public final BaseFragment fragment;
    public final int kind;

    public ViewModelObserver(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                ((BusinessUserSubProfileFragment) fragment).bindProfile();
                return;
            case 2:
                if (value instanceof String) {
                    ((EditBusinessProfileFragment) fragment).loadProfileImage((String) value);
                }
                return;
            default:
        }
    }
}
