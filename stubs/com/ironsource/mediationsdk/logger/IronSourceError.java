// Stand-in for the ironSource SDK's error (com.ironsource.mediationsdk.logger.IronSourceError): type only, which the ad-monitoring SDK's
// bridge passes on in callbacks.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
