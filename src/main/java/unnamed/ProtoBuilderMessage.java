/*
 * A protobuf-lite builder for ProtoMessage, created from the message's default instance when
 * dynamicMethod is asked for a builder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoBuilderMessage extends GeneratedMessageLite.Builder {
    public ProtoBuilderMessage(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
