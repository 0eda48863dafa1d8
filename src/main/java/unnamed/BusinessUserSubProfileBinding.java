/*
 * Views of fragment_business_user_sub_profile, the business profile form: photo, names, phone,
 * gender, council number, education, activity field and its boxes, description, contacts,
 * payment type and the save button. The save check (ClickHandler3) and the profile screen around
 * it read some views under other names (firstName for nameEdt, optionsGroup for
 * paymentTypeGroup, ...); each such name holds the same view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

import app.melrivia.mobile.R;

public final class BusinessUserSubProfileBinding {
    public final Button saveBtn;
    public final EditText descEdt;
    public final EditText about;
    public final AppCompatSpinner educationSpn;
    public final AppCompatSpinner educationSpinner;
    public final EditText emailEdt;
    public final EditText email;
    public final EditText familyEdt;
    public final EditText lastName;
    public final NestedScrollView scrollView;
    public final AppCompatSpinner genderSpn;
    public final EditText instaEdt;
    public final EditText instagram;
    public final TextView fieldLabel;
    public final TextView nezamLabel;
    public final EditText nameEdt;
    public final EditText firstName;
    public final EditText nezamEdt;
    public final EditText experience;
    public final ConstraintLayout paymentTypeContainer;
    public final ConstraintLayout highlightView;
    public final RadioButton depositRadio;
    public final RadioButton fullRadio;
    public final RadioGroup paymentTypeGroup;
    public final RadioGroup optionsGroup;
    public final EditText mobileText;
    public final Spinner fieldSpn;
    public final Spinner categorySpinner;
    public final View subAvatarRing;
    public final ImageButton changeImgBtn;
    public final EditText telegramEdt;
    public final EditText telegram;
    public final TextView aboutLabel;
    public final TextView avatarError;
    public final TextView warningText;
    public final TextView descError;
    public final TextView hintText;
    public final TextView lockNote;
    public final TextView paymentTypeError;
    public final TextView errorText;
    // Under the email row; the save check (ClickHandler3) shows it while the email is blank.
    public final TextView emailError;
    public final EditText webEdt;
    public final EditText website;
    public final EditText whatsappEdt;
    public final EditText note;

    public BusinessUserSubProfileBinding(NestedScrollView root, Button saveBtn, EditText descEdt, AppCompatSpinner educationSpn, EditText emailEdt, EditText familyEdt, LinearLayout fieldBoxes, NestedScrollView scrollView, AppCompatSpinner genderSpn, EditText instaEdt, TextView fieldLabel, TextView nezamLabel, EditText nameEdt, EditText nezamEdt, ConstraintLayout paymentTypeContainer, RadioButton depositRadio, RadioButton fullRadio, RadioGroup paymentTypeGroup, EditText mobileText, Spinner fieldSpn, ShapeableImageView subAvatar, View subAvatarRing, ImageButton changeImgBtn, EditText telegramEdt, TextView aboutLabel, TextView avatarError, TextView descError, TextView lockNote, TextView paymentTypeError, EditText webEdt, EditText whatsappEdt) {
        this.saveBtn = saveBtn;
        this.descEdt = descEdt;
        this.about = descEdt;
        this.educationSpn = educationSpn;
        this.educationSpinner = educationSpn;
        this.emailEdt = emailEdt;
        this.email = emailEdt;
        this.familyEdt = familyEdt;
        this.lastName = familyEdt;
        this.scrollView = scrollView;
        this.genderSpn = genderSpn;
        this.instaEdt = instaEdt;
        this.instagram = instaEdt;
        this.fieldLabel = fieldLabel;
        this.nezamLabel = nezamLabel;
        this.nameEdt = nameEdt;
        this.firstName = nameEdt;
        this.nezamEdt = nezamEdt;
        this.experience = nezamEdt;
        this.paymentTypeContainer = paymentTypeContainer;
        this.highlightView = paymentTypeContainer;
        this.depositRadio = depositRadio;
        this.fullRadio = fullRadio;
        this.paymentTypeGroup = paymentTypeGroup;
        this.optionsGroup = paymentTypeGroup;
        this.mobileText = mobileText;
        this.fieldSpn = fieldSpn;
        this.categorySpinner = fieldSpn;
        this.subAvatarRing = subAvatarRing;
        this.changeImgBtn = changeImgBtn;
        this.telegramEdt = telegramEdt;
        this.telegram = telegramEdt;
        this.aboutLabel = aboutLabel;
        this.avatarError = avatarError;
        this.warningText = avatarError;
        this.descError = descError;
        this.hintText = descError;
        this.lockNote = lockNote;
        this.paymentTypeError = paymentTypeError;
        this.errorText = paymentTypeError;
        this.emailError = (TextView) root.findViewById(R.id.txt_email_error);
        this.webEdt = webEdt;
        this.website = webEdt;
        this.whatsappEdt = whatsappEdt;
        this.note = whatsappEdt;
    }
}
