/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. A banner view whose loads are answered on this
 * machine: for a valid ad unit id it shows a solid coloured view with the word "Ad" and reports loaded,
 * impression and a paid event of 0 micros; for any other id it reports onAdFailedToLoad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.LocalAdResponder;

/** A banner ad. Set the ad size and ad unit id, then call {@link #loadAd}. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;
    private int lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** Sets the size of the banner; it can be set once. */
    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
        requestLayout();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Sets the ad unit id; it can be set once. */
    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /** The response of the last successful load, or null. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Loads an ad; the listener is called on the main looper. */
    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        final int request = ++lastRequest;
        LocalAdResponder.answer(adUnitId,
                info -> {
                    if (isCurrent(request)) {
                        showAd(info);
                    }
                },
                error -> {
                    if (isCurrent(request) && adListener != null) {
                        adListener.onAdFailedToLoad(error);
                    }
                });
    }

    /** Releases the ad: the view is emptied and later answers and events are dropped. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }

    private boolean isCurrent(int request) {
        return !destroyed && request == lastRequest;
    }

    private void showAd(ResponseInfo info) {
        responseInfo = info;
        removeAllViews();
        addView(newAdContent(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        // The listeners may have destroyed this view in onAdLoaded.
        if (destroyed) {
            return;
        }
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(LocalAdResponder.unpaidValue());
        }
    }

    private View newAdContent() {
        TextView content = new TextView(getContext());
        content.setText("Ad");
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.BLACK);
        content.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        return content;
    }

    /** Without an exact size from the parent, the banner takes its ad size. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize != null) {
            widthMeasureSpec = sizeSpec(widthMeasureSpec, adSize.getWidthInPixels(getContext()));
            heightMeasureSpec = sizeSpec(heightMeasureSpec, adSize.getHeightInPixels(getContext()));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static int sizeSpec(int spec, int adPixels) {
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return spec;
        }
        int size = mode == MeasureSpec.AT_MOST ? Math.min(adPixels, MeasureSpec.getSize(spec)) : adPixels;
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }
}
