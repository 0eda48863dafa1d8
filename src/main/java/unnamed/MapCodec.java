/*
 * Encodes and decodes a Map as a flat sequence in which each entry takes two consecutive element
 * indices, key then value. Keys use the ch2.a codec and values the codec passed in. Decoding keeps
 * insertion order in a LinkedHashMap.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCodec implements d81 {

    public final ka1 mapDescriptor;
    public final d81 valueCodec;

    public MapCodec(d81 vc) {
        ch2 keyCodec = ch2.a;
        valueCodec = vc;
        mapDescriptor = new ka1(ch2.b, vc.c());
    }

    @Override
    public Object a(nr3 reader) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The map is new, so this is always 0: keys land on even indices 0, 2, 4 and each value on
        // the odd index after its key.
        int startIndex = linkedHashMap.size() * 2;

        nr3 decoder = reader.a(c());
        while (true) {
            int index = decoder.b(c());
            // The decoder returns -1 when no elements are left.
            if (index == -1) {
                break;
            }
            int i = index + startIndex;

            Object key = decoder.i(this.mapDescriptor, i, ch2.a, null);
            int valueIndex = decoder.b(this.mapDescriptor);
            int i2 = i + 1;
            // The value index must be the key index plus one. If key index 4 is followed by index
            // 7, the mismatch message goes to yi.c and the loop moves on without storing that key.
            if (valueIndex != i2) {
                yi.c(i20.f(i, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
                continue;
            }
            // For a repeated key, unless the value descriptor's kind is a ts1, the decoder gets
            // hf1.q(linkedHashMap, key) instead of null; either way put replaces the earlier
            // value.
            linkedHashMap.put(key,
                    linkedHashMap.containsKey(key) && !(this.valueCodec.c().c() instanceof ts1) ?
                    decoder.i(this.mapDescriptor, valueIndex, this.valueCodec, hf1.q(linkedHashMap, key))
                    :
                    decoder.i(this.mapDescriptor, valueIndex, this.valueCodec, null));
        }
        decoder.m(c());
        return linkedHashMap;
    }

    @Override
    public final a92 c() {
        return mapDescriptor;
    }

    @Override
    public final void d(vg2 encoder, Object obj) {
        Map map = (Map) obj;
        int size = map.size();
        ka1 serialDescriptor = this.mapDescriptor;
        vg2 writer1 = encoder.a(serialDescriptor);
        Iterator it = ((Map) obj).entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entry n is written with its key at index 2n and its value at 2n+1, so the second
            // entry uses 2 and 3.
            int i2 = i + 1;
            writer1.h(serialDescriptor, i, ch2.a, key);
            i += 2;
            writer1.h(serialDescriptor, i2, valueCodec, value);
        }
        writer1.k(serialDescriptor);
    }
}
