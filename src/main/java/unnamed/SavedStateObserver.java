/*
 * Lifecycle observer binding one key of a ResultRegistry to a callback, registering on start,
 * detaching on stop and unregistering on destroy.
 */
package unnamed;

public final class SavedStateObserver implements StateEventObserver {

    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback onRestore;
    public final ResultContract restorer;

    public SavedStateObserver(ResultRegistry registry, String key, ResultCallback onRestore, ResultContract restorer) {
        this.registry = registry;
        this.key = key;
        this.onRestore = onRestore;
        this.restorer = restorer;
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        if (LifecycleEvent.ON_START.equals(event)) {
            // The callback is registered first, then any already-parsed pending value is
            // delivered, then any stored raw record parsed by restorer; each is removed before
            // delivery so it reaches the callback only once.
            registry.callbacks.put(key, new CallbackEntry(restorer, onRestore));
            if (registry.pendingParsed.containsKey(key)) {
                Object objRemove = registry.pendingParsed.get(key);
                registry.pendingParsed.remove(key);
                onRestore.onResult(objRemove);
            }
            ResultRecord record = (ResultRecord) registry.pendingResults.getParcelable(key);
            if (record != null) {
                registry.pendingResults.remove(key);
                onRestore.onResult(restorer.parseResult(record.data, record.resultCode));
            }
        } else if (LifecycleEvent.ON_STOP.equals(event)) {
            // Only the callback is removed, so results arriving while stopped stay pending for the
            // next start.
            registry.callbacks.remove(key);
        } else if (LifecycleEvent.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
