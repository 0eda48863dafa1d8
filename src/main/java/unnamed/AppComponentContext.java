/*
 * Bundles the objects supplied at construction with a component registry that is built lazily, on
 * top of the application context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppComponentContext extends ContextWrapper {

    public static final TransitionDefaults FACTORY = new TransitionDefaults();
    public final BufferPool arrayPool;
    public final LoadEngine requestTracker;
    public final OptionsMap bitmapPool;
    public final Lazy options;
    public final List defaultOptions;
    public final BufferFactory memoryCache;
    public EventLogger eventLogger;
    public final TaskDispatcher taskDispatcher;

    public AppComponentContext(
            Context context,
            BufferPool arrayPool,
            RegistryFactory registryFactory,
            BufferFactory memoryCache,
            ListenerSource defaultRequestListeners,
            OptionsMap bitmapPool,
            List defaultOptions, LoadEngine requestTracker,
            TaskDispatcher taskDispatcher) {
        // Wrapping the application context rather than the given one means holding this object
        // does not keep an activity or other short-lived context alive.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.memoryCache = memoryCache;
        this.defaultOptions = defaultOptions;
        this.bitmapPool = bitmapPool;
        this.requestTracker = requestTracker;
        this.taskDispatcher = taskDispatcher;
        // The registry factory is wrapped in a LazyValue here. getRegistry casts whatever getValue
        // returns to ComponentRegistry, so a factory that produces another type fails there with
        // ClassCastException.
        this.options = LazyKt.lazy(registryFactory);
    }

    public final ComponentRegistry getRegistry() {
        return (ComponentRegistry) options.getValue();
    }
}
