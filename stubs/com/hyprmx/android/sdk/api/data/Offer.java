// Stand-in for the older HyprMX SDK's offer (com.hyprmx.android.sdk.api.data.Offer): the type and reward that the ad-monitoring SDK's
// bridge reads.
package com.hyprmx.android.sdk.api.data;

public class Offer {

    public String type;

    public int getRewardQuantity() {
        return 0;
    }

    public String getRewardText() {
        return null;
    }
}
