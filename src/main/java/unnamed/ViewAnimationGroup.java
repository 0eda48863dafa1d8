/*
 * Runs a set of view animations as one unit: start() walks every item in order, applies the
 * group's shared delay, interpolator and listener proxy, then starts each view's animator. The
 * started flag, shared by start() and cancel(), makes repeated start calls do nothing until
 * cancel() clears it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationGroup {
   public final ViewAnimationProxy proxyListener = new ViewAnimationProxy(this);
   public final ArrayList items = new ArrayList();
   /**
    * A negative delay, the default -1, leaves each item's own delay untouched.
    */
   public long delay = -1L;
   public Interpolator interpolator;
   public AnimationUpdateListener listener;
   public boolean started;

   public final void cancel() {
      if(!this.started) {
         return;
      }

      ArrayList items = this.items;
      int size = items.size();
      for(int index = 0; index < size; index++) {
         ((ViewAnimationItem)items.get(index)).cancel();
      }

      this.started = false;
   }

   public final void start() {
      if(this.started) {
         return;
      }

      ArrayList items = this.items;
      int size = items.size();
      for(int index = 0; index < size; index++) {
         ViewAnimationItem item = (ViewAnimationItem)items.get(index);
         if(this.delay >= 0L) {
            item.setDelay(this.delay);
         }

         if(interpolator != null) {
            // Items whose view has been cleared from viewRef are skipped here and again at the
            // start step.
            View view = (View) item.viewRef.get();
            if (view != null) {
               view.animate().setInterpolator(interpolator);
            }
         }

         if(listener != null) {
            // Items get the shared proxy rather than the listener itself, and only when a listener
            // has been set.
            item.setListener(this.proxyListener);
         }

         View view = (View) item.viewRef.get();
         if(view != null) {
            view.animate().start();
         }
      }

      this.started = true;
   }
}
