// Stand-in for the InMobi SDK's native video view class com.inmobi.ads.NativeVideoView (type only).
package com.inmobi.ads;

public class NativeVideoView {
}
