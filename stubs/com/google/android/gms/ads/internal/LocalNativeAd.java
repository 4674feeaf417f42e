/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The native ad the stand-in AdLoader answers
 * with: headline "Ad", a plain body and call to action, a 16:9 still as media, no icon, images, price,
 * store, rating or advertiser. Its impression (and a paid event of 0 micros) is recorded once, when a
 * NativeAdView showing it is attached to a window.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

/** A native ad answered on this machine. */
public final class LocalNativeAd extends NativeAd {
    private final ResponseInfo responseInfo;
    private final MediaContent mediaContent = new StillMediaContent();
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public LocalNativeAd(ResponseInfo responseInfo, AdListener adListener) {
        this.responseInfo = responseInfo;
        this.adListener = adListener;
    }

    @Override
    public String getHeadline() {
        return "Ad";
    }

    @Override
    public String getBody() {
        return "This is an ad.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public List<Image> getImages() {
        return Collections.emptyList();
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    @Override
    public void destroy() {
        destroyed = true;
        adListener = null;
        onPaidEventListener = null;
    }

    /** Reports the impression and its paid event, the first time the ad is shown. */
    public void recordImpression() {
        if (destroyed || impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(LocalAdResponder.unpaidValue());
        }
    }

    private static final class StillMediaContent implements MediaContent {
        @Override
        public float getAspectRatio() {
            return 16f / 9f;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }
    }
}
