// Stand-in for the InMobi SDK's ad activity com.inmobi.ads.rendering.InMobiAdActivity (type only).
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
