/*
 * Protobuf-lite message that registers itself as its class's default instance when the class
 * loads. dynamicMethod answers the lite runtime by MethodToInvoke ordinal, and the parser is built
 * lazily from that default instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private ByteString fields = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }

    // Answers the message runtime's requests: memoized state, message info, new instance,
    // builder, default instance and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal;
        ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            } else {
                                Parser parser = SettingsMessage.PARSER;
                                // Double-checked locking: the volatile field is read once without
                                // a lock and again under the class lock, so concurrent first calls
                                // create only one parser.
                                if (parser == null) {
                                    synchronized (SettingsMessage.class) {
                                        parser = SettingsMessage.PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(SettingsMessage.DEFAULT_INSTANCE);
                                            SettingsMessage.PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return SettingsMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoBuilderMessage(SettingsMessage.DEFAULT_INSTANCE);
                    }
                } else {
                    // Each such request gets a new, empty message.
                    return new SettingsMessage();
                }
            } else {
                Object[] objects = new Object[]{""};
                return newMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            }
        }

        // Returning 1 reports the message as already initialized, so no required-field check can
        // fail.
        return Byte.valueOf((byte) 1);
    }
}
