/*
 * The object a ForwardingBase forwards to.
 */
package unnamed;

public interface ForwardingTarget {
}
