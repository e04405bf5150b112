// Stand-in for Adjust's AdjustInstance (Adjust Android SDK): its attribution is Adjust's server's
// answer for this install, which came with no install referrer (the stand-in device has none): the
// organic tracker.
package com.adjust.sdk;

public class AdjustInstance {

    public AdjustAttribution getAttribution() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerName = "Organic";
        attribution.network = "Organic";
        return attribution;
    }
}
