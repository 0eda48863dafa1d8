/*
 * The screens' default view-model factory (the activity's, and every BaseFragment's): a view model
 * whose constructor takes what the app component provides is built with those arguments; every
 * other view model comes from the owner's default factory (the one ComponentActivity or Fragment
 * gives, which also supplies SavedStateHandle).
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import app.melrivia.App;
import app.melrivia.repository.ApiService;

import java.lang.reflect.Constructor;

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
        T injected = inject(modelClass);
        return injected != null ? injected : delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        T injected = inject(modelClass);
        return injected != null ? injected : delegate.create(modelClass, extras);
    }

    /**
     * Builds a view model whose only constructor takes what the app component provides (the
     * Retrofit ApiService and the application context), as WalkViewModel's does; any other class
     * (null here) goes to the delegate, which handles no-argument and SavedStateHandle constructors.
     */
    public static <T extends ViewModel> T inject(Class<T> modelClass) {
        Constructor<?>[] constructors = modelClass.getConstructors();
        if (constructors.length != 1 || constructors[0].getParameterCount() == 0) {
            return null;
        }
        Class<?>[] types = constructors[0].getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == ApiService.class) {
                args[i] = ApiClient.service();
            } else if (types[i] == Context.class) {
                args[i] = App.instance;
            } else {
                return null;
            }
        }
        try {
            return modelClass.cast(constructors[0].newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
