/*
 * Base for handlers that keep a Scope, also exposed as scopeAlias, together with a listener list
 * and an Android Handler.
 */
package unnamed;

import android.os.Handler;

public abstract class BaseScopedHandler extends HandlerBase {
    public final Scope scope;
    public final Scope scopeAlias;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so subclasses must be
     * constructed on a thread that has one.
     */
    public final Handler handler = new Handler();
    public final ListenerList listeners = new ListenerList();

    public BaseScopedHandler(Scope scope) {
        super();
        this.scope = scope;
        this.scopeAlias = this.scope;
    }
}
