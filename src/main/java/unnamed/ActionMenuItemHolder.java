/*
 * Touch-forwarding helper for two kinds of menu views, chosen by mode: 0 for an action menu item
 * view from the first constructor, 1 for an overflow button from the second. Each override
 * switches on mode to find the popup that drag touches are forwarded into and to open or close it,
 * casting the same view field to the matching type.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemHolder extends PopupTouchForwarder {

    public final int mode;
    public final View view;

    public ActionMenuItemHolder(ActionMenuItemView itemView) {
        super(itemView);
        this.mode = 0;
        this.view = itemView;
    }

    @Override
    public final boolean performActionClick() {
        switch (mode) {
            case 0: {
                ActionMenuItemView view = (ActionMenuItemView) this.view;

                MenuItemInvoker presenter = view.u;
                // Succeeds only when invokeItem accepts the item and the forwarded popup is then
                // showing; with no presenter the click fails.
                if (presenter != null && presenter.invokeItem(view.r)) {
                    ShowablePopup popup = getPopupContent();
                    return popup != null && popup.isShowing();
                }
                return false;
            }
            default: {
                ((OverflowButton) this.view).presenter.showOverflowMenu();
                return true;
            }
        }
    }

    @Override
    public final ShowablePopup getPopupContent() {
        switch (mode) {
            case 0: {
                ActionMenuItemView view = (ActionMenuItemView) this.view;

                ItemPopupCallback item = view.w;
                if (item == null) return null;

                MenuPopupCallback realItem = (MenuPopupCallback) item;
                PopupHelper menuView = realItem.presenter.actionButtonPopup;
                return menuView != null ? menuView.getPopup() : null;
            }
            default: {
                PopupHelper menuView = ((OverflowButton) this.view).presenter.overflowPopup;
                return menuView != null ? menuView.getPopup() : null;
            }
        }
    }

    @Override
    public boolean stopForwarding() {
        switch (mode) {
            case 1: {
                ActionPresenter presenter = ((OverflowButton) this.view).presenter;
                // While an open is still pending, forwarding continues; otherwise the overflow
                // menu is hidden and forwarding stops.
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            }
            default:
                return super.stopForwarding();
        }
    }

    /**
     * The superclass receives source while view holds button; both are typed OverflowButton.
     */
    public ActionMenuItemHolder(OverflowButton button, OverflowButton source) {
        super(source);
        this.mode = 1;
        this.view = button;
    }
}
