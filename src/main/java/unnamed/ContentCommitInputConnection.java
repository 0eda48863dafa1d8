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

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final CommitListener listener;

    public ContentCommitInputConnection(InputConnection inputConnection, CommitListener commitListener) {
        this.listener = commitListener;
        // The false argument tells InputConnectionWrapper that the wrapped connection is not
        // mutable.
        super(inputConnection, false);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentInfoHolder content = null;
        // When the info is null or the API level is below 25, the listener receives null content
        // but still sees the flags and bundle.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            content = new ContentInfoHolder(21, new InfoWrapper(inputContentInfo));
        }
        if (this.listener.onCommit(content, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
