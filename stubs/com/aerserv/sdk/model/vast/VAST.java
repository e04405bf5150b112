// Stand-in for the AerServ SDK class com.aerserv.sdk.model.vast.VAST (plain: a VAST document's ads).
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {

    private TreeSet<Ad> ads;

    public TreeSet<Ad> getAds() {
        return ads;
    }
}
