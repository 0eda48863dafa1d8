/*
 * Holds one mutable ItemBinding reference in its public model field.
 */
package unnamed;

public final class ModelHolder {
    public ItemBinding model;
}
