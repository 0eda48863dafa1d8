/*
 * Holds a shared BufferFactory built with argument 27.
 */
package unnamed;

public abstract class Defaults {
    public static final BufferFactory DEFAULT_INSTANCE = new BufferFactory(27);

    static {
        // read only to initialize its class
        int initialized = InitConstants.VALUE;
    }
}
