/*
 * The retained lifecycle step InitializeTask takes when its view model is cleared (the activity is
 * finishing for good): start runs the on-cleared listeners registered for the retained component.
 * The app registers none, so it only marks the lifecycle as ended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StartupTimer {
    public final List<Runnable> onClearedListeners = new ArrayList<>();
    public boolean ended;

    public void start() {
        ended = true;
        for (Runnable listener : onClearedListeners) {
            listener.run();
        }
    }
}
