package unnamed;

/** Source side of AbstractCallbackHandler; declares no members of its own. */
public interface CallbackSource {
}
