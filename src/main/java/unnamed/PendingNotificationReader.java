/*
 * Reads the head of a pending queue held in a BindingViews, without removing it, and turns an
 * "a!b" string into a PendingNotification.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PendingNotificationReader {
    public static WeakReference instance;

    public BindingViews queue;

    public final synchronized PendingNotification buildNotificationSafely() {
        final BindingViews bindingViews = queue;
        String itemStr;
        synchronized ((ArrayDeque) bindingViews.third) {
            itemStr = (String) ((ArrayDeque) bindingViews.third).peek();
        }
        Pattern pattern = PendingNotification.pattern;

        PendingNotification result = null;
        if (!TextUtils.isEmpty(itemStr)) {
            // Limit -1 keeps empty pieces, so "a!" gives "a" and "", while "a!b!c" or text with no
            // "!" yields null.
            String[] parts = itemStr.split("!", -1);

            if (parts.length == 2) {
                result = new PendingNotification(parts[0], parts[1]);
            }
        }
        return result;
    }
}
