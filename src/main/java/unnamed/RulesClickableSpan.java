/*
 * A clickable text span that shows the rules text from the income details in an info dialog on the
 * owning fragment, and draws the span with the default link style plus an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.melrivia.repository.model.IncomeDetailsModel;

public final class RulesClickableSpan extends ClickableSpan {
    public final ShebaFragment owner;
    public final IncomeDetailsModel details;

    public RulesClickableSpan(ShebaFragment owner, IncomeDetailsModel details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        // The getClass calls only throw a NullPointerException when the argument is null.
        view.getClass();
        String str = details.getData().getRulesText();
        ViewUtils.showInfoDialog(owner, "شرایط و قوانین برداشت وجه", str, false, 12);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.getClass();
        super.updateDrawState(paint);
        // Keeps the default link styling from super and then forces the underline on.
        paint.setUnderlineText(true);
    }
}
