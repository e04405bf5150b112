// Stand-in for the InMobi SDK's ad meta-data class com.inmobi.ads.AdMetaInfo (type only).
package com.inmobi.ads;

public class AdMetaInfo {
}
