/*
 * Views of fragment_payment, the wallet screen: the back button, the progress bar shown while the
 * wallet data loads, and the scrolling column that showWalletTopUp fills.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class PaymentBinding {
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final LinearLayout container;

    public PaymentBinding(ImageView backButton, ProgressBar progressBar, NestedScrollView scrollView, LinearLayout container) {
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.container = container;
    }

    public static PaymentBinding bind(View view) {
        return new PaymentBinding(ViewBindings.findChildViewById(view, R.id.payment_back), ViewBindings.findChildViewById(view, R.id.payment_progress), ViewBindings.findChildViewById(view, R.id.payment_scroll), ViewBindings.findChildViewById(view, R.id.payment_container));
    }
}
