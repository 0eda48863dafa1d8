/*
 * Views of fragment_coupon_detail_sub, the details page of a coupon: title, author, buy count,
 * the price dial, conditions and description, contact row, the wallet and terms boxes and the buy
 * and complaint buttons.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.melrivia.view.CircleSeekBar;

public final class CouponDetailSubBinding {
    public final Button registerComplaintButton;
    public final Button buyCouponButton;
    public final CheckBox buyTermsBox;
    public final CheckBox payWalletBox;
    public final CircleSeekBar circularBar;
    public final TextView detailAuthor;
    public final ImageView detailAuthorVerified;
    public final TextView detailBuyCount;
    public final LinearLayout detailCallLayout;
    public final TextView detailCondition;
    public final TextView detailDesc;
    public final TextView detailTitle;
    public final ImageView imageView54;
    public final ImageView imageView56;
    public final ImageView imageView57;
    public final ImageView imageView58;
    public final ImageView imageView59;
    public final LinearLayout payWalletRow;
    public final TextView textView12;
    public final TextView textView14;
    public final TextView textView48;
    public final TextView txtBuyTerms;
    public final TextView txtDetailDepositNote;
    public final TextView txtPrice;
    public final TextView txtPurchaseHistory;

    public CouponDetailSubBinding(Button registerComplaintButton, Button buyCouponButton, CheckBox buyTermsBox, CheckBox payWalletBox, CircleSeekBar circularBar, TextView detailAuthor, ImageView detailAuthorVerified, TextView detailBuyCount, LinearLayout detailCallLayout, TextView detailCondition, TextView detailDesc, TextView detailTitle, ImageView imageView54, ImageView imageView56, ImageView imageView57, ImageView imageView58, ImageView imageView59, LinearLayout payWalletRow, TextView textView12, TextView textView14, TextView textView48, TextView txtBuyTerms, TextView txtDetailDepositNote, TextView txtPayWallet, TextView txtPrice, TextView txtPurchaseHistory) {
        this.registerComplaintButton = registerComplaintButton;
        this.buyCouponButton = buyCouponButton;
        this.buyTermsBox = buyTermsBox;
        this.payWalletBox = payWalletBox;
        this.circularBar = circularBar;
        this.detailAuthor = detailAuthor;
        this.detailAuthorVerified = detailAuthorVerified;
        this.detailBuyCount = detailBuyCount;
        this.detailCallLayout = detailCallLayout;
        this.detailCondition = detailCondition;
        this.detailDesc = detailDesc;
        this.detailTitle = detailTitle;
        this.imageView54 = imageView54;
        this.imageView56 = imageView56;
        this.imageView57 = imageView57;
        this.imageView58 = imageView58;
        this.imageView59 = imageView59;
        this.payWalletRow = payWalletRow;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView48 = textView48;
        this.txtBuyTerms = txtBuyTerms;
        this.txtDetailDepositNote = txtDetailDepositNote;
        this.txtPrice = txtPrice;
        this.txtPurchaseHistory = txtPurchaseHistory;
    }
}
