/*
 * Gives subclasses an ApiClient2 through getRepository, read from a kotlin.Lazy built over
 * LazyInitializer(2).
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ViewModelHolderActivity extends ViewModel {
    public final Lazy repositoryHolder;

    public ViewModelHolderActivity() {
        LazyInitializer holder = new LazyInitializer(2);
        this.repositoryHolder = LazyKt.lazy(holder);
    }

    public final ApiClient2 getRepository() {
        return (ApiClient2) this.repositoryHolder.getValue();
    }
}
