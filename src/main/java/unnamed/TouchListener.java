/*
 * Touches on a buyer's name line in the sold-buyers report, "name (mobile)": a tap on the mobile
 * number opens the dialer with it; a tap elsewhere on the line goes to the card (the task clicks
 * it, so the card expands as if tapped). Lines with no task only dial.
 */
package unnamed;

import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class TouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final String mobile;
    public final WalletFragment fragment;
    /** Clicks the line's card; null for lines inside an already open card. */
    public final BranchedTask cardClick;

    public TouchListener(TextView textView, String mobile, WalletFragment fragment, BranchedTask cardClick) {
        this.textView = textView;
        this.mobile = mobile;
        this.fragment = fragment;
        this.cardClick = cardClick;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The down event is taken so that the up event comes here too.
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        if (onMobile(event)) {
            ViewUtils.dialPhone(fragment, mobile);
        } else if (cardClick != null) {
            cardClick.invoke();
        }
        return true;
    }

    /** Whether the touch lies on the characters of the mobile number in the shown text. */
    private boolean onMobile(MotionEvent event) {
        Layout layout = textView.getLayout();
        if (layout == null) return false;
        String text = textView.getText().toString();
        int start = text.indexOf(mobile);
        if (start < 0) return false;
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // The number sits between its isolate marks, one character either side counts too.
        return offset >= start - 1 && offset <= start + mobile.length() + 1;
    }
}
