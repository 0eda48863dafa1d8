/*
 * Wraps an ImageView for image loading, keeping its pending pre-draw listener and waiting size
 * callbacks. resolveDimension works out the usable size of one axis. The screen size it falls back
 * to is cached in a static field shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;

public final class ImageViewTarget {

    public final ImageView view;
    public PreDrawListener request;
    public final ArrayList sizeCallbacks;

    /**
     * Null until the first wrap_content fallback needs it; every instance then reads the same
     * value.
     */
    public static Integer screenSize;

    public ImageViewTarget(ImageView view) {
        this.view = view;
        this.sizeCallbacks = new ArrayList();
    }

    /**
     * Resolves one dimension: the layout param size minus padding if positive, else the view
     * size minus padding if positive, else the screen's larger side for a laid-out wrap_content
     * (-2) param, else 0.
     */
    public final int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        int size = paramSize - paddingSize;
        // Layout params win first, e.g. 300 minus 20 padding gives 280; 0 or negative values fall
        // through to the measured size.
        if (size > 0) return size;

        size = viewSize - paddingSize;
        if (size > 0) return size;

        View target = this.view;
        // -2 is LayoutParams.WRAP_CONTENT; the fallback applies only after layout has finished.
        if (!target.isLayoutRequested() && paramSize == -2) {
            Log.isLoggable("ViewTarget", 4);
            Context context = target.getContext();
            Integer maxScreenSize = ImageViewTarget.screenSize;
            if (maxScreenSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Preconditions.checkNotNull(windowManager, "Argument must not be null");
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // The larger screen side, e.g. 1080x2340 gives 2340.
                maxScreenSize = Math.max(point.x, point.y);
                ImageViewTarget.screenSize = maxScreenSize;
            }
            return maxScreenSize;
        }

        // 0 means the size is not known yet.
        return 0;
    }
}
