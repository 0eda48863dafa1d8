/*
 * Close hook of ValidatingInputStream for a registered validator: the app ships no validator
 * kind, so there is nothing it could run.
 */
package unnamed;

public final class CloseHooks {
    private CloseHooks() {
    }

    public static void invoke() {
        throw new IllegalStateException("Unsupported stream validator");
    }
}
