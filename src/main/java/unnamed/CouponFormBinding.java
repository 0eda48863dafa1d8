/*
 * Views of edit_profile_fragment, the account screen: the overview (banner, photo, name and the
 * account menu) and the profile form that the edit mode shows with the title bar.
 * The profile save handler reads the gender spinner as typeSpinner and the education spinner as
 * regionSpinner; each such name holds the same view.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.melrivia.view.BlueSpinner;

public final class CouponFormBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView bannerImage;
    public final ViewBindingBar barBinding;
    public final Button confirmButton;
    public final Group formGroup;
    public final AppCompatSpinner genderSpinner;
    public final AppCompatSpinner typeSpinner;
    public final ViewBindingHome homeBinding;
    public final ConstraintLayout profileLayout;
    public final BlueSpinner prgLoading;
    public final AppCompatSpinner educationSpinner;
    public final AppCompatSpinner regionSpinner;
    public final EditText emailInput;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final TextView fullNameText;
    public final ImageButton userChangeButton;
    public final ShapeableImageView userImage;

    public CouponFormBinding(SwipeRefreshLayout refreshLayout, ImageView bannerImage, ViewBindingBar barBinding, Button confirmButton, Group formGroup, AppCompatSpinner genderSpinner, ViewBindingHome homeBinding, ConstraintLayout profileLayout, BlueSpinner prgLoading, AppCompatSpinner educationSpinner, EditText emailInput, EditText firstNameInput, EditText lastNameInput, TextView fullNameText, ImageButton userChangeButton, ShapeableImageView userImage) {
        this.refreshLayout = refreshLayout;
        this.bannerImage = bannerImage;
        this.barBinding = barBinding;
        this.confirmButton = confirmButton;
        this.formGroup = formGroup;
        this.genderSpinner = genderSpinner;
        this.typeSpinner = genderSpinner;
        this.homeBinding = homeBinding;
        this.profileLayout = profileLayout;
        this.prgLoading = prgLoading;
        this.educationSpinner = educationSpinner;
        this.regionSpinner = educationSpinner;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.fullNameText = fullNameText;
        this.userChangeButton = userChangeButton;
        this.userImage = userImage;
    }
}
