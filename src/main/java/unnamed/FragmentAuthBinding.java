/*
 * Views of fragment_auth, the business verification screen: the three document rows (national
 * card, card, education) with their attach images and show buttons, the code field, the rules
 * agreement and the submit button.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.melrivia.view.BlueSpinner;

public final class FragmentAuthBinding {
    public final Button btnCardShow;
    public final Button btnEduShow;
    public final Button btnNationalIdShow;
    public final Button btnSubmitAuth;
    public final LinearLayout containerAuthRules;
    public final ScrollView containerDetail;
    public final EditText edtCode;
    public final ImageView imgBack;
    public final ImageView imgCardAttach;
    public final ImageView imgEduAttach;
    public final ImageView imgNationalIdAttach;
    public final BlueSpinner prgLoading;
    public final TextView txtAuthDesc;
    public final TextView txtAuthStatusDesc;
    public final TextView txtAuthWarning;
    public final TextView txtCard;
    public final TextView txtChbDesc;
    public final TextView txtCode;
    public final TextView txtEdu;
    public final TextView txtNationalCard;

    public FragmentAuthBinding(Button btnCardShow, Button btnEduShow, Button btnNationalIdShow, Button btnSubmitAuth, CheckBox checkBox, LinearLayout containerAuthRules, ScrollView containerDetail, EditText edtCode, ImageView imgBack, ImageView imgCardAttach, ImageView imgEduAttach, ImageView imgNationalIdAttach, BlueSpinner prgLoading, TextView txtAuthDesc, TextView txtAuthStatusDesc, TextView txtAuthWarning, TextView txtCard, TextView txtChbDesc, TextView txtCode, TextView txtEdu, TextView txtNationalCard) {
        this.btnCardShow = btnCardShow;
        this.btnEduShow = btnEduShow;
        this.btnNationalIdShow = btnNationalIdShow;
        this.btnSubmitAuth = btnSubmitAuth;
        this.containerAuthRules = containerAuthRules;
        this.containerDetail = containerDetail;
        this.edtCode = edtCode;
        this.imgBack = imgBack;
        this.imgCardAttach = imgCardAttach;
        this.imgEduAttach = imgEduAttach;
        this.imgNationalIdAttach = imgNationalIdAttach;
        this.prgLoading = prgLoading;
        this.txtAuthDesc = txtAuthDesc;
        this.txtAuthStatusDesc = txtAuthStatusDesc;
        this.txtAuthWarning = txtAuthWarning;
        this.txtCard = txtCard;
        this.txtChbDesc = txtChbDesc;
        this.txtCode = txtCode;
        this.txtEdu = txtEdu;
        this.txtNationalCard = txtNationalCard;
    }
}
