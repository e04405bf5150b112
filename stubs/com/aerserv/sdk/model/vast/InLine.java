// Stand-in for the AerServ SDK class com.aerserv.sdk.model.vast.InLine (plain: a VAST ad's impression URIs).
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {

    private List<String> impressionUris;

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}
