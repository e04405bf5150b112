// Stand-in for the Fyber Marketplace SDK's resource class (com.fyber.inneractive.sdk.R): type only, which the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk;

public final class R {
}
