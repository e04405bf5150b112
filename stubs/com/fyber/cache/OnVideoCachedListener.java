// Stand-in for the Fyber SDK's video-cache listener (com.fyber.cache.OnVideoCachedListener): type only, which the ad-monitoring
// SDK's bridge names.
package com.fyber.cache;

public interface OnVideoCachedListener {
}
