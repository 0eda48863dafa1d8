/*
 * Keeps a loaded bitmap and, once it is ready, schedules a message that carries this target onto
 * the given handler at a fixed uptime.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget {
    public Bitmap bitmap;
    public final Handler handler;
    public final int what;
    public final long uptimeMillis;

    public BitmapTarget(Handler handler2, int i, long j) {
        this.handler = handler2;
        this.what = i;
        this.uptimeMillis = j;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing the target drops the bitmap and sends no message, so the handler is never told.
        this.bitmap = null;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        this.bitmap = (Bitmap) resource;
        Handler handler2 = this.handler;
        // The message uses what code 1 rather than the stored what field, and carries this target
        // so the handler can read the bitmap at the scheduled time.
        handler2.sendMessageAtTime(handler2.obtainMessage(1, this), this.uptimeMillis);
    }
}
