/*
 * A protobuf-lite message holding three enum-valued ints, registered as its type's default
 * instance when the class loads. dynamicMethod answers the runtime's requests by ordinal with the
 * initialization state, message info with field verifiers, a new instance, a builder, the default
 * instance, or a lazily created shared parser. Each getter turns a stored number into a kind, and
 * an unrecognised number reads as kind 1.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Parser;

public final class SessionPolicy extends GeneratedMessageLite {
    // field names are resolved by reflection from the message info
    private int zzb;
    /**
     * zze, zzf and zzg hold the raw enum numbers that the three getters translate.
     */
    private int zze;
    private int zzf;
    private int zzg;
    private static final SessionPolicy DEFAULT_INSTANCE = new SessionPolicy();
    /**
     * Volatile, so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionPolicy.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns 1, meaning the message always counts as initialized; 2 gives message
        // info, 3 a new instance, 4 a builder, 5 the default instance and 6 the parser.
        int i = method.ordinal();
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // Double-checked locking: the unlocked read covers the common case,
                            // and the re-read under the class lock keeps two threads from
                            // installing different parsers.
                            Parser parser = SessionPolicy.PARSER;
                            if (parser == null) {
                                Parser created;
                                synchronized (SessionPolicy.class) {
                                    created = SessionPolicy.PARSER;
                                    if (created == null) {
                                        created = new GeneratedMessageLite.DefaultInstanceBasedParser(SessionPolicy.DEFAULT_INSTANCE);
                                        SessionPolicy.PARSER = created;
                                    }
                                }
                                return created;
                            } else {
                                return parser;
                            }
                        } else {
                            return SessionPolicy.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ProtoBuilderMessage(SessionPolicy.DEFAULT_INSTANCE);
                    }
                } else {
                    return new SessionPolicy();
                }
            } else {
                Object[] objs = new Object[]{"",
                        // Each enum field accepts the numbers its getter maps to a kind.
                        "", (Internal.EnumVerifier) number -> AppHelpers.toFirstKind(number) != 0,
                        "", (Internal.EnumVerifier) number -> number >= 0 && number <= 2,
                        "", (Internal.EnumVerifier) number -> number >= 0 && number <= 2};
                SessionPolicy defaultInstance = SessionPolicy.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance,
                        "", objs);
            }
        } else {
            return (byte)1;
        }
    }

    public final int getFirstKind() {
        // A 0 from toFirstKind is reported as kind 1.
        int kind = AppHelpers.toFirstKind(this.zze);
        return kind == 0 ? 1 : kind;
    }

    public final int getSecondKind() {
        // Mapping: 0 gives 1, 1 gives 2 and 2 gives 3, while anything else gives 0, which the
        // return turns into 1; e.g. a stored 7 reads as kind 1, the same as a stored 0.
        int value = this.zzf;
        int kind;
        if (value != 0) {
            kind = 2;
            if (value != 1) {
                if (value != 2) {
                    kind = 0;
                } else {
                    kind = 3;
                }
            }
        } else {
            kind = 1;
        }
        return kind == 0 ? 1 : kind;
    }

    public final int getThirdKind() {
        // Applies the same mapping as getSecondKind, to zzg.
        int value = this.zzg;
        int kind;
        if (value != 0) {
            kind = 2;
            if (value != 1) {
                if (value != 2) {
                    kind = 0;
                } else {
                    kind = 3;
                }
            }
        } else {
            kind = 1;
        }
        return kind == 0 ? 1 : kind;
    }
}
