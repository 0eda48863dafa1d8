/*
 * Writes a binary image record to an encoder output as four named fields: base address, size, name
 * and uuid. The incoming ImageInfo is cast to BinaryImageRecord, so any other ImageInfo type fails
 * with a ClassCastException. A null uuid is written as null rather than as bytes.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements ValueEncoder {

    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldKey baseAddressKey = FieldKey.of("baseAddress");
    public static final FieldKey sizeKey = FieldKey.of("size");
    public static final FieldKey nameKey = FieldKey.of("name");
    public static final FieldKey uuidKey = FieldKey.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ImageInfo imageInfo = (ImageInfo) obj;
        EncoderOutput encoderOutput = (EncoderOutput) obj2;
        BinaryImageRecord imageRecord = (BinaryImageRecord) imageInfo;
        encoderOutput.addLong(baseAddressKey, imageRecord.baseAddress);
        encoderOutput.addLong(sizeKey, imageRecord.size);
        encoderOutput.add(nameKey, imageRecord.name);
        String uuid = imageRecord.uuid;
        byte[] uuidBytes = uuid != null ? uuid.getBytes(TextCharsets.DEFAULT) : null;
        encoderOutput.add(uuidKey, uuidBytes);
    }
}
