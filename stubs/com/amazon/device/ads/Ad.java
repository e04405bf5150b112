// Stand-in for the Amazon Mobile Ads SDK type com.amazon.device.ads.Ad (an ad that takes a listener).
package com.amazon.device.ads;

public interface Ad {

    void setListener(AdListener listener);
}
