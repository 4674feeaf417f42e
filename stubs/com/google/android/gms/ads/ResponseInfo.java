/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Describes an answer that the stand-in loaders
 * made on this machine: a fresh response id and the AdMob adapter as the source.
 */
package com.google.android.gms.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Information about one ad response. */
public final class ResponseInfo {
    private final String responseId;
    private final String mediationAdapterClassName;
    private final List<AdapterResponseInfo> adapterResponses;

    /** Used by the stand-in loaders. */
    public ResponseInfo(String responseId, String mediationAdapterClassName, List<AdapterResponseInfo> adapterResponses) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.adapterResponses = Collections.unmodifiableList(new ArrayList<>(adapterResponses));
    }

    /** The id of this response, or null. */
    public String getResponseId() {
        return responseId;
    }

    /** The class name of the adapter that served the ad, or null. */
    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    /** One entry per adapter tried for this response. */
    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Response ID", responseId == null ? "null" : responseId);
        json.put("Mediation Adapter Class Name", mediationAdapterClassName == null ? "null" : mediationAdapterClassName);
        JSONArray adapters = new JSONArray();
        for (AdapterResponseInfo adapter : adapterResponses) {
            adapters.put(adapter.toJson());
        }
        json.put("Adapter Responses", adapters);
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
