/*
 * Concrete AbstractBuffer that adds nothing; its constructor passes i straight to the superclass.
 */
package unnamed;

public final class FixedSizeBuffer extends AbstractBuffer {
    public FixedSizeBuffer(int i) {
        super(i);
    }
}
