/*
 * Keeps a ColorState's stored background color in step with a parent ViewGroup. On each
 * configuration change this view reads the parent's current background. When that color differs
 * from owner.backgroundColor, it stores the new value and walks the owner's entries from last to
 * first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorWatcher extends View {
    public final ColorState owner;
    public final ViewGroup parentGroup;

    public BackgroundColorWatcher(ColorState owner, Context context, ViewGroup parentGroup) {
        super(context);
        this.owner = owner;
        this.parentGroup = parentGroup;
    }

    // Re-reads the parent's background color after a configuration change.
    @Override  // android.view.View
    public void onConfigurationChanged(Configuration configuration) {
        int bgColor;
        ColorState owner = this.owner;
        ArrayList entries = owner.entries;
        Drawable bgDrawable = parentGroup.getBackground();
        if((bgDrawable instanceof ColorDrawable)) {
            bgColor = ((ColorDrawable)bgDrawable).getColor();
        }
        else {
            // Any background that is not a ColorDrawable, including no background at all, counts
            // as color 0.
            bgColor = 0;
        }

        // Entries are revisited only when the color actually changed since the last stored value.
        if(owner.backgroundColor != bgColor) {
            owner.backgroundColor = bgColor;
            for(int i = entries.size() - 1; i >= 0; --i) {
                ArrayList items = ((ColorStateEntry)entries.get(i)).items;
                int j = items.size() - 1;
                if(j >= 0) {
                    throw AppUtils.elementError(items, j);
                }
            }
        }
    }
}
