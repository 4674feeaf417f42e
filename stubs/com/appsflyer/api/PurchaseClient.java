/*
 * Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), written for this project
 * because that SDK is not served by the registry. It observes no purchases and reports none: starting it
 * is only logged.
 */
package com.appsflyer.api;

import android.content.Context;
import android.util.Log;

/** Watches the app's purchases and reports them to AppsFlyer; this stand-in does neither. */
public interface PurchaseClient {

    /** Starts watching purchases; the stand-in only logs the call. */
    void startObservingTransactions();

    /** Builds a {@link PurchaseClient}. */
    final class Builder {
        private static final String TAG = "PurchaseClient";

        private final Store store;
        private boolean logSubscriptions;
        private boolean autoLogInApps;

        public Builder(Context context, Store store) {
            this.store = store;
        }

        public Builder logSubscriptions(boolean logSubscriptions) {
            this.logSubscriptions = logSubscriptions;
            return this;
        }

        public Builder autoLogInApps(boolean autoLogInApps) {
            this.autoLogInApps = autoLogInApps;
            return this;
        }

        public PurchaseClient build() {
            final String settings = "store=" + store + ", logSubscriptions=" + logSubscriptions
                    + ", autoLogInApps=" + autoLogInApps;
            return () -> Log.i(TAG, "startObservingTransactions (" + settings + "): purchase connector stand-in, nothing is observed or sent");
        }
    }
}
