/*
 * Click listeners of the screens that pass a value with the click, one kind each. Kind 5
 * (BoughtCouponFragment): a filter tab (all / unused / used) was tapped; the list is redrawn with
 * that filter, and tapping the tab already chosen changes nothing. Kind 12 (EditProfileFragment's
 * confirm button, with the loaded profile) is ClickDispatcher2's kind 12, the profile save.
 */
package unnamed;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object fragment;
    public final int kind;
    public final Object value;

    public ViewClickHandler(Object fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                BoughtCouponFragment bought = (BoughtCouponFragment) fragment;
                if (value.equals(bought.filter) || bought.binding == null) {
                    return;
                }
                bought.filter = (String) value;
                bought.refreshList();
                return;
            }
            case 12:
                new ClickDispatcher2(fragment, 12, value).onClick(view);
                return;
            default:
                throw new IllegalStateException("ViewClickHandler kind " + kind);
        }
    }
}
