/*
 * A function reference bound to a receiver, where kind selects what handle does. On a crop screen
 * it prepares a temp file for capture or opens an image picker; on a profile screen it launches
 * cropping of a chosen image. It can also forward an error to an ErrorHandler, or start the image
 * work in a coroutine on an upload screen. Checked exceptions from any branch are rethrown
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.melrivia.mobile.R;

import com.canhub.cropper.CropImageActivity;

import java.io.File;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CropActions extends FunctionRef implements Function1 {
    /**
     * Selects the branch: 0 chooses a crop-screen source, 1 launches the profile crop, 2 forwards
     * an error, and any other value starts the upload work.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            oq2 unit = oq2.a;
            Object receiver = this.boundReceiver;
            switch (this.kind) {
                case 0: {
                    ImageSourceOption source = (ImageSourceOption) input;
                    CropImageActivity activity = (CropImageActivity) receiver;
                    int flag = CropImageActivity.Q;
                    int ordinal = source.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            activity.O.a("image/*");
                        } else {
                            BranchErrors.noMatch();
                            unit = null;
                        }
                    } else {
                        // camera capture goes to a temporary file in the cache dir
                        File file = File.createTempFile("tmp_image_file", ".png", activity.getCacheDir());
                        file.createNewFile();
                        // deleteOnExit removes the file only when the VM shuts down.
                        file.deleteOnExit();
                        // The file uri is stored in activity.N and also handed to activity.P.
                        Uri uri = activity.N = AppHelpers.getFileUri(activity, file);
                        activity.P.a(uri);
                    }
                    return unit;
                }
                case 1: {
                    Uri uri = (Uri) input;
                    ProfileFragment fragment = (ProfileFragment) receiver;
                    CropLauncher launcher = fragment.cropLauncher;
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    String title = fragment.getString(R.string.str_profile);
                    String submitLabel = fragment.getString(R.string.str_submit);
                    CropAreaShape shape = CropAreaShape.RECTANGLE;
                    GuidelinesMode guidelines = GuidelinesMode.ON;
                    // Rectangle shape with guidelines on, the screen title from str_profile and
                    // the button label from str_submit. Every other argument is passed
                    // positionally, in the order the CropOptions constructor declares.
                    CropOptions options = new CropOptions(shape, null, 0.0F, 0.0F, 0.0F, guidelines, null, false, false, false, false, false, false, 0,
                            0.0F, true, 1, 1, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0, 0, 300, 300, 0, 0,
                            title, false, false, submitLabel, 0.0F, 0, null, -3670149, -16809037, 63);
                    launcher.launch(new CropLaunchRequest(uri, options));
                    return unit;
                }
                case 2: {
                    Throwable error = (Throwable) input;
                    ((ErrorHandler) receiver).handleError(error);
                    return unit;
                }
                default: {
                    Uri uri = (Uri) input;
                    Fragment fragment = (ImageUploadFragment) receiver;
                    Context applicationContext = fragment.requireContext().getApplicationContext();
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The SuspendAction receives the fragment, the uri and the application
                    // context, and runs in a scope taken from the view lifecycle owner.
                    BuildersKt.launch(LifecycleScopes.of(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(fragment, uri, applicationContext, null, 19));
                    return unit;
                }
            }
        } catch (Throwable e) {
            // Every throwable, including an IOException from createTempFile, leaves through
            // sneakyThrow unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * The first six arguments go to FunctionRef, and the last one picks the branch in handle.
     */
    public CropActions(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
