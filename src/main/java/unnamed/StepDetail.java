/*
 * The message StepInfo keeps in its detail field (bit 32). Its own fields are not read anywhere in
 * the app, so only the default instance that getDetail falls back to is declared; it is built the
 * way protobuf-lite builds every message (one shared default instance, a lazily made parser).
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class StepDetail extends GeneratedMessageLite {
    private static final StepDetail DEFAULT_INSTANCE = new StepDetail();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(StepDetail.class, DEFAULT_INSTANCE);
    }

    public static StepDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // No fields: an empty message info.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new StepDetail();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StepDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
