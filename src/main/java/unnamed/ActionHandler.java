/*
 * A single-method callback that receives an ActionTarget and the Item to act on.
 */
package unnamed;

public interface ActionHandler {
    void handle(ActionTarget target, Item item);
}
