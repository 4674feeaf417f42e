/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The state of one adapter after initialization.
 */
package com.google.android.gms.ads.initialization;

/** The initialization state of one ad adapter. */
public interface AdapterStatus {

    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();

    /** Milliseconds the adapter took to initialize. */
    int getLatency();
}
