// Stand-in for the Tapjoy SDK's ad unit activity (com.tapjoy.TJAdUnitActivity): type only, which the ad-monitoring SDK's bridge names.
package com.tapjoy;

public class TJAdUnitActivity {
}
