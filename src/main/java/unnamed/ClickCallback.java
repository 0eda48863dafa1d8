/*
 * Click listener of EditProfileFragment (the customer's profile editor). Kind 0, the bar's back
 * icon, goes back through navigateUp (which first leaves the edit form when it is open); kind 1,
 * the change-picture button, opens the image picker, whose result ImageResultCallback uploads.
 */
package unnamed;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final EditProfileFragment fragment;
    public final int kind;

    public ClickCallback(EditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.navigateUp();
        } else {
            // Only pictures are offered.
            this.fragment.imagePickerLauncher.launch("image/*");
        }
    }
}
