/*
 * The upload of EditProfileFragment's cropped picture (ViewCallback kind 0): a loading state, then
 * the server's answer to uploadImage into the "profile" folder (ApiClient2.fetchWithCk), which
 * makes it the user's picture; the fragment shows the returned address or the refusal.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import app.melrivia.repository.model.UploadImageModel
import com.bumptech.glide.Glide
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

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
