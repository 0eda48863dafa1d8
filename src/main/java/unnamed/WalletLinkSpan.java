/*
 * Clickable span that CoinLockHelper puts in place of each link of the coin-lock message. A link
 * to "sampleapp://wallet" runs the wallet continuation (close the sheet and open the wallet); any
 * other link runs the link continuation (close the sheet and go back). linkHolder is the sheet's
 * shared cell, kept so both spans of one message refer to the same sheet.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class WalletLinkSpan extends ClickableSpan {
    public final ObjectHolder linkHolder;
    public final boolean isWalletLink;
    public final StateUpdateContinuation walletContinuation;
    public final StateUpdateContinuation linkContinuation;

    public WalletLinkSpan(ObjectHolder linkHolder, boolean isWalletLink, StateUpdateContinuation walletContinuation, StateUpdateContinuation linkContinuation) {
        this.linkHolder = linkHolder;
        this.isWalletLink = isWalletLink;
        this.walletContinuation = walletContinuation;
        this.linkContinuation = linkContinuation;
    }

    @Override
    public final void onClick(View widget) {
        if (this.isWalletLink) {
            this.walletContinuation.invoke();
        } else {
            this.linkContinuation.invoke();
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // The bold style span set beside it marks the link; no underline inside the message.
        paint.setUnderlineText(false);
    }
}
