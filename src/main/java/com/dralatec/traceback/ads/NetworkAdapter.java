package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Descriptor of a supported ad SDK: its name, a class of the SDK (present only when the SDK is in
 * the app), a pair of config strings, the bridge built for it and a version. {@link AdsManager}
 * holds one of each.
 */
public interface NetworkAdapter {

    String getName();

    Class getSdkClass();

    AdapterConfig getConfig();

    NativeFunctionBridge createAdapter(IAgent agent);

    String getVersion();
}
