// Stand-in for the older InMobi SDK's ad activity com.inmobi.rendering.InMobiAdActivity (type only).
package com.inmobi.rendering;

public class InMobiAdActivity {
}
