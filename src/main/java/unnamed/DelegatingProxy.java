/*
 * A concrete ForwardingBase that only passes its delegate to the superclass constructor.
 */
package unnamed;

public final class DelegatingProxy extends ForwardingBase {
    public DelegatingProxy(ForwardingTarget delegate) {
        super(delegate);
    }
}
