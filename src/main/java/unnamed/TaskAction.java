/*
 * Packs several unrelated three-argument callbacks into one Function3, picking the behaviour by
 * kind and casting target and arguments to the types that kind expects. Kinds 0 and 1 push
 * date-filter strings into a fragment and reload it, kind 2 forwards a Throwable, kind 3 releases
 * a MutexImpl, and any other kind calls release on a Releasable. Every path returns Unit.INSTANCE.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.MutexImpl;

public final class TaskAction implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 3, so invoke always takes the mutex-release path for this instance.
     */
    public TaskAction(MutexImpl mutex, CancellableContinuation waiter) {
        this.kind = 3;
        this.target = mutex;
    }

    public TaskAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        // If target or any argument is not the type the chosen kind casts to, the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                AddCouponFragment addCouponFragment = (AddCouponFragment) obj4;
                addCouponFragment.rangeArg = str;
                addCouponFragment.startDateArg = str2;
                addCouponFragment.endDateArg = str3;
                addCouponFragment.loadData();
                return unit;
            case 1:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                String str6 = (String) obj3;
                AnalyzeFragment analyzeFragment = (AnalyzeFragment) obj4;
                analyzeFragment.period = str4;
                analyzeFragment.customFrom = str5;
                analyzeFragment.customTo = str6;
                // The from/to strings are saved only for the custom period, and only when the
                // picker's monthValue is not blank; they go to the private "analyze" preferences
                // as d1 and d2, and apply writes them asynchronously.
                if (str4.equals("custom")) {
                    DateFilterView dateRangePicker = analyzeFragment.dateRangePicker;
                    // Throws NullPointerException when the picker is null.
                    dateRangePicker.getClass();
                    if (!StringsKt.isBlank(dateRangePicker.monthValue)) {
                        analyzeFragment.requireContext().getSharedPreferences("analyze", 0).edit().putString("d1", str5).putString("d2", str6).apply();
                    }
                }
                analyzeFragment.loadData();
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                ((CallbackAdapter2) obj4).invoke(th);
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                MutexImpl mutex = (MutexImpl) obj4;
                // unlock(null) releases whatever owner is recorded; the owner field itself is not
                // public API, and unlock resets it.
                mutex.unlock(null);
                return unit;
            default:
                // Reached for kind 4 and for any other value not listed above.
                Releasable releasable = (Releasable) obj4;
                releasable.release();
                return unit;
        }
    }
}
