/*
 * Failure raised by ValidatingInputStream when a validator is registered: the app ships no
 * validator kind, so taking one from the list means the stream cannot be checked.
 */
package unnamed;

import java.util.Iterator;

public final class StreamErrors {
    private StreamErrors() {
    }

    public static IllegalStateException fromNext(Iterator it) {
        Object validator = it.next();
        return new IllegalStateException("Unsupported stream validator: " + validator);
    }
}
