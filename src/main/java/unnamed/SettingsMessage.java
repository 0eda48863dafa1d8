package unnamed;

public final class SettingsMessage extends j63 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ByteString2 fields = EmptyByteString.EMPTY;

    static {
        j63.m(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }

    // Answers the message runtime's requests: memoized state, message info, new instance,
    // builder, default instance and parser.
    @Override
    public final Object q(int method) {
        int ordinal;
        ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            } else {
                                MessageParser parser = SettingsMessage.PARSER;
                                if (parser == null) {
                                    synchronized (SettingsMessage.class) {
                                        parser = SettingsMessage.PARSER;
                                        if (parser == null) {
                                            parser = new DefaultParser(SettingsMessage.DEFAULT_INSTANCE);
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
                        return new LazyParser(SettingsMessage.DEFAULT_INSTANCE);
                    }
                } else {
                    return new SettingsMessage();
                }
            } else {
                Object[] objects = new Object[]{""};
                return new t73(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            }
        }

        return Byte.valueOf((byte) 1);
    }
}
