/*
 * Protobuf-lite message whose private fields are read and written by the protobuf runtime through
 * the schema that dynamicMethod returns; no accessors are declared here. One default instance is
 * registered when the class loads. The builder is ProtoBuilderMessage, and the parser is created
 * lazily from the default.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Parser;

public final class SyncPolicyConfig extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final SyncPolicyConfig DEFAULT_INSTANCE;
    private int zzb;
    private ln3 zzn;
    private ByteString zze = ByteString.EMPTY;
    private String zzg = "";
    private Internal.ProtobufList zzh;
    private Internal.ProtobufList zzi;
    private Internal.IntList zzj;
    private Index.Window zzk;
    private boolean zzf;
    private boolean zzl;
    private boolean zzm;

    public static SyncPolicyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SyncPolicyConfig syncPolicyConfig = new SyncPolicyConfig();
        DEFAULT_INSTANCE = syncPolicyConfig;
        GeneratedMessageLite.registerDefaultInstance(SyncPolicyConfig.class, syncPolicyConfig);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals map as 0 memoized state, 2 schema, 3 new instance, 4 builder, 5 default and 6
        // parser; any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", f53.b, "", "", "", ""});
            case 3:
                return new SyncPolicyConfig();
            case 4:
                return new ProtoBuilderMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER under the class lock builds at
                // most one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SyncPolicyConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public SyncPolicyConfig() {
        // The two object lists start out sharing one immutable empty list, and the int list starts
        // empty.
        Internal.ProtobufList emptyList = GeneratedMessageLite.emptyProtobufList();
        this.zzh = emptyList;
        this.zzi = emptyList;
        this.zzj = GeneratedMessageLite.emptyIntList();
    }
}
