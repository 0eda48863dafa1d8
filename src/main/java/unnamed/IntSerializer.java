/*
 * Stateless serializer for "kotlin.Int" values shared through INSTANCE: decoding boxes decodeInt,
 * and encoding accepts any Number through intValue, so a Double 3.9 is written as 3.
 */
package unnamed;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeInt(((Number) value).intValue());
    }
}
