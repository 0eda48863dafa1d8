/*
 * Wraps an output stream and consults a shared pending list after each write and before closing.
 * Every write goes to the wrapped stream first and the check runs afterwards, so the bytes are
 * already written when it throws. An empty list lets writes and close pass straight through.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends FilterOutputStream {
   public static final int DEFAULT_FLAG;
   public final ArrayList pending;

   static {
      DEFAULT_FLAG = 0;
   }

   public GuardedOutputStream(OutputStream stream, ArrayList pending) {
      super(stream);
      this.pending = pending;
   }

   /**
    * super.close() is reached only when pending holds no non-null entry; the first non-null entry
    * throws IllegalStateException without closing the wrapped stream.
    */
   @Override
   public final void close() {
      try {
         ArrayList pending = this.pending;
         int size = pending.size();
         int index = 0;
         while (index < size) {
            Object entry = pending.get(index);
            index++;
            if (entry != null) {
               throw new IllegalStateException();
            }

            try {
               throw null;
            } catch (Throwable ignored) {}
         }

         super.close();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Any throwable, including a checked IOException from the wrapped stream, is passed on
    * unchanged through rethrowUnchecked.
    */
   @Override
   public final void write(byte[] bytes) {
      try {
         this.out.write(bytes);
         Iterator iterator = this.pending.iterator();
         if (!iterator.hasNext()) {
            return;
         }

         if (iterator.next() == null) {
            int length = bytes.length;
            throw null;
         }

         throw new IllegalStateException();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void write(int value) throws IOException {
      this.out.write(value);
      Iterator iterator = this.pending.iterator();
      // A non-empty pending list turns each single-byte or ranged write into a
      // NullPointerException, after the bytes have been written.
      if (iterator.hasNext()) {
         throw new NullPointerException();
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      this.out.write(bytes, offset, length);
      Iterator iterator = this.pending.iterator();
      if (iterator.hasNext()) {
         throw new NullPointerException();
      }
   }

   // Throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
