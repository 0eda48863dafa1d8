/*
 * Extends t91 with one accessor that returns its StateStore.
 */
package unnamed;

public interface StoreOwner extends t91 {
    StateStore getStore();
}
