/*
 * Kind 0: the initializer of MainActivity's lazily opened AppSingleton (the signed-in session's
 * preferences), opened on the running application.
 */
package unnamed;

import android.app.ActivityThread;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AppSingleton(ActivityThread.currentApplication());
    }
}
