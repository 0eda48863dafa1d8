/*
 * Menu list view that turns pointer hover into enter and exit callbacks on a HoverListener, and
 * maps horizontal arrow keys to opening a submenu or collapsing the menu. Hover positions are
 * shifted past any header views to index the wrapped ListAdapterWrapper. hoveredItem remembers the
 * last reported item, so a change fires exit for the old item before enter for the new one, each
 * only when that item is not null.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView extends ListViewBase {
    public final int nextKeyCode;
    public final int prevKeyCode;
    public MenuItemData hoveredItem;
    public HoverListener hoverListener;

    public HoverMenuListView(Context context, boolean overflowOnly) {
        super(context, overflowOnly);
        // The left and right arrow keys swap roles in right-to-left layouts.
        if(1 == context.getResources().getConfiguration().getLayoutDirection()) {
            // 1 is View.LAYOUT_DIRECTION_RTL, and 21 and 22 are KEYCODE_DPAD_LEFT and
            // KEYCODE_DPAD_RIGHT. So in left-to-right layouts the right arrow opens a submenu and
            // the left arrow collapses the menu; in right-to-left layouts the roles are reversed.
            this.prevKeyCode = 21;
            this.nextKeyCode = 22;
            return;
        }

        this.prevKeyCode = 22;
        this.nextKeyCode = 21;
    }

    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        if(this.hoverListener != null) {
            ListAdapter adapter = this.getAdapter();
            int headersCount;
            ListAdapterWrapper wrapper;
            if((adapter instanceof HeaderViewListAdapter)) {
                headersCount = ((HeaderViewListAdapter)adapter).getHeadersCount();
                wrapper = (ListAdapterWrapper)((HeaderViewListAdapter)adapter).getWrappedAdapter();
            }
            else {
                wrapper = (ListAdapterWrapper)adapter;
                headersCount = 0;
            }

            MenuItemData item = null;
            // 10 is MotionEvent.ACTION_HOVER_EXIT.
            if(motionEvent.getAction() != 10) {
                // Positions include header rows, so with one header, a hover over list position 3
                // maps to adapter item 2. A miss or an out-of-range result leaves item null.
                int position = this.pointToPosition(((int)motionEvent.getX()), ((int)motionEvent.getY()));
                if(position != -1) {
                    position -= headersCount;
                    if(position >= 0 && position < wrapper.getCount()) {
                        item = wrapper.getItem(position);
                    }
                }
            }

            // Nothing fires while the pointer stays over the same item.
            if(this.hoveredItem != item) {
                ListAdapterItem menu = wrapper.adapterItem;
                if(this.hoveredItem != null) {
                    this.hoverListener.onItemHoverExit(menu, this.hoveredItem);
                }

                this.hoveredItem = item;
                if(item != null) {
                    this.hoverListener.onItemHoverEnter(menu, this.hoveredItem);
                }
            }
        }

        // The superclass still handles every hover event, whether or not a listener is set.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedView = (ListMenuItemView)this.getSelectedView();
        if(selectedView != null) {
            if(keyCode == this.prevKeyCode) {
                if(selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
                    this.performItemClick(selectedView, this.getSelectedItemPosition(), this.getSelectedItemId());
                }

                // The key is consumed even when the item is disabled or has no submenu, so nothing
                // else reacts to it.
                return true;
            }

            if(keyCode == this.nextKeyCode) {
                // The selection is cleared before the menu collapses.
                this.setSelection(-1);
                ListAdapter adapter = this.getAdapter();
                ListAdapterWrapper wrapper;
                if((adapter instanceof HeaderViewListAdapter)) {
                    wrapper = (ListAdapterWrapper)((HeaderViewListAdapter)adapter).getWrappedAdapter();
                }
                else {
                    wrapper = (ListAdapterWrapper)adapter;
                }

                wrapper.adapterItem.setExpanded(false);
                return true;
            }
        }

        // Without a selected view, or for other keys, the list's normal key handling applies.
        return super.onKeyDown(keyCode, event);
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
