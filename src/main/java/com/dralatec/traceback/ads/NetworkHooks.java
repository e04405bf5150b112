package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridges to the Unity Ads SDK.
 */
final class NetworkHooks {

    /**
     * Bridge to Unity Services, built by {@link UnityNetworkAdapters.UnityServicesAdapter}.
     */
    static final class ServiceNetwork extends NativeFunctionBridge {

        ServiceNetwork(String name, IAgent agent) {
            super(name, agent);
        }
    }

    /**
     * Bridge to the Unity Ads activity, built by {@link UnityNetworkAdapters.AdUnitAdapter}.
     */
    static final class ActivityNetwork extends NativeFunctionBridge {

        ActivityNetwork(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
