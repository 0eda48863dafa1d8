/*
 * An abstract base that combines CallbackHandler and CallbackSource without adding members.
 */
package unnamed;

public abstract class AbstractCallbackHandler implements CallbackHandler, CallbackSource {
}
