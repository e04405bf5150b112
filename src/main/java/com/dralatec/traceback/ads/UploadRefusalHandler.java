package com.dralatec.traceback.ads;

/** Start-up's pending event: when the server refuses the SDK's uploads (HTTP 403), event tracking stops. */
final class UploadRefusalHandler implements PendingEvent {
    private final SdkStartup startup;

    UploadRefusalHandler(SdkStartup startup) {
        this.startup = startup;
    }

    @Override
    public final void onRejected() {
        Log2.warn(ConfigHolder.TAG, "uploads refused; event tracking stops");
        startup.owner.getEventTracker().stop();
    }
}
