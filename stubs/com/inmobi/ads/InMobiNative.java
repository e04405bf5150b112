// Stand-in for the InMobi SDK's native ad class com.inmobi.ads.InMobiNative (type only).
package com.inmobi.ads;

public class InMobiNative {
}
