package unnamed;

public final class ScheduleConfig extends j63 {
    private static volatile MessageParser PARSER;
    private static final ScheduleConfig DEFAULT_INSTANCE;
    private int zzb;

    private long zzk;
    private String zze = "";
    private s53 zzf;
    private String zzg;
    private w63 zzh;
    private w63 zzi;
    private boolean zzj;

    static {
        ScheduleConfig defaultInstance = new ScheduleConfig();
        DEFAULT_INSTANCE = defaultInstance;
        j63.m(ScheduleConfig.class, defaultInstance);
    }

    @Override
    public final Object q(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new t73(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ValueMessage.class, "", "", ""});
            case 3:
                return new ScheduleConfig();
            case 4:
                return new NotificationsWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleConfig.class) {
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

    public final String getTitle() {
        return this.zze;
    }

    public final boolean hasKind() {
        return (this.zzb & 2) != 0;
    }

    public final s53 getKind() {
        return this.zzf;
    }

    public final String getToken() {
        return this.zzg;
    }

    public final w63 getItems() {
        return this.zzh;
    }

    public final long getTimeoutMillis() {
        return this.zzk;
    }

    public static NotificationsWrapper newBuilder() {
        return (NotificationsWrapper) DEFAULT_INSTANCE.h();
    }

    public final void setTitle(String str) {
        str.getClass();
        this.zzb |= 1;
        this.zze = str;
    }

    public final void setKind(r53 byteString) {
        byteString.getClass();
        this.zzb |= 2;
        this.zzf = byteString;
    }

    public final void setToken(String str) {
        str.getClass();
        this.zzb |= 4;
        this.zzg = str;
    }

    public ScheduleConfig() {
        s53 byteString = s53.l;
        this.zzf = byteString;
        this.zzg = "";
        EmptyByteString emptyList = EmptyByteString.o;
        this.zzh = emptyList;
        this.zzi = emptyList;
    }

    public final void addItem(ValueMessage value) {
        w63 list = this.zzh;
        if (!((m53) list).k) {
            list = nf3.c(list);
            this.zzh = list;
        }
        list.add(value);
    }

    public final void addTag(String value) {
        value.getClass();
        w63 list = this.zzi;
        if (!((m53) list).k) {
            list = nf3.c(list);
            this.zzi = list;
        }
        list.add(value);
    }

    public final void setEnabled(boolean value) {
        this.zzb |= 8;
        this.zzj = value;
    }

    public final void setTimeoutMillis(long value) {
        this.zzb |= 16;
        this.zzk = value;
    }
}
