// Stand-in for the Tapjoy SDK's currency (com.tapjoy.TJCurrency): type only, which the ad-monitoring SDK's bridge names.
package com.tapjoy;

public class TJCurrency {
}
