/*
 * Views of view_home_menu, the account menu (a grid of main items and a list of the others)
 * that the profile screens include (R.id.home). BaseFragment.bindViews shows, hides and wires
 * the items and rearranges the grid.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class ViewBindingHome {
    public final LinearLayout root;
    public final GridLayout menuGrid;
    public final LinearLayout menuContainer;
    public final TextView profileItem;
    public final TextView purchasesItem;
    public final TextView subscriptionItem;
    public final TextView referralItem;
    public final TextView historyItem;
    public final TextView settingsItem;
    public final TextView notificationsItem;
    public final TextView supportItem;
    public final TextView aboutItem;
    public final TextView shareItem;
    public final TextView rateItem;
    public final TextView contactItem;
    public final TextView privacyItem;
    public final TextView loginItem;
    public final TextView logoutItem;

    public ViewBindingHome(LinearLayout root, GridLayout menuGrid, LinearLayout menuContainer, TextView profileItem, TextView purchasesItem, TextView subscriptionItem, TextView referralItem, TextView historyItem, TextView settingsItem, TextView notificationsItem, TextView supportItem, TextView aboutItem, TextView shareItem, TextView rateItem, TextView contactItem, TextView privacyItem, TextView loginItem, TextView logoutItem) {
        this.root = root;
        this.menuGrid = menuGrid;
        this.menuContainer = menuContainer;
        this.profileItem = profileItem;
        this.purchasesItem = purchasesItem;
        this.subscriptionItem = subscriptionItem;
        this.referralItem = referralItem;
        this.historyItem = historyItem;
        this.settingsItem = settingsItem;
        this.notificationsItem = notificationsItem;
        this.supportItem = supportItem;
        this.aboutItem = aboutItem;
        this.shareItem = shareItem;
        this.rateItem = rateItem;
        this.contactItem = contactItem;
        this.privacyItem = privacyItem;
        this.loginItem = loginItem;
        this.logoutItem = logoutItem;
    }

    /**
     * Looks up the views under view; a missing one fails with its resource name.
     */
    public static ViewBindingHome bind(View view) {
        return new ViewBindingHome((LinearLayout) view, find(view, R.id.menu_grid), find(view, R.id.menu_container), find(view, R.id.profile_item), find(view, R.id.purchases_item), find(view, R.id.subscription_item), find(view, R.id.referral_item), find(view, R.id.history_item), find(view, R.id.settings_item), find(view, R.id.notifications_item), find(view, R.id.support_item), find(view, R.id.about_item), find(view, R.id.share_item), find(view, R.id.rate_item), find(view, R.id.contact_item), find(view, R.id.privacy_item), find(view, R.id.login_item), find(view, R.id.logout_item));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
