/*
 * Creates one CouponDataStore from a StoreFactory at class initialization and shares it
 * statically.
 */
package unnamed;

public abstract class SharedInstances {

    public static final CouponDataStore store;

    static {
        StoreFactory factory = new StoreFactory(7);
        store = new CouponDataStore(factory);
    }
}
