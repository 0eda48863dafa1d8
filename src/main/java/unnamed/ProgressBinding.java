/*
 * The upload progress dialog (layout dialog_progress): a spinner and a message that the upload
 * screens rewrite with the percentage. The screens show dialog themselves and call dismiss when
 * the upload ends or their view goes away. txtMessage and messageView are the same view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.melrivia.mobile.R;

public final class ProgressBinding {
    public final Dialog dialog;
    public final TextView txtMessage;
    public final TextView messageView;

    public ProgressBinding(Context context) {
        this.dialog = new Dialog(context);
        this.dialog.setContentView(R.layout.dialog_progress);
        this.dialog.setCancelable(false);
        this.txtMessage = this.dialog.findViewById(R.id.txt_message);
        this.messageView = this.txtMessage;
    }

    public final void dismiss() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
