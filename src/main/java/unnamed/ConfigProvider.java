/*
 * Assembles a FilterViews object from seven injected providers. Each call to get asks every
 * provider for its value, creates two new buffer factories, and copies everything into the fields
 * of a freshly built FilterViews. Nothing is kept between calls, so every get yields a separate
 * FilterViews. Whether the injected parts are shared depends on the providers themselves. The
 * providers are always queried in the same order, context first and log last.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigProvider implements InstanceProvider {
    public final InstanceProvider contextProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider clockProvider;
    public final CachedProvider dispatcherProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider logProvider;

    public ConfigProvider(InstanceProvider contextProvider, InstanceProvider settingsProvider, InstanceProvider clockProvider, CachedProvider dispatcherProvider, InstanceProvider executorProvider, InstanceProvider storageProvider, InstanceProvider logProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to the type its FilterViews field expects, so a provider that
        // supplies another type fails here with ClassCastException.
        Context context = (Context) this.contextProvider.get();
        SettingsSource settings = (SettingsSource) this.settingsProvider.get();
        SharedStore clock = (SharedStore) this.clockProvider.get();
        AnalyzeBinding dispatcher = (AnalyzeBinding) this.dispatcherProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        SharedStore storage = (SharedStore) this.storageProvider.get();
        // Two new buffer factories are made on every call, built with different arguments and not
        // taken from any provider.
        BufferFactory bufferFactory = new BufferFactory(25);
        BufferFactory bufferFactory2 = new BufferFactory(22);
        SharedStore log = (SharedStore) this.logProvider.get();
        // The fields are filled one by one after construction, so the object is complete only when
        // get returns it.
        FilterViews filterViews = new FilterViews();
        filterViews.context = context;
        filterViews.settings = settings;
        filterViews.clock = clock;
        filterViews.dispatcher = dispatcher;
        filterViews.executor = executor;
        filterViews.storage = storage;
        filterViews.bufferFactory = bufferFactory;
        filterViews.secondBufferFactory = bufferFactory2;
        filterViews.log = log;
        return filterViews;
    }
}
