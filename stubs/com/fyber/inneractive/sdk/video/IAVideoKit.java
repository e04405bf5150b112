// Stand-in for the Fyber Marketplace SDK's video kit (com.fyber.inneractive.sdk.video.IAVideoKit): type only, which the ad-monitoring SDK's
// bridge names.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
