package unnamed;

public final class StepRecord extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final StepRecord DEFAULT_INSTANCE = new StepRecord();
    private int bitField0_;
    private int stepCount_;
    private long timestamp_;

    static {
        LiteMessage.registerDefaultInstance(StepRecord.class, DEFAULT_INSTANCE);
    }

    public static StepRecordBuilder newBuilder() {
        return (StepRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            MessageParser messageParser = PARSER;
                            if (messageParser == null) {
                                synchronized (StepRecord.class) {
                                    messageParser = PARSER;
                                    if (messageParser == null) {
                                        messageParser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = messageParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new StepRecordBuilder(DEFAULT_INSTANCE);
                }
                return new StepRecord();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final boolean hasStepCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getStepCount() {
        return this.stepCount_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setStepCount(int i) {
        this.bitField0_ |= 1;
        this.stepCount_ = i;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 2;
        this.timestamp_ = j;
    }
}
