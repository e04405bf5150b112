// Stand-in for Google Mobile Ads' AdRequest (play-services-ads 19.x): an ad request with no
// targeting. A load answers no fill (error code 3) while the system property gma.nofill is true.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
