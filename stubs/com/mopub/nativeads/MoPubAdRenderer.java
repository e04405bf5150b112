// Stand-in for the MoPub SDK interface com.mopub.nativeads.MoPubAdRenderer (type only: the renderer a native ad hands back).
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
