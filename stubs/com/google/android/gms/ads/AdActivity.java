/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The screen of the stand-in full-screen ads: a
 * plain full-screen view with the word "Ad" and a close control. The app manifest must declare it:
 * <activity android:name="com.google.android.gms.ads.AdActivity" android:exported="false" />
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.FullScreenAdController;

/** Shows one full-screen ad until the user closes it with the close control or back. */
public class AdActivity extends Activity {

    public static final String CLASS_NAME = "com.google.android.gms.ads.AdActivity";
    public static final String SIMPLE_CLASS_NAME = "AdActivity";

    private FullScreenAdController ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = FullScreenAdController.forShowId(getIntent().getIntExtra(FullScreenAdController.EXTRA_SHOW_ID, 0));
        if (ad == null) {
            // Nothing to show, for example after the process was restarted.
            super.finish();
            return;
        }
        setContentView(buildAdScreen());
        ad.onAdScreenShown();
    }

    private View buildAdScreen() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));

        TextView label = new TextView(this);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48f);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Button close = new Button(this);
        close.setText("Close");
        close.setContentDescription("Close ad");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        return root;
    }

    /** Back closes the ad, even when this screen is the root of its task. */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        finish();
    }

    /** Closing, by the close control or back, ends the ad: reward (if any), then dismissal. */
    @Override
    public void finish() {
        super.finish();
        reportClosed();
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            reportClosed();
        }
        super.onDestroy();
    }

    private void reportClosed() {
        if (ad != null) {
            FullScreenAdController closing = ad;
            ad = null;
            closing.onAdScreenClosed();
        }
    }
}
