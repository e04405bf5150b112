// Stand-in for the Fyber SDK's mediated video events (com.fyber.ads.videos.mediation.TPNVideoEvent): the constants that the
// ad-monitoring SDK's bridge returns by name.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated
}
