/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The reward the stand-in rewarded ads give:
 * amount 1 of type "reward".
 */
package com.google.android.gms.ads.rewarded;

/** A reward earned by watching an ad. */
public interface RewardItem {

    int getAmount();

    String getType();
}
