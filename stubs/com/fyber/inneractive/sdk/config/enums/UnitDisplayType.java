// Stand-in for the Fyber Marketplace SDK's unit display types (com.fyber.inneractive.sdk.config.enums.UnitDisplayType): the constants that the
// ad-monitoring SDK's bridge returns by name.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT
}
