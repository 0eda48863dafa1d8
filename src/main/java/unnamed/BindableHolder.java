/*
 * A list row that shows one item: the coupon adapter binds each row through this, whatever the
 * row's holder class is.
 */
package unnamed;

public interface BindableHolder {
    void bind(Object item);
}
