/*
 * Exposes the shared app dependencies: database, dispatchers, network client, preferences and
 * context.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {
    AppDatabase getDatabase();

    DispatcherProvider getDispatchers();

    NetworkClient getNetwork();

    AppPreferences getPreferences();

    Context getContext();
}
