/*
 * View-model factory of MainActivity's retained component (kind 0, the only one): it creates the
 * InitializeTask view model that survives configuration changes and holds the retained state
 * (RetainedStateHolder) for the App's component.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.melrivia.ui.MainActivity;

public final class ActivityRetainedFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final MainActivity activity;

    public ActivityRetainedFactory(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        AppComponent component = (AppComponent) ((ComponentOwner) activity.getApplication()).getComponent();
        return modelClass.cast(new InitializeTask(component, new RetainedStateHolder(true)));
    }
}
