/*
 * The end of MainActivity's update check: the check's flow and its five-second timeout both hand
 * their outcome here. Kind 10: whatever the outcome (no update service, an answer, or the timeout),
 * the captured continuation (activity::initializeMainViewsOnce) runs, so the main views are built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.melrivia.ui.MainActivity;

public final class DelegatingCallback implements Function0, Function1 {
    public final MainActivity activity;
    public final int kind;
    public final MainPager next;

    public DelegatingCallback(MainActivity activity, int kind, MainPager next) {
        this.activity = activity;
        this.kind = kind;
        this.next = next;
    }

    /** The timeout's path: no result came. */
    @Override
    public Object invoke() {
        if (kind == 10) next.invoke();
        return Unit.INSTANCE;
    }

    /** The flow's path: the result itself changes nothing here; the views are built either way. */
    @Override
    public Object invoke(Object result) {
        return invoke();
    }
}
