/*
 * Creates EncodingChannel instances for one fixed set of supported encodings. Every channel from a
 * factory is given the same BufferPool and EncodeStrategy as the factory itself, so those two
 * objects are shared by all of them.
 */
package unnamed;

import java.util.Set;

public final class DataEncoderFactory implements EncoderFactory {
    public final Set supportedEncodings;
    public final BufferPool bufferPool;
    public final EncodeStrategy encodeStrategy;

    public DataEncoderFactory(Set set, BufferPool bufferPool, EncodeStrategy encodeStrategy) {
        this.supportedEncodings = set;
        this.bufferPool = bufferPool;
        this.encodeStrategy = encodeStrategy;
    }

    public final EncodingChannel create(String str, Encoding encoding, EncodeOptions encodeOptions) {
        Set set = this.supportedEncodings;
        // Membership uses the Set's own equals and hashCode. An unsupported encoding raises
        // IllegalArgumentException, whose message names the encoding and the whole set.
        if (set.contains(encoding)) {
            return new EncodingChannel(this.bufferPool, str, encoding, encodeOptions, this.encodeStrategy);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
    }
}
