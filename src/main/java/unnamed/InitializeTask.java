/*
 * Startup hook: initialize uses ApiClient.get to resolve the ComponentEntry for the app component,
 * takes the StartupTimer from that entry's startupProvider, and starts it.
 */
package unnamed;

public final class InitializeTask extends TypeAdapterBase2 {
    public final AppComponent component;
    public final ComponentRegistry registry;

    public InitializeTask(AppComponent component, ComponentRegistry registry) {
        this.component = component;
        this.registry = registry;
    }

    @Override
    public final void initialize() {
        AppComponent component = this.component;
        ComponentEntry persistence = (ComponentEntry) ApiClient.get(component, ComponentEntry.class);
        // The cast requires the entry returned for ComponentEntry to be an AppComponent; otherwise
        // it throws ClassCastException.
        StartupTimer appStartupTimer = (StartupTimer) ((AppComponent) persistence).startupProvider.get();
        appStartupTimer.start();
    }
}
