/*
 * Accessibility node provider that passes its dispatcher to NodeProviderBase and ignores requests
 * to add extra data, leaving the node and bundle unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataAccessibilityHelper extends NodeProviderBase {
    public ExtraDataAccessibilityHelper(TaskDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(
            int viewId, AccessibilityNodeInfo node, String key, Bundle arguments) {
        // noop
    }
}
