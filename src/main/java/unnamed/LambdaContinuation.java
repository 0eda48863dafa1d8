/*
 * A coroutine step that ignores its input: g builds a fresh continuation through k, runs its body
 * with unit and returns unit. n only passes the incoming result to xu0.r before returning unit.
 */
package unnamed;

public final class LambdaContinuation extends hi2 implements dw0 {

    @Override
    public final Object g(Object receiver, Object completion) {
        ar0 value = (ar0) receiver;
        // k ignores the received value and always wraps the completion in a new instance of arity
        // 2.
        LambdaContinuation continuation = (LambdaContinuation) k((s10) completion, value);
        oq2 unit = oq2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final s10 k(s10 s, Object obj) {
        return new LambdaContinuation(2, s);
    }

    @Override
    public final Object n(Object obj) {
        xu0.r(obj);
        return oq2.a;
    }

    public LambdaContinuation(int i, s10 s) {
        super(i, s);
    }
}
