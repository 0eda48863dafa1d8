/*
 * Keeps a list of type-to-provider entries and returns the provider of the first entry whose type
 * accepts a given class.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderRegistry {
    public final ArrayList providers;

    /**
     * All three type values build the same empty list.
     */
    public ProviderRegistry(int type) {
        switch (type) {
            case 1:
                this.providers = new ArrayList();
                return;
            case 2:
                this.providers = new ArrayList();
                return;
            default:
                this.providers = new ArrayList();
                return;
        }
    }

    public Provider findProvider(Class cls) {
        synchronized (this) {
            ArrayList arrayList = this.providers;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ProviderEntry pair = (ProviderEntry) arrayList.get(i);
                // First match wins under the lock: with entries for Object then String,
                // findProvider(String.class) returns the Object entry's provider; null when none
                // matches.
                if (pair.type.isAssignableFrom(cls)) {
                    return pair.provider;
                }
            }
            return null;
        }
    }
}
