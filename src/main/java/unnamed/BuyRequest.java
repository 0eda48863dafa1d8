/*
 * View model of CoinCouponDetailFragment, the coin coupon detail and purchase screen. couponResult
 * holds the Resource of the coupon detail load, buyInProgress is TRUE from the buy tap until the
 * purchase ends, and statusState carries the purchase outcome; the screen observes all three while
 * its view exists. couponId is the screen's "coinCouponId" argument, which reaches the view model
 * through its SavedStateHandle (the fragment's default factory passes the arguments); the detail
 * load starts as soon as the view model is made (CoinCouponLoad) and the purchase is
 * DelayedActionTask kind 4 (buyCoinCoupon). context lets them cache the detail with ModelCache.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.melrivia.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BuyRequest extends ViewModelHolderActivity {
    public final Context context = App.instance;
    public final MutableLiveData couponResult = new MutableLiveData();
    /** The same detail LiveData under the name the terms-link task (BranchedTask) reads. */
    public final MutableLiveData couponDetail = couponResult;
    public final MutableLiveData buyInProgress = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData statusState = new MutableLiveData();
    public final String couponId;

    public BuyRequest(SavedStateHandle handle) {
        this.couponId = (String) handle.get("coinCouponId");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CoinCouponLoad(this));
    }
}
