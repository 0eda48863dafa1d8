/*
 * Response body that reports a media type and length but has no readable content.
 */
package unnamed;

public final class ConvertedResponseBody extends BaseResponseBody {
    public final BodyMediaType mediaType;
    public final long byteCount;

    public ConvertedResponseBody(BodyMediaType mt, long byteCount) {
        this.mediaType = mt;
        this.byteCount = byteCount;
    }

    @Override
    public final BodyMediaType contentType() {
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
    public final BodySource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
