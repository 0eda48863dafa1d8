/*
 * Entry point of the app component for the retained view model's lifecycle: startupProvider gives
 * the StartupTimer that InitializeTask runs when the retained view model is cleared.
 * ComponentManager.AppScope (the App's component) is one.
 */
package unnamed;

import javax.inject.Provider;

public class ComponentEntry {
    public final Provider startupProvider = StartupTimer::new;
}
