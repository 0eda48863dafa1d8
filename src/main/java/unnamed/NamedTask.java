/*
 * Base for tasks identified by a non-null name, which toString returns. Subclasses supply
 * getDelay, and interval starts at -1.
 */
package unnamed;

public abstract class NamedTask {
    public final String name;

    public final boolean enabled;
    public okhttp3.internal.concurrent.TaskQueue listener;

    public long interval;

    public NamedTask(String str) {
        str.getClass();
        this.name = str;
        this.enabled = true;
        this.interval = -1L;
    }

    public abstract long getDelay();

    @Override
    public final String toString() {
        return this.name;
    }
}
