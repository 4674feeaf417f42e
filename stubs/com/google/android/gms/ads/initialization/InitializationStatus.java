/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The status MobileAds.initialize reports.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The initialization state of each ad adapter, by adapter class name. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
