/*
 * Callback contract that receives an event as two strings plus a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventSink {
    void onEvent(String first, String second, Bundle bundle);
}
