// Stand-in for the Tapjoy SDK's error (com.tapjoy.TJError): type only, which the ad-monitoring SDK's bridge passes on in callbacks.
package com.tapjoy;

public class TJError {
}
