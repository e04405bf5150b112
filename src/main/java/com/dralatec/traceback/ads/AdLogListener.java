/*
 * Logs each ad that is shown or closed at debug level under ConfigHolder.TAG, with its network and
 * type.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/** Start-up's ad listener: logs the ads shown and closed. */
final class AdLogListener implements AdListener {
    private final SdkStartup startup;

    AdLogListener(SdkStartup startup) {
        this.startup = startup;
    }

    /**
     * The type is joined to the text through the enum's toString, so BANNER prints as BANNER and a
     * null type prints as null.
     */
    @Override
    public final void adDisplayed(String adNetwork, Advertising.AdType adType) {
        Log2.debug(ConfigHolder.TAG, "ad shown: " + adNetwork + " " + adType);
    }

    @Override
    public final void adClosed(String adNetwork, Advertising.AdType adType) {
        Log2.debug(ConfigHolder.TAG, "ad closed: " + adNetwork + " " + adType);
    }
}
