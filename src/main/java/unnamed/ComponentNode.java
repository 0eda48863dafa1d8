/*
 * The retained-component node of MainActivity's ActivityComponent: the owner of the view-model
 * store that outlives configuration changes (the activity itself) and the activity whose creation
 * extras are used.
 */
package unnamed;

import app.melrivia.ui.MainActivity;

public final class ComponentNode {
    public final MainActivity storeOwner;
    public final MainActivity activity;

    public ComponentNode(MainActivity activity) {
        this.storeOwner = activity;
        this.activity = activity;
    }
}
