/*
 * Registry of the view models whose creation MainActivity's InjectingViewModelFactory takes over.
 * No view model of the app takes injected constructor arguments, so it holds none and every
 * request goes to the default factory.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<String> injectedModels = Collections.emptySet();
}
