/*
 * Contract for a clearable value with an int id and a value type.
 */
package unnamed;

public interface ValueHolder {
    void clear();

    Object get();

    int getId();

    Class getValueType();
}
