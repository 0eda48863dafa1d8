/*
 * A protobuf-lite message for DataStore's bundled protobuf runtime, holding two ints, four
 * booleans, a string and a byte string. The runtime drives the message through dynamicMethod,
 * choosing an operation by ordinal. These operations are the initialization status, the schema
 * info, a new instance, a builder, the default instance and the parser. One default instance is
 * registered when the class loads, and parseFrom uses it as the prototype for reading from a
 * stream.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.Parser;
import java.io.InputStream;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // These field names are resolved reflectively by the message schema.
    private int zzb;
    private boolean zzf;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private String zze;
    private ByteString zzg;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        // Registering at class load lets the runtime find the default instance by class before any
        // message is parsed.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        // A new message holds an empty string and empty bytes rather than null, so getText on an
        // unparsed message returns "".
        this.zze = "";
        this.zzg = ByteString.EMPTY;
    }

    public static ProtoMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        // Malformed input raises InvalidProtocolBufferException, and extensions are resolved
        // through the given registry.
        GeneratedMessageLite message = GeneratedMessageLite.parseFrom(protoMessage, inputStream, extensionRegistry);
        return (ProtoMessage) message;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // The ordinals follow MethodToInvoke: 0 is GET_MEMOIZED_IS_INITIALIZED, 2
        // BUILD_MESSAGE_INFO, 3 NEW_MUTABLE_INSTANCE, 4 NEW_BUILDER, 5 GET_DEFAULT_INSTANCE and 6
        // GET_PARSER.
        switch (i.ordinal()) {
            case 0:
                // Always reports the message as initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", EnumVerifierHolder.VERIFIER, "", "", ""};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return newMessageInfo(protoMessage, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilderMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the unlocked read is the fast
                // path, and the second read inside the lock stops two threads from each creating a
                // parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.zze;
    }

    public final boolean getFlag() {
        return this.zzf;
    }
}
