// Stand-in for Adjust's Adjust (Adjust Android SDK), the attribution service's entry point. The
// device id is made once per run, as Adjust's server assigns one to each install.
package com.adjust.sdk;

import java.util.UUID;

public class Adjust {

    private static final AdjustInstance defaultInstance = new AdjustInstance();
    private static final String adid = UUID.randomUUID().toString().replace("-", "");

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static String getAdid() {
        return adid;
    }
}
