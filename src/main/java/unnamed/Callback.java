/*
 * The fused location tasks' listeners that LocationHelper adds, one kind per use:
 * kind 11: getLastKnownLocation's success listener; the last fix (maybe null) goes to the captured
 *   CoinCouponCallback, which hands a fresh enough fix on or asks for a current one.
 * kind 12: getCurrentLocation's success listener; the fix (maybe null) goes to the captured
 *   CallbackAdapter, which hands it on or runs the fallback.
 * kind 13: getCurrentLocation's failure listener; the captured fallback runs.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Callback implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 11) {
            ((Function1Like) target).handle(result);
        } else if (kind == 12) {
            ((Function1) target).invoke(result);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 13) {
            ((Function0) target).invoke();
        }
    }
}
