/*
 * Wraps a BodySource as a character Reader and picks the charset lazily, on the first read. If the
 * source begins with one of the byte order marks in HexUtils.UNICODE_BOMS, that mark decides the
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
import java.util.TimeZone;

/**
 * A decorator for stream `reader` to detect explicit charset via BOM. Charset based on BOM wins over default charset.
 */
public final class BomDetectingReader extends Reader {

    public final BodySource source;
    public final Charset charset;
    public boolean closed;
    /**
     * Null until the first read. Once set, it holds the source's stream, and close goes through
     * it.
     */
    public InputStreamReader reader;

    public BomDetectingReader(BodySource source, Charset charset) {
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
            // Reading after close is reported through Assertions.fail. The 0 below is returned
            // only if that call returns normally.
            Assertions.fail("Stream closed");
            return 0;
        } else {
            InputStreamReader delegate = this.reader;
            if (delegate == null) {
                // The stream is obtained before the byte order mark check and passed to the
                // InputStreamReader afterwards.
                InputStream inputStream = this.source.inputStream();
                BodySource bodySource = this.source;
                Charset selected = this.charset;
                // read only to initialize its class
                TimeZone zone = TimeZones.DEFAULT_ZONE;
                bodySource.getClass();
                selected.getClass();
                // select gives -1 when no listed mark matches, or else the index of the matching
                // entry. The switch maps that index to a charset, and any other index ends in
                // AssertionError.
                int bomIndex = bodySource.select(HexUtils.UNICODE_BOMS);
                switch (bomIndex) {
                    case -1:
                        break;
                    case 0:
                        selected = CharsetConstants.UTF_8;
                        break;
                    case 1:
                        selected = CharsetConstants.UTF_16BE;
                        break;
                    case 2: {
                        // read only to initialize its class
                        Charset initialized = CharsetConstants.UTF_8;
                        // The UTF-32 charsets are cached in CharsetConstants fields and looked up
                        // by name only the first time.
                        selected = CharsetConstants.utf32Le;
                        if (selected == null) {
                            selected = Charset.forName("UTF-32LE");
                            CharsetConstants.utf32Le = selected;
                        }
                        break;
                    }
                    case 3:
                        selected = CharsetConstants.UTF_16LE;
                        break;
                    case 4: {
                        // read only to initialize its class
                        Charset initialized = CharsetConstants.UTF_8;
                        selected = CharsetConstants.utf32Be;
                        if (selected == null) {
                            selected = Charset.forName("UTF-32BE");
                            CharsetConstants.utf32Be = selected;
                        }
                        break;
                    }
                    default:
                        throw new AssertionError();
                }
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
