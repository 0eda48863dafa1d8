/*
 * An input stream wrapper that reads through the wrapped stream and consults a list of validators.
 * Any read that returns something other than -1 throws the error StreamErrors.fromNext builds from
 * the list's iterator, whenever the list is non-empty. With an empty list, reads pass straight
 * through. close runs a hook for each non-null entry, then closes the wrapped stream, letting any
 * throwable escape unchecked. The list is stored by reference, so later changes by the caller
 * affect this stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ValidatingInputStream extends FilterInputStream {
    public final ArrayList validators;
    
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void close() {
        try {
            ArrayList validators = this.validators;
            // The size is read once before the loop, so entries added while close runs are not
            // visited.
            int size = validators.size();
            int i = 0;
            while (i < size) {
                Object next = validators.get(i);
                i++;
                if (next != null) {
                    CloseHooks.invoke();
                    continue;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                }
            }
            // The wrapped stream is closed only after every hook has run, so a throwable from a
            // hook skips this close and propagates.
            super.close();
        } catch (Throwable thrown) {
            // close declares no exceptions, so an IOException from the wrapped stream reaches the
            // caller here as an unchecked throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read() throws IOException {
        int read = in.read();
        // End of stream (-1) skips the validator check, so reaching EOF never throws here.
        if (read != -1) {
            Iterator it = this.validators.iterator();
            while (it.hasNext()) {
                throw StreamErrors.fromNext(it);
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = in.read(bArr);
        // The bulk reads follow the same rule as the single-byte read, and a count of 0 also
        // counts as data.
        if (read != -1) {
            Iterator it = this.validators.iterator();
            while (it.hasNext()) {
                throw StreamErrors.fromNext(it);
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = in.read(bArr, i, i2);
        if (read != -1) {
            Iterator it = this.validators.iterator();
            while (it.hasNext()) {
                throw StreamErrors.fromNext(it);
            }
        }
        return read;
    }

    public ValidatingInputStream(InputStream inputStream, ArrayList arrayList) {
        super(inputStream);
        this.validators = arrayList;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged whatever its type; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
