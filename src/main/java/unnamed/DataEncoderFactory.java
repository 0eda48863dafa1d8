package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportInternal;

import java.util.Set;

public final class DataEncoderFactory implements TransportFactory {
    public final Set supportedEncodings;
    public final TransportContext bufferPool;
    public final TransportInternal encodeStrategy;

    public DataEncoderFactory(Set set, TransportContext bufferPool, TransportInternal encodeStrategy) {
        this.supportedEncodings = set;
        this.bufferPool = bufferPool;
        this.encodeStrategy = encodeStrategy;
    }

    public final Transport create(String str, Encoding encoding, Transformer encodeOptions) {
        Set set = this.supportedEncodings;
        if (set.contains(encoding)) {
            return new TransportImpl(this.bufferPool, str, encoding, encodeOptions, this.encodeStrategy);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
    }
}
