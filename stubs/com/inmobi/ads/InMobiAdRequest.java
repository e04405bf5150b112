// Stand-in for the InMobi SDK's ad request class com.inmobi.ads.InMobiAdRequest (type only).
package com.inmobi.ads;

public class InMobiAdRequest {
}
