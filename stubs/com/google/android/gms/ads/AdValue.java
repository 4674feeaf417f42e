/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. The value of a paid event; the stand-in ads
 * earn nothing, so they report 0 micros.
 */
package com.google.android.gms.ads;

/** The monetary value that an ad event earned. */
public final class AdValue {

    /** How exact the value is. */
    public @interface PrecisionType {
        int UNKNOWN = 0;
        int ESTIMATED = 1;
        int PUBLISHER_PROVIDED = 2;
        int PRECISE = 3;
    }

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    /** Used by the stand-in ads to report their paid events. */
    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /** One of the {@link PrecisionType} values. */
    public int getPrecisionType() {
        return precisionType;
    }

    /** ISO 4217 currency code. */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The value in micro-units of the currency. */
    public long getValueMicros() {
        return valueMicros;
    }

    @Override
    public String toString() {
        return "AdValue{valueMicros=" + valueMicros + ", currencyCode=" + currencyCode
                + ", precisionType=" + precisionType + "}";
    }
}
