/*
 * The report dialog of the coupon pages: a text box and a send button, whose listener the page
 * makes from the box and the dialog (DialogClickListener kind 5 for a money coupon, 3 for a coin
 * coupon), the same dialog the business and center pages show.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import java.util.function.BiFunction;

public final class ReportDialog {
    private ReportDialog() {
    }

    public static Dialog show(Fragment page, BiFunction<AppCompatEditText, Dialog, View.OnClickListener> sender) {
        Dialog dialog = new Dialog(page.requireContext());
        LinearLayout content = new LinearLayout(page.requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * page.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        AppCompatEditText input = new AppCompatEditText(page.requireContext());
        input.setMinLines(3);
        input.setHint("متن گزارش");
        TextView send = new TextView(page.requireContext());
        send.setText("ثبت گزارش");
        send.setPadding(pad, pad, pad, pad);
        content.addView(input);
        content.addView(send);
        dialog.setContentView(content);
        send.setOnClickListener(sender.apply(input, dialog));
        dialog.show();
        return dialog;
    }
}
