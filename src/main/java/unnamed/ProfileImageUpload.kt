/*
 * The upload of EditProfileFragment's cropped picture (ViewCallback kind 0): a loading state, then
 * the server's answer to uploadImage into the "profile" folder (ApiClient2.uploadImage), which
 * makes it the user's picture; the fragment shows the returned address or the refusal. The
 * business owner's header and sub-profile pictures (EditBusinessProfileFragment) go up the same
 * way; their address is what the business profile form then saves.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import app.melrivia.repository.model.UploadImageModel
import com.bumptech.glide.Glide
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileImageUpload(
    private val context: Context,
    private val repository: ApiClient2,
    private val picture: Uri,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val result =
            try {
                val bytes = context.contentResolver.openInputStream(picture)!!.use { it.readBytes() }
                repository.uploadImage("profile", bytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
            } catch (e: Exception) {
                TaskResult.DEFAULT_CONVERTER.error(e)
            }
        scope.emit(result)
    }

    companion object {
        /** Uploads the picture and shows the outcome on the fragment while its view lasts. */
        @JvmStatic
        fun start(fragment: EditProfileFragment, picture: Uri) =
            upload(fragment, (fragment.`viewModel$delegate`.value as ProfileViewModel).repository, picture) { url ->
                fragment.binding?.let { Glide.with(fragment).load(url).circleCrop().into(it.userImage) }
            }

        /** Uploads the business owner's picture and keeps its address for the profile form. */
        @JvmStatic
        fun startBusiness(fragment: EditBusinessProfileFragment, picture: Uri) =
            upload(fragment, fragment.viewModel.repository, picture) { url ->
                ViewFinder.profileImageUrl = url
                ViewFinder.hasImage = true
            }

        private fun upload(fragment: BaseFragment, repository: ApiClient2, picture: Uri, uploaded: (String) -> Unit) {
            liveData<TaskResult> { ProfileImageUpload(fragment.requireContext(), repository, picture).invoke(this) }
                .observe(fragment.viewLifecycleOwner) { result ->
                    when (result.status) {
                        app.melrivia.step.Status.ERROR -> fragment.showError(result.throwable)
                        app.melrivia.step.Status.SUCCESS -> {
                            val reply = result.value as UploadImageModel?
                            if (reply?.result == "success" && !reply.url.isNullOrBlank()) {
                                uploaded(reply.url)
                            } else {
                                fragment.showToast(reply?.descriptionStatus ?: fragment.getString(app.melrivia.mobile.R.string.str_error_on_image_upload))
                            }
                        }
                        else -> {}
                    }
                }
        }
    }
}
