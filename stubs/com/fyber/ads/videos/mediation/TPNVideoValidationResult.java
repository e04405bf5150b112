// Stand-in for the Fyber SDK's mediated video validation results (com.fyber.ads.videos.mediation.TPNVideoValidationResult): the
// constants that the ad-monitoring SDK's bridge returns by name.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}
