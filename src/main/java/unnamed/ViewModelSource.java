/*
 * The producers of MainActivity's two lazily created view models (`by viewModels()`), three a
 * model: kinds 0 and 3 return the activity's default factory, 1 and 4 its ViewModelStore, 2 and 5
 * its default creation extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelSource implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelSource(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind % 3) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
