/*
 * MainActivity's default view-model factory: view models listed in the registry would be built
 * with injected arguments; the app lists none, so every view model comes from the activity's
 * default factory (the one ComponentActivity gives, which also supplies SavedStateHandle).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    public final SavedStateRegistryOwner owner;
    public final ViewModelProvider.Factory delegate;
    public final ListenerRegistry registry;

    public InjectingViewModelFactory(SavedStateRegistryOwner owner, ViewModelProvider.Factory delegate, ListenerRegistry registry) {
        this.owner = owner;
        this.delegate = delegate;
        this.registry = registry;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return delegate.create(modelClass, extras);
    }
}
