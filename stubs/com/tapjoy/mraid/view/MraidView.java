// Stand-in for the Tapjoy SDK's MRAID view (com.tapjoy.mraid.view.MraidView): type only, which the ad-monitoring SDK's bridge names.
package com.tapjoy.mraid.view;

public class MraidView {
}
