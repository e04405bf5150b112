// Stand-in for the legacy Inneractive SDK's banner types (com.inneractive.api.ads.sdk.data.types.InneractiveBannerType): the constants that the
// ad-monitoring SDK's bridge returns by name.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    XHTML_TEXT_AD, XHTML_BANNER_AD, JAVASCRIPT_AD, IFRAME
}
