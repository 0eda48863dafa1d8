/*
 * Result handler of a coupon form submit (ClickActionHandler kind 0 passes the form's screen,
 * AddCouponBusinessFragment). Kind 1, a renewal: its TaskResult gets the same handling as the edit
 * and add results (saving disabled while loading, the error shown and saving enabled again on
 * failure, the screen closed on "success"), so it is handed to the screen's own onChanged.
 */
package unnamed;

import app.melrivia.repository.model.BaseModel;
import app.melrivia.repository.model.CouponDetailForEditModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponResultHandler implements Function1 {
    public final AddCouponBusinessFragment screen;
    public final int kind;

    public CouponResultHandler(AddCouponBusinessFragment screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    // A coin coupon's save answers a CoinAnswer, whose status fields (result, description_txt) are
    // the BaseModel the screen reads.
    static TaskResult asStatus(TaskResult result) {
        if (!(result.value instanceof CouponDetailForEditModel.CoinAnswer)) return result;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return new TaskResult(gson.fromJson(gson.toJson(result.value), BaseModel.class), result.status, result.throwable, 0);
    }

    @Override
    public Object invoke(Object result) {
        // The view may be gone when a late result arrives.
        if (kind == 1 && screen.binding != null) screen.onChanged(asStatus((TaskResult) result));
        return Unit.INSTANCE;
    }
}
