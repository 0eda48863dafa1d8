package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // These field names are resolved reflectively by the message schema.
    private int zzb;
    private boolean zzf;
    private int zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private String zze;
    private ByteString2 zzg;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageLite.m(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        this.zze = "";
        this.zzg = EmptyByteString.EMPTY;
    }

    public static ProtoMessage parseFrom(InputStream inputStream, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        CodedInput input = CodedInput.newInstance(inputStream, 4096);
        GeneratedMessageLite message = protoMessage.g();
        try {
            ParseSchema schema = SchemaRegistry2.INSTANCE.schemaFor(message.getClass());
            CodedReader codedReader = input.reader;
            if (codedReader == null) {
                codedReader = new CodedReader(input);
            }
            schema.mergeFrom(message, codedReader, extensionRegistry);
            schema.makeImmutable(message);
        } catch (InvalidProtocolBufferException e) {
            if (e.k) {
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            throw e;
        } catch (UnsafeException e) {
            throw e.asInvalidProtocolBufferException();
        } catch (IOException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw ((InvalidProtocolBufferException) e.getCause());
            }
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw ((InvalidProtocolBufferException) e.getCause());
            }
            throw e;
        }
        GeneratedMessageLite.p(message);
        return (ProtoMessage) message;
    }

    @Override
    public final Object q(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", EnumVerifierHolder.VERIFIER, "", "", ""};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new LazyParser(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.zze;
    }

    public final boolean getFlag() {
        return this.zzf;
    }
}
