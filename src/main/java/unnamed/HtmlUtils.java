/*
 * Small helpers of the coupon-check screen: handleBack closes the screen (it leaves through the
 * same path as the other screens, ViewUtils.navigateBack), htmlToText renders a line that may hold
 * HTML markup as styled text.
 */
package unnamed;

import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static void handleBack(FragmentActivity activity, Fragment fragment) {
        ViewUtils.navigateBack(activity, fragment);
    }

    public static CharSequence htmlToText(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
