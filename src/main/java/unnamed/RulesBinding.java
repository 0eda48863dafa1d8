/*
 * Views of fragment_rules that RulesFragment keeps: the back button and the rules text (textView52).
 * The title and icon are only checked for presence when binding.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class RulesBinding {
    public final ImageView back;
    public final TextView rulesText;

    public RulesBinding(ImageView back, TextView rulesText) {
        this.back = back;
        this.rulesText = rulesText;
    }
}
