/*
 * Small value holders that travel together (one class, several shapes):
 * - (balance, 4, image): CoinCouponDetailFragment's arguments, the user's coin balance as given
 *   by the opener and the coupon's image url;
 * - (intent, options): a built Custom Tabs launch (CustomTabsBuilder.build), the VIEW intent and
 *   its start options (none here).
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentPair {
    public final int kind;
    public final Object balance;
    public final Object image;
    public final Object intent;
    public final Object options;

    public IntentPair(String balance, int kind, String image) {
        this.kind = kind;
        this.balance = balance;
        this.image = image;
        this.intent = null;
        this.options = null;
    }

    public IntentPair(Intent intent, Bundle options) {
        this.kind = 0;
        this.balance = null;
        this.image = null;
        this.intent = intent;
        this.options = options;
    }
}
