/*
 * Result handler of a screen's request, handed to an ObserverWrapper; kind 1: the answer to
 * CouponDetailSubFragment's pending-purchase request (getBankResult, sent on return from the bank
 * page): the server's text on the payment's outcome is shown, or the error, and the purchase is
 * over either way.
 */
package unnamed;

import app.melrivia.repository.model.BankResultModel;
import app.melrivia.step.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadyCallback implements Function1 {
    public final CouponDetailSubFragment fragment;
    public final int kind;

    public ReadyCallback(CouponDetailSubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TaskResult result = (TaskResult) value;
        if (result.status == Status.SUCCESS && result.value instanceof BankResultModel) {
            String text = ((BankResultModel) result.value).getDescriptionText();
            if (text != null && !text.isBlank()) fragment.showToast(text);
            fragment.onPaymentCompleted();
        } else if (result.status == Status.ERROR) {
            fragment.showError(result.throwable);
            fragment.onPaymentCompleted();
        }
        return Unit.INSTANCE;
    }
}
