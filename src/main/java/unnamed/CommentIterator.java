/*
 * Iterates a lazily generated sequence: the first value comes from the source's input provider,
 * each later value from the splitter applied to the previous one, and a null value ends the
 * sequence.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentIterator implements Iterator {
   public Object nextValue;
   public final SplittingIterable source;
   // -2: not started, -1: next value pending, 0: exhausted, 1: next value ready
   public int state;

   public CommentIterator(SplittingIterable source) {
      this.source = source;
      this.state = -2;
   }

   /**
    * The first value is computed from the provider; every later one from the value last returned.
    */
   public final void computeNext() {
      int state = this.state;
      Object value;
      if(state == -2) {
         value = ((Function0) this.source.input).invoke();
      } else {
         value = ((Function1) this.source.splitter).invoke(this.nextValue);
      }

      this.nextValue = value;
      if(value == null) {
         state = 0;
      } else {
         state = 1;
      }

      this.state = state;
   }

   @Override
   public final boolean hasNext() {
      // hasNext only computes a value when none is pending, so repeated calls do not advance the
      // sequence.
      if(this.state < 0) {
         this.computeNext();
      }

      boolean hasValue;
      if(this.state == 1) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      return hasValue;
   }

   @Override
   public final Object next() {
      if(this.state < 0) {
         this.computeNext();
      }

      Object v;
      if(this.state == 0) {
         // An exhausted iterator throws NoSuchElementException instead of returning a value.
         throw new NoSuchElementException();
      } else {
         v = this.nextValue;
         // Marking the value as pending makes the next call derive its successor from this value.
         this.state = -1;
      }

      return v;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
