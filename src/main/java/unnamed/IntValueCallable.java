/*
 * Function0 that returns the holder's number, boxed as an Integer and read when invoke runs; both
 * branches of the switch on value perform the same read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class IntValueCallable implements Function0 {
    public final Ref.IntRef source;
    public final int value;

    public IntValueCallable(Ref.IntRef source, int kind) {
        this.value = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.value;
        Ref.IntRef holder = this.source;
        switch (i) {
            case 0:
                int i2 = holder.element;
                return i2;
            default:
                int i3 = holder.element;
                return i3;
        }
    }
}
