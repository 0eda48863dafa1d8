package unnamed;

/** Handler side of AbstractCallbackHandler; declares no members of its own. */
public interface CallbackHandler {
}
