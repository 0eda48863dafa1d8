/*
 * View model of CoinCouponDetailFragment, the coin coupon detail and purchase screen. couponResult
 * holds the Resource of the coupon detail load, buyInProgress is TRUE from the buy tap until the
 * purchase ends, and statusState carries the purchase outcome; the screen observes all three while
 * its view exists. The load and the purchase task that post on them belong to that screen and reach
 * the server through getRepository; context lets them cache the detail with ModelCache.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.melrivia.App;

public final class BuyRequest extends ViewModelHolderActivity {
    public final Context context = App.instance;
    public final MutableLiveData couponResult = new MutableLiveData();
    public final MutableLiveData buyInProgress = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData statusState = new MutableLiveData();
}
