// Stand-in for the Tapjoy SDK's MRAID action handler (com.tapjoy.mraid.view.ActionHandler): type only, which the ad-monitoring SDK's bridge
// names.
package com.tapjoy.mraid.view;

public class ActionHandler {
}
