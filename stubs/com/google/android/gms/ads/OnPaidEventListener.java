/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Listener the stand-in ads call on each
 * impression, with a value of 0 micros.
 */
package com.google.android.gms.ads;

/** Receives the value that an ad earned. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
