// Stand-in for the HyprMX SDK's cached offer (com.hyprmx.android.sdk.api.data.OfferCacheEntity): the click-through link that the
// ad-monitoring SDK's bridge reads.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {

    public String clickThroughUrl;
}
