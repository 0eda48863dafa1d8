/*
 * Scroll callbacks with empty bodies, so subclasses override only the ones they need.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
