/*
 * Kind 1: the result of AuthFragment's image-picker launcher, started from a document's attach
 * icon. A picked image goes on as CallbackAdapter2 kind 1 takes it (progress dialog, then the
 * upload for the tapped document); a cancelled pick (null) does nothing.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class LauncherCallback implements ActivityResultCallback {
    public final int kind;
    public final AuthFragment fragment;

    public LauncherCallback(int kind, AuthFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        if (result instanceof Uri) {
            new CallbackAdapter2(1, fragment).invoke(result);
        }
    }
}
