/*
 * Request payload backed by an in-memory ByteString. Its size is the ByteString's size, its content
 * type is fixed at construction, and writing sends the whole ByteString to the sink in a single
 * write call.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

public final class SizedBodyWrapper extends RequestBody {
    public final MediaType contentType;
    public final ByteString body;

    public SizedBodyWrapper(MediaType contentType, ByteString body) {
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public final long contentLength() {
        return body.size();
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(body);
    }
}
