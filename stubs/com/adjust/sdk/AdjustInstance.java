// Stand-in for Adjust's AdjustInstance (Adjust Android SDK): its attribution is null, as before
// Adjust's server has answered.
package com.adjust.sdk;

public class AdjustInstance {

    public AdjustAttribution getAttribution() {
        return null;
    }
}
