/*
 * Click listener of EditBusinessProfileFragment. Kind 0, the change-picture button, opens the
 * image picker (its result goes to ProfileCallbacks and then to the cropper); kind 1, the bar's
 * back icon, goes back through navigateUp.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ProfileClickListener implements View.OnClickListener {
    public final EditBusinessProfileFragment fragment;
    public final int kind;

    public ProfileClickListener(EditBusinessProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // The pick contract takes no input.
            this.fragment.imagePickerLauncher.launch(Unit.INSTANCE);
        } else {
            this.fragment.navigateUp();
        }
    }
}
