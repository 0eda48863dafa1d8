/*
 * Watches one path for MOVED_TO events (mask 128) and passes each event's file name to every
 * registered Function1. Listeners sit in a copy-on-write list, so they can change while
 * events are delivered.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class FileChangeObserver extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap();
    public final CopyOnWriteArrayList listeners;

    public FileChangeObserver(String str) {
        super(str, 128);
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onEvent(int i, String str) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(str);
        }
    }
}
