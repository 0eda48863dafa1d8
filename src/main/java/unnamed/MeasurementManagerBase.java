/*
 * Wraps Android's ad-services MeasurementManager as suspend-style calls: each public method takes
 * a Continuation and forwards to a static Impl helper. The status, source and trigger helpers
 * build a CancellableContinuationImpl on the intercepted continuation. They pass the platform call
 * an executor and an OutcomeReceiver bound to that continuation, then return getResult(), which is
 * COROUTINE_SUSPENDED until the receiver completes it. registerWebTrigger instead runs a
 * ScopedBlock inside coroutineScope.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.SourceRegistrationRequest;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;
import android.view.InputEvent;
import androidx.core.os.OutcomeReceiverKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class MeasurementManagerBase {
    public final MeasurementManager measurementManager;

    /**
     * A null manager throws NullPointerException here through getClass, so the field is always
     * non-null afterwards.
     */
    public MeasurementManagerBase(MeasurementManager measurementManager) {
        measurementManager.getClass();
        this.measurementManager = measurementManager;
    }

    public static Object registerWebSourceImpl(MeasurementManagerBase
                                                              thisObject, WebSourceRegistrationRequest webSourceParams, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl presenter = new CancellableContinuationImpl(
                IntrinsicsKt.intercepted(continuation), 1);
        presenter.initCancellability();
        MeasurementManager manager = thisObject.measurementManager;
        throw null;
    }

    public static Object getMeasurementApiStatusImpl(MeasurementManagerBase
                                                                 thisObject, Continuation<? super Integer> continuation) {
        // Resume mode 1 makes the continuation cancellable. initCancellability runs before the
        // platform call, so a cancellation of the caller is tracked from the start.
        CancellableContinuationImpl presenter = new CancellableContinuationImpl(
                IntrinsicsKt.intercepted(continuation), 1);
        presenter.initCancellability();
        // The OutcomeReceiver resumes the continuation with the status integer on success or with
        // the error on failure; the platform runs that callback on the given SwitchingExecutor.
        thisObject.measurementManager.getMeasurementApiStatus(new SwitchingExecutor(1),
                OutcomeReceiverKt.asOutcomeReceiver(presenter));
        // Returns COROUTINE_SUSPENDED if the platform has not answered yet, or the status if it
        // already has.
        return presenter.getResult();
    }

    public static Object registerWebTriggerImpl(MeasurementManagerBase
                                                                thisObject, WebTriggerRegistrationRequest webTriggerParams, Continuation<? super Unit> continuation) {
        // coroutineScope completes only after the ScopedBlock and every child it launches have
        // finished, and it rethrows their failure.
        Object result = CoroutineScopeKt.coroutineScope(new ScopedBlock(thisObject, null, 4),
                continuation);
        // Any completed value is replaced by Unit, which is what callers expect; the suspended
        // marker passes through so the caller suspends.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementManagerBase
                                                            thisObject, Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl presenter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        presenter.initCancellability();
        // Uses the same continuation-to-receiver bridge as the status call; whatever the platform
        // returns is discarded in favour of Unit below.
        thisObject.measurementManager.registerSource(attributionSource,
                inputEvent, new SwitchingExecutor(1),
                OutcomeReceiverKt.asOutcomeReceiver(presenter));
        // getResult is read only after the call is issued, so a receiver that fired early yields
        // the value rather than the suspended marker.
        Object result = presenter.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementManagerBase
                                                             thisObject, Uri trigger, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl presenter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        presenter.initCancellability();
        // Registers the trigger URI through the same bridge; a platform failure reaches the caller
        // as an exception when the continuation resumes.
        thisObject.measurementManager.registerTrigger(trigger,
                new SwitchingExecutor(1), OutcomeReceiverKt.asOutcomeReceiver(presenter));
        Object result = presenter.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object deleteRegistrationsImpl(MeasurementManagerBase
                                                                 thisObject, DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl presenter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        presenter.initCancellability();
        MeasurementManager manager = thisObject.measurementManager;
        throw null;
    }

    public static Object registerSourcesImpl(MeasurementManagerBase
                                                             thisObject, SourceRegistrationRequest sourceRegistrationRequest, Continuation<? super Unit> continuation) {
        CancellableContinuationImpl presenter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        presenter.initCancellability();
        MeasurementManager manager = thisObject.measurementManager;
        throw null;
    }

    /**
     * The instance methods only forward to the static helpers, passing this as thisObject.
     */
    public Object registerWebSource(WebSourceRegistrationRequest request, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        return getMeasurementApiStatusImpl(this, continuation);
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest request, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, request, continuation);
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, attributionSource, inputEvent, continuation);
    }

    public Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, trigger, continuation);
    }

    public Object deleteRegistrations(DeletionRequest request, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, request, continuation);
    }

    public Object registerSources(SourceRegistrationRequest request, Continuation<? super Unit> continuation) {
        return registerSourcesImpl(this, request, continuation);
    }
}
