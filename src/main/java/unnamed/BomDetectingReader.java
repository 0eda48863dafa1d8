/*
 * Wraps a BufferedSource as a character Reader and picks the charset lazily, on the first read. If
 * the source begins with a byte order mark (see Util.readBomAsCharset), that mark decides the
 * charset. Otherwise the charset given to the constructor is used. The chosen charset and the
 * source's input stream then back a single InputStreamReader that serves every later read. Closing
 * closes that delegate if it was created, or else the source itself.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import okhttp3.internal.Util;
import okio.BufferedSource;

/**
 * A decorator for stream `reader` to detect explicit charset via BOM. Charset based on BOM wins over default charset.
 */
public final class BomDetectingReader extends Reader {

    public final BufferedSource source;
    public final Charset charset;
    public boolean closed;
    /**
     * Null until the first read. Once set, it holds the source's stream, and close goes through
     * it.
     */
    public InputStreamReader reader;

    public BomDetectingReader(BufferedSource source, Charset charset) {
        super();
        // getClass() here only forces a NullPointerException for a null source or charset.
        source.getClass();
        charset.getClass();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        cbuf.getClass();
        if (this.closed) {
            // Reading after close is reported with an IOException.
            throw new IOException("Stream closed");
        } else {
            InputStreamReader delegate = this.reader;
            if (delegate == null) {
                // The stream is obtained before the byte order mark check and passed to the
                // InputStreamReader afterwards.
                InputStream inputStream = this.source.inputStream();
                BufferedSource bodySource = this.source;
                Charset selected = this.charset;
                // Util.readBomAsCharset consumes a leading byte order mark (UTF-8, UTF-16BE/LE or
                // UTF-32BE/LE) and returns the charset it names, or else the given charset.
                selected = Util.readBomAsCharset(bodySource, selected);
                delegate = new InputStreamReader(inputStream, selected);
                this.reader = delegate;
            }
            return delegate.read(cbuf, off, len);
        }
    }

    @Override
    public void close() throws IOException {
        // The flag is set before closing, so the reader counts as closed even if the close below
        // throws.
        this.closed = true;
        Reader delegate = this.reader;
        if (delegate != null) {
            delegate.close();
        } else {
            // With no delegate yet, the source was never wrapped, so it is closed directly.
            this.source.close();
        }
    }
}
