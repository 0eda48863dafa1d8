package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class RecordMessage extends GeneratedMessageLite {
    private static final RecordMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private long timestamp_;
    private MapFieldLite properties_ = MapFieldLite.l;
    private String name_ = "";
    private ByteString payload_ = ByteString.l;
    private String tag_ = "";

    public static RecordMessage parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = DEFAULT_INSTANCE.g();
        try {
            MessageSchema schema = SchemaRegistry2.INSTANCE.schemaFor(message.getClass());
            CodedReader codedReader = codedInput.reader;
            if (codedReader == null) {
                codedReader = new CodedReader(codedInput);
            }
            schema.mergeFrom(message, codedReader, extensionRegistry);
            schema.makeImmutable(message);
        } catch (InvalidProtocolBufferException e) {
            if (e.k) {
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            throw e;
        } catch (UnsafeException e2) {
            throw e2.asInvalidProtocolBufferException();
        } catch (IOException e3) {
            if (e3.getCause() instanceof InvalidProtocolBufferException) {
                throw ((InvalidProtocolBufferException) e3.getCause());
            }
            throw new InvalidProtocolBufferException(e3.getMessage(), e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof InvalidProtocolBufferException) {
                throw ((InvalidProtocolBufferException) e4.getCause());
            }
            throw e4;
        }
        GeneratedMessageLite.p(message);
        return (RecordMessage) message;
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RecordMessage record = new RecordMessage();
        DEFAULT_INSTANCE = record;
        GeneratedMessageLite.m(RecordMessage.class, record);
    }

    // Generated-message operations selected by index; the parser is created lazily
    @Override
    public final Object q(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            MessageParser messageParser = PARSER;
                            if (messageParser == null) {
                                synchronized (RecordMessage.class) {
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
                    return new LazyParser(DEFAULT_INSTANCE);
                }
                return new RecordMessage();
            }

            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ParserDefaults.VERIFIER});
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final int getPropertiesCount() {
        return this.properties_.size();
    }

    public final Map getPropertiesMap() {
        return Collections.unmodifiableMap(this.properties_);
    }
}
