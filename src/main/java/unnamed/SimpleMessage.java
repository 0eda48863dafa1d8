package unnamed;

public final class SimpleMessage extends GeneratedMessageLite {
    private static final SimpleMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private long timestamp;

    private String label;

    public SimpleMessage() {
        label = "";
    }

    static {
        DEFAULT_INSTANCE = new SimpleMessage();
        GeneratedMessageLite.registerDefaultInstance(SimpleMessage.class, DEFAULT_INSTANCE);
    }

    public static SimpleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(SimpleMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new SimpleMessage();
            }
            case 4: {
                return new LazyParser(SimpleMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SimpleMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser result = SimpleMessage.parser;
                if (result == null) {
                    Class lock = SimpleMessage.class;
                    synchronized (lock) {
                        result = SimpleMessage.parser;
                        if (result == null) {
                            result = new DefaultParser(SimpleMessage.DEFAULT_INSTANCE);
                            SimpleMessage.parser = result;
                        }

                    }
                }

                return result;
            }
            default: {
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
