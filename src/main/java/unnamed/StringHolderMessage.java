/*
 * Protobuf-lite message with one string field (number 1), read and written through
 * StringPropertyHolder as the token.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class StringHolderMessage extends GeneratedMessageLite {
    private static final StringHolderMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String value_ = "";

    static {
        DEFAULT_INSTANCE = new StringHolderMessage();
        GeneratedMessageLite.registerDefaultInstance(StringHolderMessage.class, DEFAULT_INSTANCE);
    }

    private StringHolderMessage() {
    }

    public static StringHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringPropertyHolder newBuilder() {
        return (StringPropertyHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public String getValue() {
        return value_;
    }

    public void setValue(String value) {
        value.getClass();
        value_ = value;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field 1 is a proto3 string checked for valid UTF-8, stored in value_.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"value_"});
            case NEW_MUTABLE_INSTANCE:
                return new StringHolderMessage();
            case NEW_BUILDER:
                return new StringPropertyHolder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringHolderMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
