package com.dralatec.traceback.ads;

/** Start-up's wait for the remote configuration: logs it for the app version once it is in. */
final class ConfigHolder$5$2 implements NetworkRequest {
    private final ConfigHolder$5 startup;
    private final String appVersion;

    ConfigHolder$5$2(ConfigHolder$5 startup, String appVersion) {
        this.startup = startup;
        this.appVersion = appVersion;
    }

    @Override
    public final void execute() {
        Log2.debug(ConfigHolder.TAG, "configuration in, app version " + appVersion);
    }
}
