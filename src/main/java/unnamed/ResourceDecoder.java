/*
 * Decoder contract: handles says whether a value with these options is supported, and decode turns
 * it into a ValueHolder at the given width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    ValueHolder decode(Object value, int width, int height, DecodeOptions options) throws IOException;

    boolean handles(Object value, DecodeOptions options);
}
