/*
 * A lazy Sequence whose iterator depends on kind: 0 splits the character input with SplitIterator,
 * 1 yields a CommentIterator, and any other value maps the input sequence through the one-argument
 * function. Each call to iterator() starts a fresh pass.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SplittingIterable implements Sequence {
    public final int kind;
    public final Object input;
    public final Function splitter;


    /**
     * This constructor always sets kind 0, and a null input throws NullPointerException here.
     */
    public SplittingIterable(CharSequence input, Function2 splitter) {
        this.kind = 0;
        input.getClass();
        this.input = input;
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0:
                return new SplitIterator(this);
            case 1:
                return new CommentIterator(this);
            default:
                return SequencesKt.map((Sequence) this.input, (Function1) this.splitter).iterator();
        }
    }

    /**
     * For kinds other than 0 and 1, the input must be a Sequence and the function a Function1, or
     * iterator() throws ClassCastException.
     */
    public SplittingIterable(Object input, Function1 split, int kind) {
        this.kind = kind;
        this.input = input;
        this.splitter = split;
    }
}
