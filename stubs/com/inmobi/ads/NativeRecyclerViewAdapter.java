// Stand-in for the InMobi SDK's native list adapter class com.inmobi.ads.NativeRecyclerViewAdapter (type only).
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
