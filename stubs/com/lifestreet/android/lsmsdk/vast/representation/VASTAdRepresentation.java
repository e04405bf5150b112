// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation (plain: a click-through URL).
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {

    private String clickThrough;

    public String getClickThrough() {
        return clickThrough;
    }
}
