// Stand-in for the Presage (Ogury) SDK class io.presage.interstitial.optinvideo.PresageOptinVideo (plain: holds its callback).
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {

    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
