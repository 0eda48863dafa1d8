/*
 * What runs when a fresh location fix could not be had (kind 3, CoinCouponCallback kind 2): the
 * current-location request failed or gave nothing, so the caller's fallback (computation) runs;
 * the client and the consumer the request was made for are kept with it.
 */
package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationRequestCallback implements Function0 {
    public final Function0 computation;
    public final FusedLocationProviderClient client;
    public final Object consumer;
    public final int kind;

    public LocationRequestCallback(Function0 computation, FusedLocationProviderClient client, Object consumer, int kind) {
        this.computation = computation;
        this.client = client;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (computation != null) {
            computation.invoke();
        }
        return Unit.INSTANCE;
    }
}
