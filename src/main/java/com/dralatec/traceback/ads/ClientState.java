package com.dralatec.traceback.ads;

/**
 * What the app told the SDK at start-up (its key as label, and its flags), reported with every event
 * by DeviceInfoBuilder.
 */
final class ClientState {
    private String label;
    private boolean visible;
    private boolean active;
    private boolean locked;
    private String token;
    private String url;

    synchronized void setLabel(String label) {
        this.label = label;
    }

    synchronized void setVisible(boolean visible) {
        this.visible = visible;
    }

    synchronized void setActive(boolean active) {
        this.active = active;
    }

    synchronized void setLocked(boolean locked) {
        this.locked = locked;
    }

    synchronized String getLabel() {
        return label;
    }

    synchronized String getToken() {
        return token;
    }

    synchronized String getUrl() {
        return url;
    }

    synchronized boolean isEnabled() {
        return active;
    }

    /** The advertising id is reported unless the app locked the SDK's device ids. */
    synchronized boolean isAdvertisingIdEnabled() {
        return !locked;
    }
}
