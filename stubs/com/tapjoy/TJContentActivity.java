// Stand-in for the Tapjoy SDK's content activity (com.tapjoy.TJContentActivity): type only, which the ad-monitoring SDK's bridge names.
package com.tapjoy;

public class TJContentActivity {
}
