// Stand-in for the Fyber Marketplace SDK's mediation names (com.fyber.inneractive.sdk.external.InneractiveMediationName): type only, which
// the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.external;

public enum InneractiveMediationName {
}
