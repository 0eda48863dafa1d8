/*
 * Iterator of SplittingIterable kind 0: walks the input text and yields, as IntRanges, the pieces
 * between the delimiter matches. The splitter gets the text and the index to search from and
 * returns the next match as a Pair of (start index, length), or null when there is none; the
 * piece after the last match runs to the end of the text. An empty match moves the search on by
 * one character so it cannot loop forever.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SplitIterator implements Iterator {
    public final SplittingIterable source;
    // -1: next piece not computed yet, 0: no more pieces, 1: nextItem is ready
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;

    public SplitIterator(SplittingIterable source) {
        this.source = source;
    }

    private void calcNext() {
        CharSequence input = (CharSequence) source.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        if (nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            Pair match = (Pair) ((Function2) source.splitter).invoke(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = (Integer) match.getFirst();
                int length = (Integer) match.getSecond();
                nextItem = RangesKt.until(currentStartIndex, index);
                currentStartIndex = index + length;
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
