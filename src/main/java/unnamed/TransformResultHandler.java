/*
 * Looper-bound handler for messages from a transformation worker. Message 0 carries a
 * TransformResult, which may be null, and is handled with the owner's lock and then the parent's
 * lock held. Message 1 carries a RuntimeException that is logged and then rethrown on the looper
 * thread. Any other code is only logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class TransformResultHandler extends LooperHandler {
    public final TransformedResult owner;

    public TransformResultHandler(TransformedResult owner, Looper looper) {
        super(looper, 0);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        String tag = "TransformedResultImpl";
        if (what != 0) {
            if (what == 1) {
                RuntimeException error = (RuntimeException) message.obj;
                Log.e(tag, "Runtime exception on the transformation worker thread: "
                        .concat(String.valueOf(error.getMessage())));
                // Rethrowing sends the worker's failure out of handleMessage on the looper thread.
                throw error;
            }
            // The capacity is the digit count of what plus 59, the length of the fixed text; for
            // example, what=7 reserves 60 characters.
            int length = String.valueOf(what).length();
            Log.e(tag, new StringBuilder(length + 59)
                    .append("TransformationResultHandler received unknown message type: ").append(what).toString());
            return;
        }
        TransformResult result = (TransformResult) message.obj;
        TransformedResult current = owner;
        // Locks are taken owner first, then parent.
        synchronized (current.lock) {
            TransformedResult parent = current.parent;
            // A null parent fails here, before any parent lock is taken.
            Preconditions.checkNotNull(parent);
            if (result == null) {
                synchronized (parent.lock) {
                    synchronized (parent.lock) {
                        ResultCallbacks callbacks = (ResultCallbacks) parent.callbacksRef.get();
                    }
                }
            } else {
                synchronized (parent.lock) {
                }
            }
        }
    }
}
