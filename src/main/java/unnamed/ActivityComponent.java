/*
 * MainActivity's component holder, in the place of the one Hilt generates for an activity (no
 * annotation processor runs here, so it is written by hand with the members MainActivity uses).
 * It keeps the activity, the node through which the retained view model is fetched, and that view
 * model's state holder once initViewModels has read it. Nothing is injected: the component
 * instance is this object, which answers the view-model factory entry point, and the app-wide
 * dependencies come from the App's ComponentManager.
 */
package unnamed;

import app.melrivia.ui.MainActivity;

public final class ActivityComponent implements FactoryEntryPoint, HiltEntryPoint {
    public final MainActivity activity;
    public final ComponentNode retainedNode;
    // Set by MainActivity.initViewModels; read by clearExtras.
    public RetainedStateHolder stateHolder;

    public ActivityComponent(MainActivity activity) {
        this.activity = activity;
        this.retainedNode = new ComponentNode(activity);
    }

    public Object getComponentInstance() {
        return this;
    }

    @Override
    public EntryPointComponent getFactoryComponent() {
        // The activity is the saved-state owner of the view models it creates.
        return new EntryPointComponent(activity, new ListenerRegistry());
    }
}
