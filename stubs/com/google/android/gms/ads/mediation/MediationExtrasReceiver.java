/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Marks the adapter classes that
 * AdRequest.Builder.addNetworkExtrasBundle accepts.
 */
package com.google.android.gms.ads.mediation;

/** An adapter that takes network extras from an AdRequest. */
public interface MediationExtrasReceiver {
}
