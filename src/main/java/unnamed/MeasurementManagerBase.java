package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MeasurementManagerBase {
    public final MeasurementManager measurementManager;

    public MeasurementManagerBase(MeasurementManager measurementManager) {
        measurementManager.getClass();
        this.measurementManager = measurementManager;
    }

    public static Object registerWebSourceImpl(MeasurementManagerBase
                                                              thisObject, WebSourceRequest webSourceParams, Continuation<? super Unit> continuation) {
        MainPresenter presenter = new MainPresenter(1,
                ViewFinder.intercepted(continuation));
        presenter.initCancellability();
        MeasurementManager manager = thisObject.measurementManager;
        throw null;
    }

    public static Object getMeasurementApiStatusImpl(MeasurementManagerBase
                                                                 thisObject, Continuation<? super Integer> continuation) {
        MainPresenter presenter = new MainPresenter(1,
                ViewFinder.intercepted(continuation));
        presenter.initCancellability();
        thisObject.measurementManager.getMeasurementApiStatus(new SwitchingExecutor(1),
                new ResultReceiverAdapter(presenter));
        return presenter.getResult();
    }

    public static Object registerWebTriggerImpl(MeasurementManagerBase
                                                                thisObject, WebTriggerRequest webTriggerParams, Continuation<? super Unit> continuation) {
        Object result = CoroutineScopeFactory.runInScope(new ScopedBlock(thisObject, null, 4),
                continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementManagerBase
                                                            thisObject, Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        MainPresenter presenter = new MainPresenter(1, ViewFinder.intercepted(continuation));
        presenter.initCancellability();
        thisObject.measurementManager.registerSource(attributionSource,
                inputEvent, new SwitchingExecutor(1),
                new ResultReceiverAdapter(presenter));
        Object result = presenter.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementManagerBase
                                                             thisObject, Uri trigger, Continuation<? super Unit> continuation) {
        MainPresenter presenter = new MainPresenter(1, ViewFinder.intercepted(continuation));
        presenter.initCancellability();
        thisObject.measurementManager.registerTrigger(trigger,
                new SwitchingExecutor(1), new ResultReceiverAdapter(presenter));
        Object result = presenter.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object deleteRegistrationsImpl(MeasurementManagerBase
                                                                 thisObject, DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        MainPresenter presenter = new MainPresenter(1, ViewFinder.intercepted(continuation));
        presenter.initCancellability();
        MeasurementManager manager = thisObject.measurementManager;
        throw null;
    }

    public static Object registerSourcesImpl(MeasurementManagerBase
                                                             thisObject, SourceRegistrationRequest sourceRegistrationRequest, Continuation<? super Unit> continuation) {
        MainPresenter presenter = new MainPresenter(1, ViewFinder.intercepted(continuation));
        presenter.initCancellability();
        MeasurementManager manager = thisObject.measurementManager;
        throw null;
    }

    public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        return getMeasurementApiStatusImpl(this, continuation);
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation<? super Unit> continuation) {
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
