// Stand-in for the Verizon Ads SDK class com.verizon.ads.support.VASActivity (plain: named by the bridge only).
package com.verizon.ads.support;

public class VASActivity {

    public static class VASActivityConfig {
    }
}
