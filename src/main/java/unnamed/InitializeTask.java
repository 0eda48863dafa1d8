/*
 * Retained view model of MainActivity's component: when it is cleared, it uses
 * EntryPointAccessor.get to resolve the ComponentEntry for the app component, takes the
 * StartupTimer from that entry's startupProvider, and starts it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class InitializeTask extends ViewModel {
    public final AppComponent component;
    public final RetainedStateHolder registry;

    public InitializeTask(AppComponent component, RetainedStateHolder registry) {
        this.component = component;
        this.registry = registry;
    }

    @Override
    public final void onCleared() {
        AppComponent component = this.component;
        ComponentEntry persistence = (ComponentEntry) EntryPointAccessor.get(component, ComponentEntry.class);
        // The cast requires the app component to be a ComponentEntry; otherwise it throws
        // ClassCastException.
        StartupTimer appStartupTimer = (StartupTimer) persistence.startupProvider.get();
        appStartupTimer.start();
    }
}
