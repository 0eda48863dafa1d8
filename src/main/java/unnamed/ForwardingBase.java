/*
 * Base of proxies that forward to a delegate; keeps the delegate given at construction.
 */
package unnamed;

public abstract class ForwardingBase {
    public final ForwardingTarget delegate;

    protected ForwardingBase(ForwardingTarget delegate) {
        this.delegate = delegate;
    }
}
