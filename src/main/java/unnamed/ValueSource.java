/*
 * Something that tests whether it accepts an object and supplies a value.
 */
package unnamed;

public interface ValueSource {
    boolean accepts(Object obj);

    Object getValue();
}
