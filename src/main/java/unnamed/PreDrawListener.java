/*
 * Pre-draw callback with two modes. Mode 0 holds a CoordinatorLayout and calls its o(0) before
 * each draw. Mode 1 holds a weak reference to a TargetSizeWatcher and, once the watched view has a
 * usable width and height, reports that size to every pending callback, then unregisters the
 * watcher's request listener and clears the callbacks. Both modes always return true so drawing
 * continues.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object target;

    public PreDrawListener(ImageViewTarget imageViewTarget) {
        mode = 1;
        // A weak reference keeps the registered listener from holding the watcher alive; once it
        // is collected, the listener does nothing.
        target = new WeakReference(imageViewTarget);
    }

    @Override
    public final boolean onPreDraw() {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0: {
                for (int i = 0; i < ((CoordinatorLayout) target).getChildCount(); i++) ((CoordinatorLayout) target).dispatchDependentViewsChanged(((CoordinatorLayout) target).getChildAt(i));
                return true;
            }
            default: {
                Log.isLoggable("ViewTarget", 2);

                ImageViewTarget imageViewTarget = (ImageViewTarget) ((WeakReference) target).get();
                if (imageViewTarget != null) {
                    List cbList = imageViewTarget.sizeCallbacks;
                    View view = imageViewTarget.view;
                    if (!cbList.isEmpty()) {
                        int paddingLeft = view.getPaddingLeft();
                        int paddingRight = view.getPaddingRight() + paddingLeft;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Missing layout params count as 0; padding is passed as the combined
                        // left+right or top+bottom total.
                        int layoutParamsWidth = layoutParams != null ? layoutParams.width : 0;
                        int width = imageViewTarget.resolveDimension(view.getWidth(), layoutParamsWidth, paddingRight);
                        int paddingTop = view.getPaddingTop();
                        int paddingBottom = view.getPaddingBottom() + paddingTop;
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int layoutParamsHeight = layoutParams2 != null ? layoutParams2.height : 0;
                        int height = imageViewTarget.resolveDimension(view.getHeight(), layoutParamsHeight, paddingBottom);

                        // Callbacks fire only when both dimensions are positive or equal to
                        // Integer.MIN_VALUE; otherwise they wait for a later pre-draw pass.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Iterating a copy keeps changes made to sizeCallbacks during
                            // onSizeReady from disturbing the loop.
                            List callbacks = new ArrayList(cbList);
                            Iterator it = callbacks.iterator();

                            while (it.hasNext()) {
                                Object cb = it.next();
                                ((com.bumptech.glide.request.target.SizeReadyCallback) cb).onSizeReady(width, height);
                            }

                            ViewTreeObserver observer = view.getViewTreeObserver();
                            // Removing a listener from a dead ViewTreeObserver throws, hence the
                            // isAlive check.
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(imageViewTarget.request);
                            }

                            // Clearing request and the callback list makes each registered
                            // callback fire only once.
                            imageViewTarget.request = null;
                            cbList.clear();
                        }
                    }
                }

                return true;
            }
        }
    }

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        mode = 0;
        this.target = coordinatorLayout;
    }

}
