package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineTrimmingOutputStream extends ByteArrayOutputStream {
    public final CharsetHolder charsetHolder;

    public LineTrimmingOutputStream(CharsetHolder charsetHolder, int capacity) {
        super(capacity);
        this.charsetHolder = charsetHolder;
    }

    @Override
    public final String toString() {
        int len = this.count;
        // drop a trailing carriage return
        if (len > 0 && this.buf[len - 1] == '\r') {
            len--;
        }
        try {
            return new String(this.buf, 0, len, charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            Logger2.log(e);
        }
        return null;
    }
}
