/*
 * Writes each element of a collection or array through one element handler, in order, into the
 * given request state; a null value writes nothing.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionEncoder extends ValueHandler {
    public final int kind;
    public final ValueHandler elementEncoder;

    public CollectionEncoder(ValueHandler handler, int kind) {
        super();
        this.kind = kind;
        this.elementEncoder = handler;
    }

    @Override
    public final void write(RequestState requestState, Object obj) {
        ValueHandler handler = this.elementEncoder;
        if (obj != null) {
            // Kind 0 treats the value as an Iterable. Any other kind treats it as an array, read
            // reflectively so that primitive arrays such as int[] also work, with each element
            // boxed by Array.get.
            switch (kind) {
                case 0:
                    for (Object element : (Iterable) obj) {
                        handler.write(requestState, element);
                    }
                    return;
                default:
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        handler.write(requestState, Array.get(obj, i));
                    }
            }
        }
    }
}
