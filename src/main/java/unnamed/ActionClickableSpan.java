/*
 * A clickable text span whose kind picks its behaviour. Kind 0 runs a stored function and draws in
 * a fixed color with an underline. Any other kind makes the ShebaFragment's shared view model
 * open AuthFragment with the fragment's tag and keeps the default link style with an underline.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.lifecycle.MutableLiveData;

public final class ActionClickableSpan extends ClickableSpan {
    public final int kind;
    public final Object target;

    public ActionClickableSpan(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return;
            default: {
                ShebaFragment fragment = (ShebaFragment) target;
                ((MutableLiveData) fragment.getNavigator().authRequests.getValue()).setValue(fragment.tag);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                // Kind 0 skips super, so the default link color isn't applied and only the fixed
                // color and underline show.
                textPaint.setColor(Color.parseColor("#016DA0"));
                textPaint.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
