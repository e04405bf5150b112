// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView): type only, as the ad-monitoring SDK's Mintegral bridge names it among the SDK's classes.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
