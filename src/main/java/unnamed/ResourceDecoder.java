/*
 * Decoder contract: handles says whether a value with these options is supported, and decode turns
 * it into a ValueHolder at the given width and height.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public interface ResourceDecoder {
    ValueHolder decode(Object value, int width, int height, Options options) throws IOException;

    boolean handles(Object value, Options options);
}
