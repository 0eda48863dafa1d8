/*
 * One link of a singly linked key/value chain. ValueMapper kind 8 steps to the next link (null when
 * the chain ends or the next thing is not a link) and kind 9 prints a link as "key=value".
 */
package unnamed;

public final class KeyValueNode {
    public final Object key;
    public final Object value;
    // Any object may follow; only a KeyValueNode continues the chain.
    public Object next;

    public KeyValueNode(Object key, Object value, Object next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
