/*
 * The liveData block of a report sent from a report dialog (DialogClickListener kind 0, a
 * business, and kind 5, a money coupon): it sends the text to the report route
 * (page_report_type names what is reported, id which one) and emits the reply, a TaskResult, for
 * the page's observer.
 */
package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ReportRequest implements Function2 {
    public final ViewModelHolderActivity viewModel;
    public final String text;
    public final String id;
    public final String reportType;

    public ReportRequest(ViewModelHolderActivity viewModel, String text, String id, String reportType) {
        this.viewModel = viewModel;
        this.text = text;
        this.id = id;
        this.reportType = reportType;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LiveDataScope liveData = (LiveDataScope) scope;
        Continuation outer = (Continuation) continuation;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Continuation reply = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // A cancelled request (the page closed) has nothing to show.
                if (!(result instanceof TaskResult)) {
                    outer.resumeWith(result);
                    return;
                }
                Continuation done = new Continuation() {
                    @Override
                    public CoroutineContext getContext() {
                        return outer.getContext();
                    }

                    @Override
                    public void resumeWith(Object emitted) {
                        outer.resumeWith(emitted);
                    }
                };
                if (liveData.emit(result, done) != suspended) {
                    outer.resumeWith(Unit.INSTANCE);
                }
            }
        };
        // fetchTriple sends (text, page_report_type, id) to the report route.
        Object result = viewModel.getRepository().fetchTriple(text, id, reportType, reply);
        if (result == suspended || !(result instanceof TaskResult)) {
            return result;
        }
        return liveData.emit(result, outer);
    }
}
