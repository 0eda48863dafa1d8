/*
 * State kept by the retained InitializeTask view model: the creation extras of the first activity
 * that used it (set once by MainActivity.initViewModels, dropped by clearExtras) and whether that
 * owner is a ComponentActivity, which setting extras requires.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class RetainedStateHolder {
    public final boolean componentActivity;
    public CreationExtras extras;

    public RetainedStateHolder(boolean componentActivity) {
        this.componentActivity = componentActivity;
    }
}
