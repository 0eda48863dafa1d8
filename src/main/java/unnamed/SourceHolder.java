/*
 * Small producers merged into one class; the kind, fixed at construction, picks what invoke
 * returns. Kinds 4 and 8 return the captured fragment itself (the default ownerProducer of a
 * fragment's view models); kinds 5 and 9 run the captured producer and return its result as the
 * ViewModelStoreOwner; kind 6 returns the SavedStateHandles view model (OrderedMapAdapter) of the
 * captured ViewModelStoreOwner. Two outlined static helpers live here too: the trace-section
 * label and the lazy-with-mode factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class SourceHolder implements Function0 {
    public final int kind;
    public final Object source;
    /** Second captured value; null for the one-value kinds. */
    public final Object description;

    public SourceHolder(int kind, Object source) {
        this(kind, source, null);
    }

    public SourceHolder(int kind, Object source, Object description) {
        this.kind = kind;
        this.source = source;
        this.description = description;
    }

    /** The captured array, for callers that read it as the array of sources. */
    public Object[] getSources() {
        return (Object[]) source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
            case 8:
                return source;
            case 5:
            case 9:
                // The producer is only run here, so the owner is looked up when first needed.
                return (ViewModelStoreOwner) ((Function0) source).invoke();
            case 6:
                return savedStateHandlesVM((ViewModelStoreOwner) source);
            default:
                throw new IllegalStateException("SourceHolder kind " + kind);
        }
    }

    /**
     * The owner's store keeps one OrderedMapAdapter under the lifecycle library's key, so every
     * SavedStateHandle of that owner shares the same map of entries.
     */
    static OrderedMapAdapter savedStateHandlesVM(ViewModelStoreOwner owner) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new OrderedMapAdapter());
            }
        };
        return new ViewModelProvider(owner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM", OrderedMapAdapter.class);
    }

    /** Trace.beginSection refuses labels longer than 127 characters, so they are cut there. */
    public static String traceSectionName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
