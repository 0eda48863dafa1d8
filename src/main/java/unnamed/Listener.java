/*
 * A pair of callbacks, each receiving the lifecycle owner that started or stopped.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface Listener {
    void onStart(LifecycleOwner lifecycle);
    void onStop(LifecycleOwner lifecycle);
}
