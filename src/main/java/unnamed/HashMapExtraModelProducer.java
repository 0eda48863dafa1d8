/*
 * Kind 0: the store-owner producer of PhoneNumberFragment's lazily created view model; it returns
 * the ViewModelStoreOwner that the captured owner producer (the fragment) gives.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class HashMapExtraModelProducer implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public HashMapExtraModelProducer(int kind, Function0 ownerProducer) {
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
