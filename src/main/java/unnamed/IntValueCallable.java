/*
 * Computation that returns the holder's number, boxed as an Integer and read when call runs; both
 * branches of the switch on value perform the same read.
 */
package unnamed;

public final class IntValueCallable implements Computation {
    public final DateHolder source;
    public final int value;

    public IntValueCallable(DateHolder source, int kind) {
        this.value = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        int i = this.value;
        DateHolder holder = this.source;
        switch (i) {
            case 0:
                int i2 = holder.number;
                return i2;
            default:
                int i3 = holder.number;
                return i3;
        }
    }
}
