// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads 19.x): what the SDK
// hands the completion listener. The callers only pass it on, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
