/*
 * Contract for a chainable value that can be joined to another, bound to a key, folded with a
 * Combiner, and stripped of a key.
 */
package unnamed;

public interface ChainedTransform {
    ChainedTransform andThen(ChainedTransform next);

    KeyedEntry createBinding(Key key);

    Object fold(Object initial, Combiner operation);

    ChainedTransform minusKey(Key key);
}
