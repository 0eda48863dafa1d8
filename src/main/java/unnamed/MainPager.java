/*
 * A bound reference to a no-argument MainActivity method, built like the Kotlin compiler builds
 * `activity::method` (arity, receiver, owner, name, signature, flags) plus the kind.
 * Kind 2: activity::initializeMainViewsOnce, the continuation that connectUpdateService hands to
 * the update-check flow, so the main views are built once the check is over.
 */
package unnamed;

import app.melrivia.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainPager extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MainPager(int arity, MainActivity receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The receiver is the activity bound at construction.
        MainActivity activity = (MainActivity) this.receiver;
        if (kind == 2) {
            activity.initializeMainViewsOnce();
        }
        return Unit.INSTANCE;
    }
}
