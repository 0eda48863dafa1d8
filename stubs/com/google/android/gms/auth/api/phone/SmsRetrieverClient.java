// Stand-in for Google Play services' SmsRetrieverClient (play-services-auth-api-phone): starting
// the retriever only records that the app listens; messages come from SmsRetriever.deliver().
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    // Set once any client started; the real service listens for five minutes per start.
    static volatile boolean listening;

    public final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        listening = true;
        return Tasks.forResult(null);
    }
}
