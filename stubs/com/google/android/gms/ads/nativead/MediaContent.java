/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The media of a stand-in native ad: a still,
 * 16:9, with no video.
 */
package com.google.android.gms.ads.nativead;

/** The main image or video of a native ad. */
public interface MediaContent {

    /** Width divided by height, or 0 when unknown. */
    float getAspectRatio();

    boolean hasVideoContent();
}
