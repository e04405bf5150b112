// Stand-in for the AerServ SDK enum com.aerserv.sdk.model.ad.AdType (the ad types the bridge names).
package com.aerserv.sdk.model.ad;

public enum AdType {
    HTML, VAST, THIRD_PARTY, MRAID, EXPANDED_MRAID, VIDEO, VIDEO_WITH_END_CARD
}
