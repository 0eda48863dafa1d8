/*
 * Base for a RecyclerView item animator that holds per-kind durations and a link to its
 * RecyclerView. Subclasses supply the actual animations. After an animation, removeViewIfHidden
 * makes the holder recyclable again and removes its view if it is still a hidden child. A state
 * field on the child helper stops that removal from running inside another removal.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class RecyclerViewItemAnimator {
    public RecyclerHolder recyclerRef;
    public ArrayList pendingAnimations;
    public long addDuration;
    public long removeDuration;
    public long moveDuration;
    public long changeDuration;

    public static void notifyRecycled(ViewHolder vh) {
        int oldFlags = vh.flags;
        // Only a holder that is valid and has bit 0x4 clear is passed on to its owning
        // RecyclerView.
        if (!vh.isInvalid() && (oldFlags & 0x4) == 0) {
            RecyclerView rv = vh.ownerView;
            if (rv != null) {
                rv.K(vh);
            }
        }
    }

    public final void removeViewIfHidden(ViewHolder vh) {
        RecyclerHolder holder = recyclerRef;
        // Without a recycler link this method does nothing.
        if (holder == null) return;
        RecyclerView rv = holder.recyclerView;
        vh.setRecyclable(true);
        View view = vh.itemView;
        // shadowedHolder is cleared only when no holder is shadowing this one, while
        // shadowingHolder is always cleared.
        if (vh.shadowedHolder != null && vh.shadowingHolder == null) {
            vh.shadowedHolder = null;
        }
        vh.shadowingHolder = null;
        // A holder with bit 0x10 set keeps its view.
        if ((vh.flags & 0x10) != 0) return;
        RecyclerPool pool = rv.m;
        rv.l0();
        ChildState state = rv.p;
        ReentrantBitSet bitSet = (ReentrantBitSet) state.bitSet;
        ChildCallback callback = (ChildCallback) state.callback;
        int st = state.state;
        boolean unhidFailed;
        // State 1 means a removeView(At) is in progress, which is allowed only for this same view.
        // State 2 means this method is already running.
        if (st == 1) {
            if ((View) state.hiddenView != view) {
                throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
            }
            unhidFailed = false;
        } else if (st == 2) {
            throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
        } else {
            try {
                // The finally block resets the state to 0 even if removal throws, so later calls
                // are not blocked.
                state.state = 2;
                int idx = callback.recyclerView.indexOfChild(view);
                // A view that is no longer a child is still unhidden and counted as removed.
                if (idx == -1) {
                    state.hideView(view);
                    unhidFailed = true;
                } else if (bitSet.get(idx)) {
                    bitSet.remove(idx);
                    state.hideView(view);
                    callback.removeViewAt(idx);
                    unhidFailed = true;
                } else {
                    unhidFailed = false;
                }
            } finally {
                state.state = 0;
            }
        }
        // A removed view's holder is taken out of scrap and recycled through the pool.
        if (unhidFailed) {
            ViewHolder childHolder = RecyclerView.N(view);
            pool.unscrapView(childHolder);
            pool.recycleViewHolderInternal(childHolder);
            if (RecyclerView.N0) {
                Objects.toString(view);
                rv.toString();
            }
        }
        rv.n0(!unhidFailed);
        // A view that was kept but is detached is dropped with removeDetachedView, and its animate
        // flag is false.
        if (unhidFailed || !vh.isDetached()) return;
        rv.removeDetachedView(view, false);
    }

    public abstract boolean isRunning();

    public abstract void endAnimations();

    public abstract boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, HolderInfo holderInfo1, HolderInfo holderInfo2);

    public abstract void animateAdd(ViewHolder vh);
}
