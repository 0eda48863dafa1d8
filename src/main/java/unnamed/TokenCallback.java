/*
 * Completion listener of the push-token request that MainActivity.fetchFcmToken starts. Kind 14:
 * a token that arrived is kept in the activity's fcmToken and registered with the server
 * (TokenRegistration); the activity's result observer writes it to the "key:fcm_token" preference
 * once that succeeded and starts the update check. A failed request leaves the old value and goes
 * straight on to the update check.
 */
package unnamed;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.melrivia.ui.MainActivity;

public final class TokenCallback implements OnCompleteListener {
    public final int kind;
    public final MainActivity activity;

    public TokenCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (kind != 14) return;
        Object token = task.isSuccessful() ? task.getResult() : null;
        if (token instanceof String && !((String) token).isEmpty()) {
            activity.fcmToken = (String) token;
            // The server learns the token; the activity's observer keeps it once that succeeded
            // and goes on to the update check either way.
            CoroutineLiveDataKt.liveData(new TokenRegistration((String) token)).observe(activity, activity);
        } else {
            // No push service (or no network): the activity goes on without a token.
            Exception failure = task.isSuccessful() ? new IllegalStateException("no push token") : task.getException();
            activity.onChanged(TaskResult.DEFAULT_CONVERTER.error(failure));
        }
    }
}
