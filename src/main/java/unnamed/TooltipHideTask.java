/*
 * The walk tab's "+N coins" tooltip over the coin-gain text, as one posted task in two steps
 * (step holds which): the first run shows the gains added up since the tooltip last hid, runs the
 * tab's gain action and posts itself again; the second, 2.5 s later, hides it and starts the next
 * total from zero. The tab cancels a pending run on the anchor before it starts a new one.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.math.BigDecimal;

public final class TooltipHideTask implements Runnable {
    public final CoinTooltipHelper tooltip;
    public final View anchor;
    public final ObjectHolder step;
    public final int kind;

    public TooltipHideTask(CoinTooltipHelper tooltip, View anchor, ObjectHolder step, int kind) {
        this.tooltip = tooltip;
        this.anchor = anchor;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (step.value instanceof PopupWindow) {
            ((PopupWindow) step.value).dismiss();
            step.value = null;
            tooltip.total = BigDecimal.ZERO;
            if (tooltip.hideTask == this) tooltip.hideTask = null;
            return;
        }
        if (anchor.getWindowToken() == null) return;
        float density = anchor.getResources().getDisplayMetrics().density;
        TextView text = new TextView(anchor.getContext());
        text.setText("+" + CoinLockHelper.toPersianDigits(tooltip.total.stripTrailingZeros().toPlainString()) + " \u0633\u06a9\u0647");
        text.setTextColor(-1);
        text.setTextSize(12.0f);
        int padding = (int) (8.0f * density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(-16756372);
        background.setCornerRadius(8.0f * density);
        text.setBackground(background);
        PopupWindow popup = new PopupWindow(text, -2, -2, false);
        popup.showAsDropDown(anchor, 0, -anchor.getHeight() * 2, Gravity.CENTER_HORIZONTAL);
        step.value = popup;
        tooltip.onGain.invoke();
        anchor.postDelayed(this, 2500L);
    }
}
