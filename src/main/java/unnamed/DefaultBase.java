/*
 * Abstract base that always passes 0 to the l50 constructor.
 */
package unnamed;

public abstract class DefaultBase extends l50 {
    protected DefaultBase() {
        super(0);
    }
}
