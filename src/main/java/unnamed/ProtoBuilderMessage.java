package unnamed;

public final class ProtoBuilderMessage extends ProtoMessageBuilder {
    public ProtoBuilderMessage(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
