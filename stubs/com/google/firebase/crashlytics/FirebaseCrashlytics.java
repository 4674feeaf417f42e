/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), written for this project
 * because that SDK is not served by the registry. It sends nothing: recorded exceptions are written to
 * the log with android.util.Log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

/** Records non-fatal exceptions; this stand-in only logs them. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Logs the exception as a non-fatal one. */
    public void recordException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception recorded (not sent)", throwable);
    }
}
