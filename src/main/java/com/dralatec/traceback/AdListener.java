package com.dralatec.traceback;

/** Told by the SDK when an ad it watches is shown and when it is closed. */
public interface AdListener {

    void adDisplayed(String adNetwork, Advertising.AdType adType);

    void adClosed(String adNetwork, Advertising.AdType adType);
}
