// Stand-in for the MoPub SDK class com.mopub.mobileads.MoPubErrorCode (type only: the error passed to the listeners).
package com.mopub.mobileads;

public class MoPubErrorCode {
}
