/*
 * The walk service's step upload, launched in the service's scope. It runs StepSyncer.syncSteps
 * with the service's ApiService and step store, then: kind 1 (requestSave, while walking) clears
 * savePending so the next save may start, and after a failure waits a minute before trying again;
 * kind 0 (the last upload when tracking stops) then takes the service out of the foreground and
 * stops it, whatever the upload's outcome.
 */
package unnamed;

import android.app.Service;
import android.os.SystemClock;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.melrivia.step.WalkTrackingService;

public final class WalkSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalkTrackingService service;
    public final int kind;
    public int label;

    public WalkSyncTask(WalkTrackingService service, Continuation completion, int kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WalkSyncTask(service, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WalkSyncTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean ok;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = StepSyncer.INSTANCE.syncSteps(service.apiService, service.store, this);
                if (done == suspended) return suspended;
            } else {
                ResultKt.throwOnFailure(result);
            }
            ok = true;
        } catch (CancellationException e) {
            // The service is being destroyed; it stops itself.
            service.savePending = false;
            throw e;
        } catch (Exception e) {
            // A network or server failure: the steps stay pending in the store for a later try.
            ok = false;
        }
        finish(ok);
        return Unit.INSTANCE;
    }

    private void finish(boolean ok) {
        if (kind == 0) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            service.stopSelf();
            return;
        }
        service.savePending = false;
        if (!ok) service.nextSaveTime = SystemClock.elapsedRealtime() + 60_000L;
    }
}
