/*
 * Receiver of the SMS Retriever broadcast. Kind 2 (VerifyCodeFragment): when a message arrives,
 * its first four-digit group, the length of the app's login codes, goes to the captured callback,
 * which fills in the code and confirms it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsBroadcastReceiver extends BroadcastReceiver {
    // The SMS Retriever's broadcast and extras; the app carries its own copy of the client, so the
    // names are written out as VerifyCodeFragment writes the action.
    private static final String ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    private static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    private static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    public final int kind;
    public final CallbackAdapter2 callback;

    public SmsBroadcastReceiver(int kind, CallbackAdapter2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 2 || !ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // A timeout (no message within five minutes) carries no text and is ignored.
        Status status = (Status) extras.get(EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(EXTRA_SMS_MESSAGE);
        if (message == null) {
            return;
        }
        Matcher code = Pattern.compile("\\d{4}").matcher(message);
        if (code.find()) {
            callback.invoke(code.group());
        }
    }
}
