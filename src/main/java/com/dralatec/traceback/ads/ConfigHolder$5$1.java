package com.dralatec.traceback.ads;

/** Start-up's pending event: when the server refuses the SDK's uploads (HTTP 403), event tracking stops. */
final class ConfigHolder$5$1 implements PendingEvent {
    private final ConfigHolder$5 startup;

    ConfigHolder$5$1(ConfigHolder$5 startup) {
        this.startup = startup;
    }

    @Override
    public final void onRejected() {
        Log2.warn(ConfigHolder.TAG, "uploads refused; event tracking stops");
        startup.owner.getEventTracker().stop();
    }
}
