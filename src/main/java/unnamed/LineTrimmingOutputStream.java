/*
 * Collects bytes in memory and decodes them with a fixed charset, dropping at most one trailing
 * carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineTrimmingOutputStream extends ByteArrayOutputStream {
    public final Charset charset;

    public LineTrimmingOutputStream(Charset charset, int capacity) {
        super(capacity);
        this.charset = charset;
    }

    @Override
    public final String toString() {
        // For example, bytes "ab\r" give "ab", "ab\r\r" give "ab\r", and an empty buffer gives "".
        int len = this.count;
        // drop a trailing carriage return
        if (len > 0 && this.buf[len - 1] == '\r') {
            len--;
        }
        try {
            return new String(this.buf, 0, len, charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset, so an unsupported encoding is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }
}
