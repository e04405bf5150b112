// Stand-in for the Fyber Marketplace SDK's ad renderer (com.fyber.inneractive.sdk.external.InneractiveAdRenderer): type only, which the
// ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdRenderer {
}
