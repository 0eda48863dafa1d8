/*
 * Gives subclasses an ApiClient2 through getRepository, read from a LazyValue built over
 * LazyInitializer(2).
 */
package unnamed;

public abstract class ViewModelHolderActivity extends TypeAdapterBase2 {
    public final LazyValue repositoryHolder;

    public ViewModelHolderActivity() {
        LazyInitializer holder = new LazyInitializer(2);
        this.repositoryHolder = new LazyValue(holder);
    }

    public final ApiClient2 getRepository() {
        return (ApiClient2) this.repositoryHolder.getValue();
    }
}
