/*
 * Request payload backed by an in-memory ByteChunk. Its size is the chunk's size, its content type
 * is fixed at construction, and writing sends the whole chunk to the sink in a single write call.
 */
package unnamed;

public final class SizedBodyWrapper extends RequestPayload {
    public final ContentType contentType;
    public final ByteChunk body;

    public SizedBodyWrapper(ContentType contentType, ByteChunk body) {
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public final long getSize() {
        return body.size();
    }

    @Override
    public final ContentType getContentTypeValue() {
        return contentType;
    }

    @Override
    public final void writeTo(BufferSink sink) {
        sink.write(body);
    }
}
