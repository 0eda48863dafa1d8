/*
 * Coroutines MainActivity launches in its lifecycle scope, told apart by kind.
 * Kind 15 (onCreate, with the application context): fetches the activity-field catalogue from
 * getCategories and publishes it through AppData.applyCategories, which also caches it for the
 * next start; a failed request keeps the cached catalogue.
 * Kind 20 (a deep link accepted by parseDeepLink): the server resolves the link's path (openLink)
 * to what it names, a "type" (coin-coupon, money-coupon, business or center) and an "id", and
 * NavigationContinuation opens that screen; a path the server can't resolve opens nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.melrivia.ui.MainActivity;

import com.google.gson.JsonObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;

public final class ActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    // 0 start, 1 request sent.
    public int label;

    public ActivityCoroutine(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new ActivityCoroutine(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ActivityCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = kind == 20 ? ApiClient.service().openLink(((Uri) second).getPath(), this)
                            : ApiClient.service().getCategories(this);
                    if (result == suspended) {
                        return suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            Log.w("MainActivity", kind == 20 ? "link failed" : "categories failed", e);
            return Unit.INSTANCE;
        }
        Object body = ((Response) result).body();
        if (kind == 20) {
            openDeepLink((MainActivity) first, (JsonObject) body);
        } else if (body instanceof ActivityFieldsResponse) {
            AppData.applyCategories((Context) first, (ActivityFieldsResponse) body);
        }
        return Unit.INSTANCE;
    }

    private static void openDeepLink(MainActivity activity, JsonObject target) {
        if (target != null && target.has("type") && target.has("id")) {
            new NavigationContinuation(target.get("type").getAsString(), activity, target.get("id").getAsString()).invoke();
        }
    }
}
