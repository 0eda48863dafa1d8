/*
 * The block of the business owner's first-profile request (kind 1), sent from the names step of
 * BusinessInitialProfileFragment: a loading state first, then saveBusinessInitialProfile with the
 * form's values through ApiClient2.saveBusinessInitialProfile, whose six arguments reach SixArgCoroutine as
 * firstname, lastname, education_level, activity_field_id, expertise_group_ids and expertise_id
 * (StepClickListener gathers them; empty strings and field 0 keep what the server has).
 * RegisterResultObserver handles the reply.
 */
package unnamed

import kotlin.coroutines.Continuation

class BusinessRegisterRequest(
    kind: Int,
    completion: Continuation<*>?,
    private val model: RepositoryProvider,
    private val firstName: String,
    private val lastName: String,
    private val educationLevel: String,
    private val activityFieldId: Int,
    // Both comma-joined: the picked expertises' ids and keys (see StepClickListener).
    private val expertiseGroupIds: String,
    private val expertiseIds: String,
) : LoadingThenResult() {
    // The names-only request of SwitchClickListener's case 8 (a submit no screen wires up).
    constructor(kind: Int, completion: Continuation<*>?, model: RepositoryProvider, firstName: String, lastName: String) :
        this(kind, completion, model, firstName, lastName, "", 0, "", "")

    override suspend fun fetch() = model.session()
        .saveBusinessInitialProfile(firstName, lastName, educationLevel, activityFieldId, expertiseGroupIds, expertiseIds)
}
