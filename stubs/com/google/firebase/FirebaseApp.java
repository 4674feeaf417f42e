/*
 * Stand-in for Firebase (com.google.firebase:firebase-common), written for this project because that SDK
 * is not served by the registry. It only keeps the default app and its context; it reads no
 * google-services configuration and contacts no server.
 */
package com.google.firebase;

import android.content.Context;

/** The default Firebase app of this process. */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Initializes the default app once; later calls return the same app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
