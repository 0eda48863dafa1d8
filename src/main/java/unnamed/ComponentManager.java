/*
 * Keeps the application's component. The supplier is the kind-24 TaskDispatcher whose target is
 * the App; the component is made from that App on the first getComponent call, and every later
 * call, from any thread, gets the same instance.
 */
package unnamed;

import android.content.Context;

public final class ComponentManager {
    public final TaskDispatcher supplier;
    public final Object lock = new Object();
    // Volatile so a thread that sees it set also sees the finished component.
    public volatile Object component;

    public ComponentManager(TaskDispatcher supplier) {
        this.supplier = supplier;
    }

    public final Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new AppScope((Context) supplier.target);
                }
            }
        }
        return component;
    }

    /**
     * The app component as the App's lifetime holds it. Only the context is backed: nothing in
     * the app reads the database, dispatchers, network client or preferences through it, and
     * those types don't exist yet, so those getters give null.
     */
    public static final class AppScope implements AppComponent {
        public final Context context;

        public AppScope(Context context) {
            this.context = context;
        }

        @Override
        public AppDatabase getDatabase() {
            return null;
        }

        @Override
        public DispatcherProvider getDispatchers() {
            return null;
        }

        @Override
        public NetworkClient getNetwork() {
            return null;
        }

        @Override
        public AppPreferences getPreferences() {
            return null;
        }

        @Override
        public Context getContext() {
            return context;
        }
    }
}
