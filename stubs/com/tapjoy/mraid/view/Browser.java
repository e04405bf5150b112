// Stand-in for the Tapjoy SDK's MRAID browser (com.tapjoy.mraid.view.Browser): type only, which the ad-monitoring SDK's bridge names.
package com.tapjoy.mraid.view;

public class Browser {
}
