/*
 * GeneratedMessageLite.Builder subclass that only passes its GeneratedMessageLite to the superclass.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class NotificationsWrapper extends GeneratedMessageLite.Builder {

    public NotificationsWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
