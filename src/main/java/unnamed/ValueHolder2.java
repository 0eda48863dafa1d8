/*
 * Holds one StoredValue in a final field set by the constructor.
 */
package unnamed;

public final class ValueHolder2 {
    public final StoredValue value;

    public ValueHolder2(StoredValue value) {
        this.value = value;
    }
}
