/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. One adapter's part in a stand-in response.
 */
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** How one mediation adapter answered an ad request. */
public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final long latencyMillis;
    private final AdError adError;

    /** Used by the stand-in loaders. */
    public AdapterResponseInfo(String adapterClassName, long latencyMillis, AdError adError) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    /** The adapter's error, or null when it served the ad. */
    public AdError getAdError() {
        return adError;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Adapter", adapterClassName);
        json.put("Latency", latencyMillis);
        json.put("Ad Error", adError == null ? "null" : adError.toJson());
        return json;
    }

    @Override
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
