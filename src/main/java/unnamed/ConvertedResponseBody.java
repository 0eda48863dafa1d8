/*
 * Response body that reports a media type and length but has no readable content.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {
    public final MediaType mediaType;
    public final long byteCount;

    public ConvertedResponseBody(MediaType mt, long byteCount) {
        this.mediaType = mt;
        this.byteCount = byteCount;
    }

    @Override
    public final MediaType contentType() {
        return mediaType;
    }

    @Override
    public final long contentLength() {
        return byteCount;
    }

    /**
     * Always throws IllegalStateException; only contentType and contentLength can be used.
     */
    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
