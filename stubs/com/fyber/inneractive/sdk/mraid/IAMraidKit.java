// Stand-in for the Fyber Marketplace SDK's MRAID kit (com.fyber.inneractive.sdk.mraid.IAMraidKit): type only, which the ad-monitoring SDK's
// bridge names.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
