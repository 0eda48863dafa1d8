/*
 * Reads a response body sent with HTTP/1.1 chunked transfer coding on top of AbstractBodySource.
 * Each read either continues the current chunk or first parses the next chunk-size line; a
 * zero-size chunk reads the trailer headers and ends the body. close drains any unread chunks
 * briefly and otherwise marks the connection unusable for further exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ChunkedSource extends AbstractBodySource {
    public final Http1StreamCodec exchange;
    // Bytes left in the current chunk; -1 before the first chunk size is read.
    public long bytesRemaining = -1;
    /**
     * Becomes false once the zero-size last chunk has been read.
     */
    public boolean hasMoreChunks = true;

    public ChunkedSource(Http1StreamCodec exchange, StreamAddress httpCodec) {
        super(exchange, httpCodec);
        this.exchange = exchange;
    }

    @Override
    public final void close() {
        if (closed) return;
        // An unfinished body must be consumed or the connection cannot be reused; if draining
        // fails or times out, the connection takes no new exchanges and the body completes without
        // trailers.
        if (hasMoreChunks) {
            boolean discarded = false;
            try {
                discarded = StreamUtils.discard(this, 100 /* Discard-Timeout in ms */);
            } catch (Exception e) {
                // Only an I/O failure counts as a failed discard.
                if (!(e instanceof IOException)) throw e;
            }
            if (!discarded) {
                exchange.connection.noNewExchanges();
                responseBodyComplete(Http1StreamCodec.NO_TRAILERS);
            }
        }
        closed = true;
    }

    @Override
    public final long read(EncodingBuffer sink, long output) {
        if (closed) {
            Checks.illegalState("closed");
            return 0L;
        }
        if (!hasMoreChunks) return -1;

        // At 0, the line break ending the previous chunk's data is consumed before the next size
        // line; at -1 there is no previous chunk.
        if (bytesRemaining == 0 || bytesRemaining == -1) {
            // Read the chunk size line.
            if (bytesRemaining != -1) ((BufferedByteSource) exchange.sourceBox.value).readLine(/* limit = */ Long.MAX_VALUE);

            try {
                BufferedByteSource source = (BufferedByteSource) exchange.sourceBox.value;
                EncodingBuffer buffer = source.buffer;
                source.require(1L);
                // Scan the leading hex digits of the chunk size.
                int i = 0;
                // Peeks without consuming to require at least one hex digit; a non-hex first byte
                // fails with its hex value in the message, and the loop also stops when no more
                // bytes can be buffered.
                while (true) {
                    int next = i + 1;
                    if (!source.request(next)) {
                        break;
                    }
                    byte b = buffer.getByte(i);
                    if (b >= '0' && b <= '9' || b >= 'a' && b <= 'f' || b >= 'A' && b <= 'F') {
                        i = next;
                        continue;
                    }
                    if (i == 0) {
                        RadixChecks.check(16);
                        String hex = Integer.toString(b, 16);
                        throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x".concat(hex));
                    }
                    break;
                }
                bytesRemaining = buffer.readHexLong();
                // Example: the line "1a;name=v" gives bytesRemaining 26 and extensions ";name=v".
                String extensions = StringChecks.trim(((BufferedByteSource) exchange.sourceBox.value).readLine(/* limit = */ (Long.MAX_VALUE))).toString();

                // A negative size and any text after the size that does not start with ';' are
                // both rejected.
                if (bytesRemaining < 0 || (extensions.length() > 0 && !StringMatching.startsWith(extensions, ";", false))) {
                    String msg;
                    msg = (("expected chunk size and optional extensions") + (" but was \"")) + (bytesRemaining) + (extensions) + ('\"');
                    throw sneakyThrow(new ProtocolException((msg)));
                }
            } catch (NumberFormatException a) {
                String message = a.getMessage();
                throw sneakyThrow(new ProtocolException((message)));
            }

            // The last chunk is followed by trailer headers, which are read and passed on when the
            // body completes.
            if (bytesRemaining == 0L) {
                hasMoreChunks = false;
                responseBodyComplete(exchange.headersReader.readHeaders());
            }

            if (!hasMoreChunks) return -1;
        }

        // Each read is capped at 8192 bytes and at what is left of the chunk; end of stream
        // mid-chunk means a truncated body.
        long read = super.read(sink, Math.min(output, Math.min(8192, bytesRemaining)));
        if (read == -1) {
            exchange.connection.noNewExchanges();
            ProtocolException error = new ProtocolException("unexpected end of stream");
            responseBodyComplete(Http1StreamCodec.NO_TRAILERS);
            throw sneakyThrow(error);
        }
        bytesRemaining -= read;
        return read;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
