/*
 * Something that (re)builds its views on demand, as the calendar popup of DateFilterView does each
 * time its month changes; build returns Unit.
 */
package unnamed;

public interface BuildAction {
    Object build();
}
