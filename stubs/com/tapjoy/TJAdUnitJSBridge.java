// Stand-in for the Tapjoy SDK's JavaScript bridge of the ad unit (com.tapjoy.TJAdUnitJSBridge): type only, which the ad-monitoring SDK's
// bridge names.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
