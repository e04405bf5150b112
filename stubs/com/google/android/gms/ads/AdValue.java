// Stand-in for Google Mobile Ads' AdValue (play-services-ads 19.x): what an impression earned,
// in micros of a currency.
package com.google.android.gms.ads;

public class AdValue {

    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
