/*
 * Builds the intent that opens a web page (the bank's payment page) as a Custom Tab: a VIEW intent
 * carrying the Custom Tabs session extra, which a browser that supports Custom Tabs shows as a tab
 * over the app, and any other browser as a plain page. Callers add the title / URL-bar extras and
 * the page's address. Kind 7: CoinCouponCallback's bank redirect.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsBuilder {
    public final int kind;
    public final Object intent;

    public CustomTabsBuilder(int kind) {
        this.kind = kind;
        Intent view = new Intent(Intent.ACTION_VIEW);
        // The session extra must be present (null is allowed) for the browser to treat this as a
        // Custom Tabs request.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        view.putExtras(extras);
        this.intent = view;
    }

    public IntentPair build() {
        return new IntentPair((Intent) intent, null);
    }
}
