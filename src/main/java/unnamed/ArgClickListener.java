/*
 * Click listener of CenterDetailFragment with a captured argument. Kind 8 is the call button and
 * opens the dialer with the center's telephone number. Kind 9 is the description's "more" / "less"
 * toggle: it shows the whole description or clips it back to the 4 lines ViewRunnable(7) set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class ArgClickListener implements View.OnClickListener {
    public final CenterDetailFragment fragment;
    public final int kind;
    public final String telephone;
    public final TextView descView;

    /** Kind 8: the fragment and the number to dial. */
    public ArgClickListener(CenterDetailFragment fragment, int kind, String telephone) {
        this.fragment = fragment;
        this.kind = kind;
        this.telephone = telephone;
        this.descView = null;
    }

    /** Kind 9: the description view and the fragment whose toggle it belongs to. */
    public ArgClickListener(TextView descView, int kind, CenterDetailFragment fragment) {
        this.fragment = fragment;
        this.kind = kind;
        this.telephone = null;
        this.descView = descView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                ViewUtils.dialPhone(this.fragment, this.telephone);
                return;
            default: {
                // Clipped means ViewRunnable(7) limited it to 4 lines; a click toggles between that
                // and the full text, and the toggle's label follows.
                boolean clipped = this.descView.getMaxLines() != Integer.MAX_VALUE;
                this.descView.setMaxLines(clipped ? Integer.MAX_VALUE : 4);
                this.descView.setEllipsize(clipped ? null : TextUtils.TruncateAt.END);
                ((TextView) view).setText(clipped ? "کمتر" : "بیشتر");
                return;
            }
        }
    }
}
