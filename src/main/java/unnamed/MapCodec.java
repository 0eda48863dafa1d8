/*
 * Encodes and decodes a Map as a flat sequence in which each entry takes two consecutive element
 * indices, key then value. Keys use the StringSerializer codec and values the codec passed in.
 * Decoding keeps insertion order in a LinkedHashMap.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.StringSerializer;

public final class MapCodec implements KSerializer {

    public final LinkedHashMapClassDesc mapDescriptor;
    public final KSerializer valueCodec;

    public MapCodec(KSerializer vc) {
        StringSerializer keyCodec = StringSerializer.INSTANCE;
        valueCodec = vc;
        mapDescriptor = new LinkedHashMapClassDesc(StringSerializer.INSTANCE.getDescriptor(), vc.getDescriptor());
    }

    @Override
    public Object deserialize(Decoder reader) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The map is new, so this is always 0: keys land on even indices 0, 2, 4 and each value on
        // the odd index after its key.
        int startIndex = linkedHashMap.size() * 2;

        CompositeDecoder decoder = reader.beginStructure(getDescriptor());
        while (true) {
            int index = decoder.decodeElementIndex(getDescriptor());
            // The decoder returns -1 when no elements are left.
            if (index == -1) {
                break;
            }
            int i = index + startIndex;

            Object key = decoder.decodeSerializableElement(this.mapDescriptor, i, StringSerializer.INSTANCE, null);
            int valueIndex = decoder.decodeElementIndex(this.mapDescriptor);
            int i2 = i + 1;
            // The value index must be the key index plus one. If key index 4 is followed by index
            // 7, the mismatch message is thrown as an IllegalArgumentException.
            if (valueIndex != i2) {
                throw new IllegalArgumentException("Value must follow key in a map, index for key: " + i + ", returned index for value: " + valueIndex);
            }
            // For a repeated key, unless the value descriptor's kind is a PrimitiveKind, the decoder
            // gets MapsKt.getValue(linkedHashMap, key) instead of null; either way put replaces the
            // earlier value.
            linkedHashMap.put(key,
                    linkedHashMap.containsKey(key) && !(this.valueCodec.getDescriptor().getKind() instanceof PrimitiveKind) ?
                    decoder.decodeSerializableElement(this.mapDescriptor, valueIndex, this.valueCodec, MapsKt.getValue(linkedHashMap, key))
                    :
                    decoder.decodeSerializableElement(this.mapDescriptor, valueIndex, this.valueCodec, null));
        }
        decoder.endStructure(getDescriptor());
        return linkedHashMap;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return mapDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Map map = (Map) obj;
        int size = map.size();
        LinkedHashMapClassDesc serialDescriptor = this.mapDescriptor;
        CompositeEncoder writer1 = encoder.beginStructure(serialDescriptor);
        Iterator it = ((Map) obj).entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entry n is written with its key at index 2n and its value at 2n+1, so the second
            // entry uses 2 and 3.
            int i2 = i + 1;
            writer1.encodeSerializableElement(serialDescriptor, i, (KSerializer) StringSerializer.INSTANCE, key);
            i += 2;
            writer1.encodeSerializableElement(serialDescriptor, i2, valueCodec, value);
        }
        writer1.endStructure(serialDescriptor);
    }
}
