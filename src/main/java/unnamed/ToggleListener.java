/*
 * Click listener of a buyer card in WalletFragment's buyers list: it opens or closes the card's
 * purchase details in place. The card's key goes into or out of expandedKeys, so a later render
 * keeps the state; the chevron turns to -90 degrees when open, as renderBuyers draws it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public final class ToggleListener implements View.OnClickListener {
    public final WalletFragment fragment;
    public final String key;
    public final LinearLayout card;
    public final ImageView chevron;
    /** The purchases that pass the current filters; only these are listed when open. */
    public final List visible;
    public final boolean hasId;

    public ToggleListener(WalletFragment fragment, String key, LinearLayout card, ImageView chevron, List visible, boolean hasId) {
        this.fragment = fragment;
        this.key = key;
        this.card = card;
        this.chevron = chevron;
        this.visible = visible;
        this.hasId = hasId;
    }

    @Override
    public void onClick(View view) {
        if (fragment.expandedKeys.remove(key)) {
            // renderBuyers adds the details box last, so an open card loses its last child.
            card.removeViewAt(card.getChildCount() - 1);
            chevron.setRotation(0.0F);
            return;
        }
        fragment.expandedKeys.add(key);
        card.addView(WalletFragment.buildBuyerDetails(fragment, visible, hasId));
        chevron.setRotation(-90.0F);
    }
}
