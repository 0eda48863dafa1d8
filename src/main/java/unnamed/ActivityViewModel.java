/*
 * Activity-scoped view model that MainActivity creates next to MainViewModel; the screens reach
 * the same instance through BaseFragment.getSharedViewModel. screenKey holds the key of the map
 * screen that started last (MapFragment's onStartMap updates it), empty before any.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActivityViewModel extends ViewModel {
    public final ScreenKey screenKey = new ScreenKey();

    /** A screen key that readers can follow as a StateFlow. */
    public static final class ScreenKey {
        public final MutableStateFlow<String> state = StateFlowKt.MutableStateFlow("");

        public void update(String key) {
            state.setValue(key);
        }
    }
}
