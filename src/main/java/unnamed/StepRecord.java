/*
 * A protobuf-lite message with an int step count and a long timestamp. Each field has a presence
 * bit in bitField0_. dynamicMethod answers the runtime's requests for the default instance,
 * builders, new instances, message info and the parser, and the parser is created lazily once and
 * shared. Setters mark presence, so has* reports whether a value was ever set, not whether it is
 * non-zero.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class StepRecord extends GeneratedMessageLite {
    /**
     * volatile makes the double-checked creation below publish a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    private static final StepRecord DEFAULT_INSTANCE = new StepRecord();
    private int bitField0_;
    private int stepCount_;
    private long timestamp_;

    static {
        // Registers the default instance at class load, so the runtime can find it without an
        // instance of this class.
        GeneratedMessageLite.registerDefaultInstance(StepRecord.class, DEFAULT_INSTANCE);
    }

    public static StepRecordBuilder newBuilder() {
        // createBuilder calls back into dynamicMethod with NEW_BUILDER, which returns a
        // StepRecordBuilder.
        return (StepRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        // The generated code numbers the operations from 1, MethodToInvoke from 0.
        int method = invoke.ordinal() + 1;
        // Index 0 reports the message as initialized (it has no required fields). Index 2 builds
        // the message info, 3 creates a new instance, 4 a builder, 5 returns the default instance,
        // and 6 returns the parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            Parser messageParser = PARSER;
                            if (messageParser == null) {
                                // Checked again under the lock so that two threads racing here
                                // create only one parser.
                                synchronized (StepRecord.class) {
                                    messageParser = PARSER;
                                    if (messageParser == null) {
                                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final boolean hasStepCount() {
        // Bit 1 marks the step count and bit 2 the timestamp, matching the setters below.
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
        // The bit is set even for 0, so after setStepCount(0), hasStepCount() returns true.
        this.bitField0_ |= 1;
        this.stepCount_ = i;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 2;
        this.timestamp_ = j;
    }
}
