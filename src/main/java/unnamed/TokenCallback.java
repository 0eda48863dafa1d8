/*
 * Completion listener of the push-token request that MainActivity.fetchFcmToken starts. Kind 14:
 * a token that arrived is kept in the activity's fcmToken, which the activity's result observer
 * later writes to the "key:fcm_token" preference; a failed request leaves the old value.
 */
package unnamed;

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
        // No push service (or no network): the activity goes on without a token.
        if (!task.isSuccessful()) return;
        Object token = task.getResult();
        if (token instanceof String && !((String) token).isEmpty()) {
            activity.fcmToken = (String) token;
        }
    }
}
