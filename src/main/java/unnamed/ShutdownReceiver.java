/*
 * Broadcast receiver that shuts down every ServiceRegistry instance under the shared lock, then
 * unregisters itself so this happens only once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference<ShutdownReceiver> registry = new AtomicReference<>();
    /**
     * The context the receiver was registered on; unregistering must use this context, not the one
     * onReceive is given.
     */
    public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The registry's lock is held while iterating, so its instances are not changed while each
        // one is shut down.
        synchronized (ServiceRegistry.LOCK) {
            Iterator it = ServiceRegistry.INSTANCES.values().iterator();
            while (it.hasNext()) {
                ((ServiceRegistry) it.next()).shutdown();
            }
        }
        this.context.unregisterReceiver(this);
    }
}
