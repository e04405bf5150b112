// Stand-in for the HyprMX SDK's ad (com.hyprmx.android.sdk.api.data.Ad): the type that the ad-monitoring SDK's bridge reads.
package com.hyprmx.android.sdk.api.data;

public class Ad {

    public String type;
}
