/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry: what the four full-screen ad types share.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A loaded full-screen ad: its id, response, callbacks, shown through its controller. */
public abstract class FullScreenAd {
    protected final FullScreenAdController controller;

    protected FullScreenAd(FullScreenAdController controller) {
        this.controller = controller;
    }

    public String getAdUnitId() {
        return controller.getAdUnitId();
    }

    public ResponseInfo getResponseInfo() {
        return controller.getResponseInfo();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return controller.getFullScreenContentCallback();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        controller.setFullScreenContentCallback(fullScreenContentCallback);
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return controller.getOnPaidEventListener();
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        controller.setOnPaidEventListener(onPaidEventListener);
    }
}
