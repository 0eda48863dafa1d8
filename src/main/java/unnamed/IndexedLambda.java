/*
 * Lazy initializers that resolve a view model's store owner from an owner producer, as Kotlin's
 * viewModels(ownerProducer = ...) does. Kind 12: BaseFragment's shared MainViewModel, whose owner
 * is the hosting activity (BranchedTask kind 4).
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public IndexedLambda(int kind, Function0 ownerProducer) {
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // Cast here so a producer that is no store owner fails when the view model is first read.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
