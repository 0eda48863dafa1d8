/*
 * The views of the coupon screen (CouponsFragment) it keeps: the top bar (header, its title and
 * close button) and the progress bar shown until the business profile is in.
 */
package unnamed;

import android.widget.ProgressBar;

public final class CouponsBinding {
    public final BindingViews header;
    public final ProgressBar progress;

    public CouponsBinding(BindingViews header, ProgressBar progress) {
        this.header = header;
        this.progress = progress;
    }
}
