/*
 * Wraps an InputConnection so that committed rich content is offered to a listener first. If the
 * listener returns true the commit is consumed; otherwise it goes on to the wrapped connection.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener listener;

    public ContentCommitInputConnection(InputConnection inputConnection, OnCommitContentListener commitListener) {
        // The false argument tells InputConnectionWrapper that the wrapped connection is not
        // mutable.
        super(inputConnection, false);
        this.listener = commitListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat content = null;
        // When the info is null or the API level is below 25, the listener receives null content
        // but still sees the flags and bundle.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            content = InputContentInfoCompat.wrap(inputContentInfo);
        }
        if (this.listener.onCommitContent(content, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
