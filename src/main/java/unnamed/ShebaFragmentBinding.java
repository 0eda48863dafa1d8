/*
 * Views of fragment_incomes: the income boxes, the account (sheba) and withdrawal form, the rules
 * agreement and the history button. FormActionClickListener reads the sheba field as sheba and the
 * withdrawal amount as amount (amountInput for the income result handler).
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivia.view.BlueSpinner;

public final class ShebaFragmentBinding {
    public final Button btnShowHistory;
    public final Button btnWithdrawal;
    public final CheckBox checkBox;
    public final ConstraintLayout containerDetail;
    public final LinearLayout containerFields;
    public final EditText edtSheba;
    public final EditText sheba;
    public final EditText amount;
    public final EditText amountInput;
    public final BlueSpinner prgLoading;
    public final TextView txtAuthDesc;
    public final TextView txtAuthStatusDesc;
    public final TextView txtBankDesc;
    public final TextView txtIncomeRulesAgreement;
    public final TextView txtRemovable;
    public final LinearLayout walletBoxes;

    public ShebaFragmentBinding(Button btnShowHistory, Button btnWithdrawal, CheckBox checkBox, ConstraintLayout containerDetail, LinearLayout containerFields, EditText edtSheba, EditText amount, ImageView imgBack, BlueSpinner prgLoading, TextView txtAuthDesc, TextView txtAuthStatusDesc, TextView txtBankDesc, TextView txtIncomeRulesAgreement, TextView txtRemovable, LinearLayout walletBoxes) {
        this.btnShowHistory = btnShowHistory;
        this.btnWithdrawal = btnWithdrawal;
        this.checkBox = checkBox;
        this.containerDetail = containerDetail;
        this.containerFields = containerFields;
        this.edtSheba = edtSheba;
        this.sheba = edtSheba;
        this.amount = amount;
        this.amountInput = amount;
        this.prgLoading = prgLoading;
        this.txtAuthDesc = txtAuthDesc;
        this.txtAuthStatusDesc = txtAuthStatusDesc;
        this.txtBankDesc = txtBankDesc;
        this.txtIncomeRulesAgreement = txtIncomeRulesAgreement;
        this.txtRemovable = txtRemovable;
        this.walletBoxes = walletBoxes;
    }
}
