// Stand-in for Firebase Messaging's entry point (firebase-messaging's FirebaseMessaging), with
// only the members the app calls. Push can't be had here: the app ships no Firebase project
// config, so no FirebaseApp exists, and Play services can't run. getToken answers a token made on
// this machine, the same one for the process. The library's other classes (FirebaseMessagingService,
// RemoteMessage, NotificationParams) are the real ones; this class takes the real one's place
// because the app's classes come before the libraries on the class path.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = "standin-" + UUID.randomUUID();
        }
        return Tasks.forResult(token);
    }
}
