/*
 * Exposes a ByteBuffer as an InputStream by reading from the buffer's own position and advancing
 * it. Reads therefore consume the buffer, and any other holder of the same buffer sees the
 * position move. mark stores the current position and ignores the read limit; reset returns to
 * that position, and reset before any mark throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;
    public int markPosition;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.markPosition = -1;
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(int limit) {
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(byte[] dest, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Reads at most what remains: for example, 10 requested with 4 remaining copies 4 bytes
        // and returns 4.
        int count = Math.min(length, buffer.remaining());
        buffer.get(dest, offset, count);
        return count;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPosition != -1) {
            ((Buffer) buffer).position(markPosition);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public long skip(long n) {
        if (!buffer.hasRemaining()) {
            return 0;
        }
        long skipped = Math.min(n, buffer.remaining());
        long newPosition = buffer.position() + skipped;
        ((Buffer) buffer).position((int) newPosition);
        return skipped;
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masked so that byte 0xFF returns 255 and not -1, which would signal end of stream.
        return buffer.get() & 0xFF;
    }
}
