/*
 * The upload of EditProfileFragment's cropped picture (ViewCallback kind 0): a loading state, then
 * the server's answer to uploadImage into the "profile" folder (ApiClient2.fetchWithCk), which
 * makes it the user's picture; the fragment shows the returned address or the refusal. The
 * business owner's header and sub-profile pictures (EditBusinessProfileFragment) go up the same
 * way; their address is what the business profile form then saves.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.melrivia.repository.model.UploadImageModel
import com.bumptech.glide.Glide
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileImageUpload(
    private val fragment: EditProfileFragment,
    private val picture: Uri,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val result =
            try {
                val bytes = fragment.requireContext().contentResolver.openInputStream(picture)!!.use { it.readBytes() }
                val viewModel = fragment.`viewModel$delegate`.value as ProfileViewModel
                viewModel.repository.fetchWithCk("profile", bytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
            } catch (e: Exception) {
                TaskResult.DEFAULT_CONVERTER.error(e)
            }
        scope.emit(result)
    }

    companion object {
        /** Uploads the picture and shows the outcome on the fragment while its view lasts. */
        @JvmStatic
        fun start(fragment: EditProfileFragment, picture: Uri) {
            liveData<TaskResult> { ProfileImageUpload(fragment, picture).invoke(this) }
                .observe(fragment.viewLifecycleOwner) { result -> show(fragment, result) }
        }

        /** Uploads the business owner's picture and keeps its address for the profile form. */
        @JvmStatic
        fun startBusiness(fragment: EditBusinessProfileFragment, picture: Uri) {
            val resolver = fragment.requireContext().contentResolver
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val reply = try {
                    withContext(Dispatchers.IO) {
                        val bytes = resolver.openInputStream(picture)!!.use { it.readBytes() }
                        ApiClient.service().uploadImage(Session.currentSessionKey(), "profile", bytes.toRequestBody("image/jpeg".toMediaTypeOrNull())).body()
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    fragment.showError(e)
                    return@launch
                }
                if (reply?.result == "success" && !reply.url.isNullOrBlank()) {
                    ViewFinder.profileImageUrl = reply.url
                    ViewFinder.hasImage = true
                } else {
                    fragment.showToast(reply?.descriptionStatus ?: fragment.getString(app.melrivia.mobile.R.string.str_error_on_image_upload))
                }
            }
        }

        private fun show(fragment: EditProfileFragment, result: TaskResult) {
            val binding = fragment.binding ?: return
            when (result.status) {
                app.melrivia.step.Status.ERROR -> fragment.showError(result.throwable)
                app.melrivia.step.Status.SUCCESS -> {
                    val reply = result.value as UploadImageModel?
                    if (reply?.result == "success" && !reply.url.isNullOrBlank()) {
                        Glide.with(fragment).load(reply.url).circleCrop().into(binding.userImage)
                    } else {
                        fragment.showToast(reply?.descriptionStatus ?: fragment.getString(app.melrivia.mobile.R.string.str_error_on_image_upload))
                    }
                }
                else -> {}
            }
        }
    }
}
