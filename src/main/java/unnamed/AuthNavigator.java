/*
 * Navigation request stream of a view model: navigate posts the tag of the screen that asks, the
 * same value the navigator's authRequests stream carries, and the observing activity opens the
 * requested screen for that tag.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class AuthNavigator extends MutableLiveData {
    public final void navigate(String tag) {
        // setValue: requests come from click handlers on the main thread.
        setValue(tag);
    }
}
