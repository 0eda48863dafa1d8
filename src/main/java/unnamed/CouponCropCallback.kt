/*
 * The cropper's result for a coupon picture (CouponPicturesFragment): a cropped image is turned
 * into the padded 16:9 JPEG the coupon pictures use (prepareCouponImage), the progress dialog
 * opens, and the picture is uploaded into the "coupon" folder; the fragment (an observer of the
 * upload's states) adds the returned url to its list or shows the upload error. A cancelled or
 * failed crop changes nothing.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.canhub.cropper.CropImageView
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class CouponCropCallback(
    private val fragment: CouponPicturesFragment,
) : ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        val cropped = result.uriContent
        if (!result.isSuccessful || cropped == null || fragment.view == null) return
        val prepared =
            try {
                // null: the crop is already 16:9 (or unreadable) and goes up as it is.
                CouponPicturesFragment.prepareCouponImage(fragment.requireContext(), cropped)?.path
                    ?: result.getUriFilePath(fragment.requireContext())
            } catch (e: Exception) {
                fragment.showError(e)
                return
            }
        val file = File(prepared ?: return)
        (fragment.uploadProgress.value as ProgressBinding).dialog.show()
        fragment.onUploadProgress(0)
        liveData<TaskResult> { CouponImageUpload(file).invoke(this) }
            .observe(fragment.viewLifecycleOwner, fragment)
    }
}

/** One coupon picture upload: a loading state, then the server's answer or the failure. */
class CouponImageUpload(
    private val file: File,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val result =
            try {
                val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val response = ApiClient.service().uploadImage(Session.currentSessionKey(), "coupon", body)
                handleResponse(response, TaskResult.DEFAULT_CONVERTER)
            } catch (e: Exception) {
                TaskResult.DEFAULT_CONVERTER.error(e)
            }
        scope.emit(result)
    }
}
