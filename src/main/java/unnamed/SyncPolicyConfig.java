package unnamed;

public final class SyncPolicyConfig extends j63 {
    private static volatile MessageParser PARSER;
    private static final SyncPolicyConfig DEFAULT_INSTANCE;
    private int zzb;
    private ln3 zzn;
    private s53 zze = s53.l;
    private String zzg = "";
    private w63 zzh;
    private w63 zzi;
    private r63 zzj;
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
        j63.m(SyncPolicyConfig.class, syncPolicyConfig);
    }

    @Override
    public final Object q(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new t73(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", f53.b, "", "", "", ""});
            case 3:
                return new SyncPolicyConfig();
            case 4:
                return new LazyParser(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SyncPolicyConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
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
        EmptyByteString emptyList = EmptyByteString.o;
        this.zzh = emptyList;
        this.zzi = emptyList;
        this.zzj = k63.o;
    }
}
