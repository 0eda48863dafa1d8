/*
 * The coroutine NotificationHelper.scheduleTokenSync launches (on the main scope) for a signed-in
 * user, when a screen with the notifications item opens and when MainActivity resumes. Kind 18
 * asks the server's notificationUnread route how many notifications are unread and sets the
 * launcher badge and badgeCounter (which the menu's notifications item observes) to that count.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ContextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int kind;
    // 0 start, 1 request sent.
    public int label;

    public ContextTask(Context context, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new ContextTask(context, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ContextTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 18) return Unit.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = ApiClient.service().notificationUnread(ApiClient2.currentSessionKey(), this);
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
            // Offline or a server error: the badge keeps its last count.
            Log.w("NotificationHelper", "unread count failed", e);
            return Unit.INSTANCE;
        }
        JsonObject reply = (JsonObject) result;
        JsonElement unread = reply != null ? reply.get("unread") : null;
        if (unread != null && unread.isJsonPrimitive()) {
            NotificationHelper.setBadgeCount(context, unread.getAsInt());
        }
        return Unit.INSTANCE;
    }
}
