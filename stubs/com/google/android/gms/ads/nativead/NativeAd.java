/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The native ad that the stand-in AdLoader
 * answers with: plain texts, no icon or images, and an impression when shown in a NativeAdView.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.List;

/** A native ad: assets that the app lays out itself in a {@link NativeAdView}. */
public abstract class NativeAd {

    /** The headline; always present. */
    public abstract String getHeadline();

    /** The body text, or null. */
    public abstract String getBody();

    /** The call to action, or null. */
    public abstract String getCallToAction();

    /** The advertiser, or null. */
    public abstract String getAdvertiser();

    /** The price, or null. */
    public abstract String getPrice();

    /** The store, or null. */
    public abstract String getStore();

    /** The star rating from 0 to 5, or null. */
    public abstract Double getStarRating();

    /** The icon, or null. */
    public abstract Image getIcon();

    /** The images; may be empty. */
    public abstract List<Image> getImages();

    /** The main media content. */
    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    /** Releases the ad; it must not be used afterwards. */
    public abstract void destroy();

    /** An image asset of a native ad. */
    public abstract static class Image {
        /** The image, or null when it was not downloaded. */
        public abstract Drawable getDrawable();
    }

    /** Receives the native ads that an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
