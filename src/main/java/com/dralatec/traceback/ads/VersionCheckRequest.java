package com.dralatec.traceback.ads;

/** Start-up's check of the configuration for the app version: hands on to ConfigRequest once it is in. */
final class VersionCheckRequest implements NetworkRequest {
    private final ConfigRequest request;

    VersionCheckRequest(SdkStartup startup, String appVersion) {
        this.request = new ConfigRequest(new ConfigTask(startup.owner), appVersion);
    }

    @Override
    public final void execute() {
        request.execute();
    }
}
