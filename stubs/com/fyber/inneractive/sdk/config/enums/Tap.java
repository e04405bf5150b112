// Stand-in for the Fyber Marketplace SDK's tap enum (com.fyber.inneractive.sdk.config.enums.Tap): type only, which the ad-monitoring SDK's
// bridge names.
package com.fyber.inneractive.sdk.config.enums;

public enum Tap {
}
