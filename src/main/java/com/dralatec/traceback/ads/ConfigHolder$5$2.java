package com.dralatec.traceback.ads;

/** Start-up's check of the configuration for the app version: hands on to ConfigRequest once it is in. */
final class ConfigHolder$5$2 implements NetworkRequest {
    private final ConfigRequest request;

    ConfigHolder$5$2(ConfigHolder$5 startup, String appVersion) {
        this.request = new ConfigRequest(new ConfigTask(startup.owner), appVersion);
    }

    @Override
    public final void execute() {
        request.execute();
    }
}
