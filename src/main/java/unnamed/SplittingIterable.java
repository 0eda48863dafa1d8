package unnamed;

import java.util.Iterator;

public final class SplittingIterable implements LazySequence {
    public final int kind;
    public final Object input;
    public final FunctionType splitter;


    public SplittingIterable(CharSequence input, BiFunctionType splitter) {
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
                return new TransformIterator(this);
        }
    }

    public SplittingIterable(Object input, UnaryFunctionType split, int kind) {
        this.kind = kind;
        this.input = input;
        this.splitter = split;
    }
}
