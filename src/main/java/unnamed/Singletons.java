/*
 * Holds one shared Factory instance, created when the class is initialized.
 */
package unnamed;

public abstract class Singletons {
    public static final Factory instance = new Factory();
}
