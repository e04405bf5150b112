package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/** Start-up's ad listener: logs the ads shown and closed. */
final class ConfigHolder$5$4 implements AdListener {
    private final ConfigHolder$5 startup;

    ConfigHolder$5$4(ConfigHolder$5 startup) {
        this.startup = startup;
    }

    @Override
    public final void adDisplayed(String adNetwork, Advertising.AdType adType) {
        Log2.debug(ConfigHolder.TAG, "ad shown: " + adNetwork + " " + adType);
    }

    @Override
    public final void adClosed(String adNetwork, Advertising.AdType adType) {
        Log2.debug(ConfigHolder.TAG, "ad closed: " + adNetwork + " " + adType);
    }
}
