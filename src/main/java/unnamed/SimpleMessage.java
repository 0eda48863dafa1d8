/*
 * A protobuf-lite message holding a timestamp and a label, with a shared default instance
 * registered when the class loads. The protobuf runtime calls dynamicMethod for schema info, new
 * instances, a builder, the default instance or a lazily built parser. The getters read the two
 * fields directly.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class SimpleMessage extends GeneratedMessageLite {
    private static final SimpleMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;
    private int bitField;
    private long timestamp;

    /**
     * The constructor sets this to the empty string, so getLabel does not return null for a fresh
     * message.
     */
    private String label;

    public SimpleMessage() {
        label = "";
    }

    static {
        DEFAULT_INSTANCE = new SimpleMessage();
        // Registering in the static initializer ensures the default instance exists before the
        // runtime builds or parses this type.
        GeneratedMessageLite.registerDefaultInstance(SimpleMessage.class, DEFAULT_INSTANCE);
    }

    public static SimpleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(SimpleMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new SimpleMessage();
            }
            case 4: {
                return new ProtoBuilderMessage(SimpleMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SimpleMessage.DEFAULT_INSTANCE;
            }
            // The parser is built at most once: the volatile read gives a fast path without
            // locking, and the second read under the class lock stops two racing threads from each
            // building one.
            case 6: {
                Parser result = SimpleMessage.parser;
                if (result == null) {
                    Class lock = SimpleMessage.class;
                    synchronized (lock) {
                        result = SimpleMessage.parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(SimpleMessage.DEFAULT_INSTANCE);
                            SimpleMessage.parser = result;
                        }

                    }
                }

                return result;
            }
            default: {
                // Any other ordinal ends here with a NullPointerException.
                throw null;
            }
        }
    }

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
