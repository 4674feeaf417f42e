/*
 * Stand-in for the Google Mobile Ads SDK's AdMob adapter (com.google.android.gms:play-services-ads),
 * written for this project because that SDK is not served by the registry. It only names the AdMob
 * network for AdRequest.Builder.addNetworkExtrasBundle; it loads nothing itself.
 */
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** The AdMob network adapter, used as the key of its network extras. */
public class AdMobAdapter implements MediationExtrasReceiver {
}
