/*
 * Keeps the application's component. It is made from the App on the first getComponent call, and
 * every later call, from any thread, gets the same instance. (The decompiled supplier, the kind-24
 * TaskDispatcher, only held the App: TaskDispatcher's other roles can't compile here.)
 */
package unnamed;

import android.content.Context;

public final class ComponentManager {
    public final Context app;
    public final Object lock = new Object();
    // Volatile so a thread that sees it set also sees the finished component.
    public volatile Object component;

    public ComponentManager(Context app) {
        this.app = app;
    }

    public final Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new AppScope(app);
                }
            }
        }
        return component;
    }

    /**
     * The app component as the App's lifetime holds it. The context and the preferences
     * (SessionStore) are backed; the app keeps no database and reaches dispatchers and the
     * network directly, so nothing reads those through it and their getters give null.
     */
    public static final class AppScope extends ComponentEntry implements AppComponent {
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
            return SessionStore.getInstance();
        }

        @Override
        public Context getContext() {
            return context;
        }
    }
}
