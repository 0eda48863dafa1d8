/*
 * Click on CouponPicturesFragment's "upload photo" row (kind 18): opens the image picker for an
 * image ("image/*"); the picked image goes on to the cropper through the launcher's result
 * callback. A second tap within 1 s is ignored, so a double tap opens one picker.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class ClickDebouncer implements View.OnClickListener {
    public static final long INTERVAL_MS = 1000L;

    public final int kind;
    public final CouponPicturesFragment fragment;
    public long lastClick;

    public ClickDebouncer(int kind, CouponPicturesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        fragment.pickImageLauncher.launch("image/*");
    }
}
