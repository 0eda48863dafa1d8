/*
 * Protobuf-lite message holding a timestamp, a properties map, a name, a byte payload and a tag.
 * The static initializer builds one default instance and registers it. Both parseFrom and the
 * lazily created parser use that instance as the prototype. dynamicMethod is the hook the protobuf
 * runtime calls to get new instances, builders, schema info, the default instance and the parser.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MapFieldLite;
import androidx.datastore.preferences.protobuf.Parser;
import java.util.Collections;
import java.util.Map;

public final class RecordMessage extends GeneratedMessageLite {
    private static final RecordMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private long timestamp_;
    private MapFieldLite properties_ = MapFieldLite.emptyMapField();
    private String name_ = "";
    private ByteString payload_ = ByteString.EMPTY;
    private String tag_ = "";

    public static RecordMessage parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing starts from DEFAULT_INSTANCE as the prototype, so the cast holds, and malformed
        // input surfaces as InvalidProtocolBufferException.
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        return (RecordMessage) message;
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registering lets the runtime find the default instance by class; class initialisation
        // runs this before any static member such as parseFrom can be used.
        RecordMessage record = new RecordMessage();
        DEFAULT_INSTANCE = record;
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, record);
    }

    // Generated-message operations selected by MethodToInvoke ordinal; the parser is created lazily
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinals follow the MethodToInvoke enum order: 0 memoized is-initialized, 2 build
        // message info, 3 new mutable instance, 4 new builder, 5 default instance, 6 parser.
        int i2 = i.ordinal();
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            // Double-checked locking: PARSER is volatile, so a thread that sees it
                            // non-null also sees a fully built parser. The second read inside the
                            // lock stops two threads from each creating one.
                            Parser messageParser = PARSER;
                            if (messageParser == null) {
                                synchronized (RecordMessage.class) {
                                    messageParser = PARSER;
                                    if (messageParser == null) {
                                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = messageParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilderMessage(DEFAULT_INSTANCE);
                }
                return new RecordMessage();
            }

            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ParserDefaults.VERIFIER});
        }
        // Reports the message as initialized (1) with no field checks.
        return (byte) 1;
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final int getPropertiesCount() {
        return this.properties_.size();
    }

    public final Map getPropertiesMap() {
        // The result is a read-only view over properties_, so put or remove on it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(this.properties_);
    }
}
