/*
 * Lets a toolbar show one menu item's action view in place of its normal children. Expanding moves
 * the item's view into the toolbar and detaches every ordinary child into the toolbar's list O;
 * collapsing removes that view and re-adds the detached children. The presenter remembers the
 * single expanded item and the menu it came from. initForMenu collapses that item before switching
 * menus, and updateMenuView collapses it once the menu no longer contains it. Both directions set
 * the item's actionViewExpanded flag and tell its menu that items changed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuViewPresenter {
    /**
     * The item whose action view is expanded, or null when nothing is expanded; expand sets it and
     * collapse clears it.
     */
    public MenuItemData expandedItem;
    /**
     * The menu last given to initForMenu; updateMenuView searches it for the expanded item.
     */
    public ListAdapterItem menu;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemData expandedItem) {
        Toolbar toolbar = this.toolbar;
        // The toolbar's field s holds the expanded action view, so its collapse hook runs before
        // the view is removed.
        View view = toolbar.s;
        if (view instanceof CollapsibleView) {
            ((ActionViewWrapper) ((CollapsibleView) view)).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.s);
        toolbar.removeView(toolbar.r);
        toolbar.s = null;
        // Put back the children that were hidden while the action view was expanded
        ArrayList arrayList = toolbar.O;
        // Expand stored children from the highest index down, so O holds them last-to-first;
        // walking O backwards re-adds them in their original order, e.g. children A,B,C are stored
        // as C,B,A and re-added as A,B,C.
        for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
            toolbar.addView((View) arrayList.get(i2));
        }
        // Emptying O lets the next expand start from an empty holding list instead of re-adding
        // stale views.
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        // Only the toolbar is restored above; this clears the item's own flag and makes its menu
        // refresh.
        expandedItem.actionViewExpanded = false;
        expandedItem.menu.onItemsChanged(false);
        toolbar.v();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemData item) {
        Toolbar toolbar = this.toolbar;
        toolbar.d();
        // The toolbar's field r is moved into the toolbar if it sits elsewhere; Android rejects
        // adding a view that still has a parent, so it is detached from the old ViewGroup first.
        ViewParent parent = toolbar.r.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.r);
            }
            toolbar.addView(toolbar.r);
        }
        View actionView = item.getActionView();
        toolbar.s = actionView;
        this.expandedItem = item;
        // The action view is re-parented the same way, and it gets fresh layout params only when
        // it is not already a child.
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.s);
            }
            ToolbarItemParams generateDefaultLayoutParams = Toolbar.j();
            // 8388611 is Gravity.START; it is combined with the vertical bits (mask 112) of the
            // toolbar's x field, so the view keeps the toolbar's vertical alignment.
            generateDefaultLayoutParams.gravity = 8388611 | (toolbar.x & 112);
            // viewType 2 marks this view so the hiding loop below leaves it attached.
            generateDefaultLayoutParams.viewType = 2;
            toolbar.s.setLayoutParams(generateDefaultLayoutParams);
            toolbar.addView(toolbar.s);
        }
        // Hide every child except the expanded view and the menu view
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            // The loop runs from the last index down, so removeViewAt never shifts a child that
            // has not yet been checked.
            View childAt = toolbar.getChildAt(childCount);
            // The check keeps views with viewType 2 and the toolbar's k view; everything else goes
            // into O for collapse to restore.
            if (((ToolbarItemParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.k) {
                toolbar.removeViewAt(childCount);
                toolbar.O.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar.s;
        if (view instanceof CollapsibleView) {
            ((ActionViewWrapper) ((CollapsibleView) view)).wrappedView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        // Returning false means this presenter never marks items as action items.
        return false;
    }

    @Override
    public final void initForMenu(Context context, ListAdapterItem list) {
        // The previous menu is asked to collapse the expanded item before the new menu replaces
        // it, so no view stays expanded for a menu this presenter no longer tracks.
        ListAdapterItem list2 = this.menu;
        if (list2 != null) {
            MenuItemData item = this.expandedItem;
            if (item != null) {
                list2.collapseItemActionView(item);
            }
        }
        this.menu = list;
    }

    @Override
    public final void onCloseMenu(ListAdapterItem list, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuData subMenu) {
        // Returning false leaves sub-menu selection to other handlers.
        return false;
    }

    @Override
    public final void updateMenuView() {
        // An expanded item stays open only if the current menu still holds it. If the menu has
        // items X and Y and Y is expanded, the loop finds Y and returns; if Y was removed, or the
        // menu is null, the view is collapsed.
        if (this.expandedItem != null) {
            ListAdapterItem list = this.menu;
            if (list != null) {
                int size = list.items.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (this.menu.getItem(i2) == this.expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.expandedItem);
        }
    }
}
