/*
 * Pairs a canDecode test on a source with decoding it at a given size.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public interface StreamDecoder {
    boolean canDecode(Object source);

    ModelLoader.LoadData decode(Object source, int width, int height, Options options);
}
