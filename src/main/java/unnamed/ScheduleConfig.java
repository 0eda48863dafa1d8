/*
 * Protobuf-lite message holding a title, a byte-string kind, a token, a repeated ValueMessage
 * list, a repeated string list, a flag and a timeout in milliseconds. The runtime drives it
 * through dynamicMethod, which supplies the schema, new instances, the NotificationsWrapper
 * builder, the shared default and a lazily built parser. Each setter records presence in the bit
 * field zzb. Both repeated lists start as a shared immutable empty list that is copied on the
 * first add.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Parser;

public final class ScheduleConfig extends GeneratedMessageLite {
    /**
     * volatile, so the double-checked initialisation in dynamicMethod publishes a fully built
     * parser.
     */
    private static volatile Parser PARSER;
    private static final ScheduleConfig DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 title, 2 kind, 4 token, 8 flag and 16 timeout; for example, after
     * setKind and setToken the value is 6.
     */
    private int zzb;

    private long zzk;
    private String zze = "";
    private ByteString zzf;
    private String zzg;
    private Internal.ProtobufList zzh;
    private Internal.ProtobufList zzi;
    private boolean zzj;

    static {
        ScheduleConfig defaultInstance = new ScheduleConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScheduleConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 memoized-is-initialized, 2 build message info, 3 new
        // mutable instance, 4 new builder, 5 default instance, 6 parser. Any other ordinal reaches
        // default and throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array lists the schema entries in order, and ValueMessage.class tells
                // the runtime which class the repeated message entries use.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", ValueMessage.class, "", "", ""});
            case 3:
                return new ScheduleConfig();
            case 4:
                return new NotificationsWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class builds the parser once and then returns the
                // same one on every call.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleConfig.class) {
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

    public final String getTitle() {
        return this.zze;
    }

    /**
     * Only kind has a presence check here; it reads bit 2, which setKind sets and nothing in this
     * class clears.
     */
    public final boolean hasKind() {
        return (this.zzb & 2) != 0;
    }

    public final ByteString getKind() {
        return this.zzf;
    }

    public final String getToken() {
        return this.zzg;
    }

    public final Internal.ProtobufList getItems() {
        return this.zzh;
    }

    public final long getTimeoutMillis() {
        return this.zzk;
    }

    public static NotificationsWrapper newBuilder() {
        return (NotificationsWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTitle(String str) {
        // getClass() rejects null with a NullPointerException before the presence bit is set.
        str.getClass();
        this.zzb |= 1;
        this.zze = str;
    }

    public final void setKind(ByteString byteString) {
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
        // Defaults for kind and token; the title and the timeout take theirs from the field
        // declarations.
        ByteString byteString = ByteString.EMPTY;
        this.zzf = byteString;
        this.zzg = "";
        // Both lists start as the same immutable empty list; addItem and addTag replace only their
        // own field when they copy it.
        Internal.ProtobufList emptyList = GeneratedMessageLite.emptyProtobufList();
        this.zzh = emptyList;
        this.zzi = emptyList;
    }

    public final void addItem(ValueMessage value) {
        Internal.ProtobufList list = this.zzh;
        // On the first add to a fresh message, the shared list is not modifiable, so a mutable
        // copy replaces zzh; later adds go straight into that copy.
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.zzh = list;
        }
        list.add(value);
    }

    public final void addTag(String value) {
        value.getClass();
        Internal.ProtobufList list = this.zzi;
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.zzi = list;
        }
        list.add(value);
    }

    /**
     * Primitive setters need no null check; they set the presence bit (8 here, 16 for the timeout)
     * and the value.
     */
    public final void setEnabled(boolean value) {
        this.zzb |= 8;
        this.zzj = value;
    }

    public final void setTimeoutMillis(long value) {
        this.zzb |= 16;
        this.zzk = value;
    }
}
