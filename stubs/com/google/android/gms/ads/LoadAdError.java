/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The error a stand-in load reports, for
 * example for an ad unit id that is not of the form ca-app-pub-<digits>/<digits>.
 */
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** An error that stopped an ad from loading. */
public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    /** The response that came with the failure, or null when there was none. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    protected JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("Response Info", responseInfo == null ? "null" : responseInfo.toJson());
        return json;
    }
}
