/*
 * The block of EditProfileFragment's save (ClickDispatcher2 kind 12): a loading state first, then
 * the server's answer to editProfile (ApiClient2.editProfile) for the email, the gender
 * spinner position, the two names and the education level taken from the form.
 */
package unnamed

import kotlin.coroutines.Continuation

class UpdateProfileTask(
    completion: Continuation<*>?,
    private val model: ProfileViewModel,
    private val email: String,
    private val gender: Int,
    private val firstName: String,
    private val lastName: String,
    private val education: String,
) : LoadingThenResult() {
    override suspend fun fetch() = model.repository.editProfile(email, gender.toString(), firstName, lastName, education)
}
