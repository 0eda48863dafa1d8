/*
 * Sets up a dialog's window each time the dialog is shown: it dims the screen behind it, moves it
 * down by 24dp, and makes it 92% of the screen width with a height that fits its content.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

public final class DialogWindowConfigurer implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final Activity activity;


    public DialogWindowConfigurer(Activity activity, Dialog dialog) {
        this.dialog   = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog2) {

        Window     window = this.dialog.getWindow();
        // getWindow() can return null, for example before the dialog is attached, and then the
        // layout is left unchanged.
        if (window!=null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.32f;
            float density = this.activity
                    .getResources()
                    .getDisplayMetrics()
                    .density;

            // Converts 24dp to pixels. At density 2.0 this gives 48 px, and at density 2.75 it
            // gives 66 px once the cast drops the fraction.
            lp.y = (int)(24 * density);
            // The attributes are written back before setLayout runs, so the dim amount and the
            // offset are in place when the size is set.
            window.setAttributes(lp);
            // Width is 92% of the display width in pixels, cut to an int. A 1080 px display gives
            // 993.6, which becomes 993.
            int screenW = (int) (this.activity
                    .getResources()
                    .getDisplayMetrics()
                    .widthPixels * 0.92f);
            window.setLayout(screenW, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
