// Stand-in for Google Play services' SMS Retriever entry point (play-services-auth-api-phone):
// Play services can't run here, so no SMS ever arrives on its own. Only a test (or the start
// command) hands a message in through deliver(), which broadcasts it the way the real service does.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {}

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }

    /**
     * Broadcasts a retrieved message as the real service does (action, SUCCESS status, message
     * text), if some client started listening; returns whether it was sent.
     */
    public static boolean deliver(Context context, String message) {
        if (!SmsRetrieverClient.listening) {
            return false;
        }
        Intent intent = new Intent(SMS_RETRIEVED_ACTION);
        intent.putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        intent.putExtra(EXTRA_SMS_MESSAGE, message);
        // Receivers are registered for broadcasts carrying the service's SEND permission.
        context.sendBroadcast(intent, SEND_PERMISSION);
        return true;
    }
}
