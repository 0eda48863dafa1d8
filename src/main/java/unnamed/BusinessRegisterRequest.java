/*
 * The block of the business owner's first-profile request (kind 1), sent from the names step of
 * BusinessInitialProfileFragment: a loading state first, then saveBusinessInitialProfile with the
 * form's values through ApiClient2.fetchSixArgs, whose six arguments reach SixArgCoroutine as
 * firstname, lastname, education_level, activity_field_id, expertise_group_ids and expertise_id
 * (StepClickListener gathers them; empty strings and field 0 keep what the server has).
 * RegisterResultObserver handles the reply.
 */
package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BusinessRegisterRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final RepositoryProvider model;
    public final String firstName;
    public final String lastName;
    public final String educationLevel;
    public final int activityFieldId;
    // Both comma-joined: the picked expertises' ids and keys (see StepClickListener).
    public final String expertiseGroupIds;
    public final String expertiseIds;
    // The receiver of this run, and how far it got: 0 start, 1 loading emitted, 2 reply
    // received, 3 reply emitted.
    public LiveDataScope scope;
    public int label;

    // The names-only request of SwitchClickListener's case 8 (a submit no screen wires up).
    public BusinessRegisterRequest(int kind, Continuation completion, RepositoryProvider model, String firstName, String lastName) {
        this(kind, completion, model, firstName, lastName, "", 0, "", "");
    }

    public BusinessRegisterRequest(int kind, Continuation completion, RepositoryProvider model, String firstName, String lastName,
                                   String educationLevel, int activityFieldId, String expertiseGroupIds, String expertiseIds) {
        super(2, completion);
        this.kind = kind;
        this.model = model;
        this.firstName = firstName;
        this.lastName = lastName;
        this.educationLevel = educationLevel;
        this.activityFieldId = activityFieldId;
        this.expertiseGroupIds = expertiseGroupIds;
        this.expertiseIds = expertiseIds;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // Each run of the block gets its own frame.
        BusinessRegisterRequest frame = new BusinessRegisterRequest(kind, completion, model, firstName, lastName,
                educationLevel, activityFieldId, expertiseGroupIds, expertiseIds);
        frame.scope = (LiveDataScope) receiver;
        return frame;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((BusinessRegisterRequest) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Each step falls through to the next unless its call suspended; resuming re-enters at
        // the label with that call's result.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = scope.emit(TaskResult.DEFAULT_CONVERTER.loading(), this);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                result = model.session().fetchSixArgs(firstName, lastName, educationLevel, activityFieldId, expertiseGroupIds, expertiseIds, this);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                label = 3;
                result = scope.emit(result, this);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
