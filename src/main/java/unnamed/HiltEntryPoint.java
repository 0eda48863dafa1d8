/*
 * The view-model factory entry point's one member: the component that supplies the saved-state
 * owner and the listener registry for MainActivity's default view-model factory.
 */
package unnamed;

public interface HiltEntryPoint {
    EntryPointComponent getFactoryComponent();
}
