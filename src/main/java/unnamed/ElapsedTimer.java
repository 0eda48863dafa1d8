/*
 * Captures a tag and the SystemClock.elapsedRealtime() start time once, at construction.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimer {
    public final String mTag;
    public final long mStartTime;

    public ElapsedTimer(TimerHost host, String tag) {
        this.mTag = tag;
        // Throws if getTimeSource() returns null.
        host.getTimeSource().getClass();
        mStartTime = SystemClock.elapsedRealtime();
    }
}
