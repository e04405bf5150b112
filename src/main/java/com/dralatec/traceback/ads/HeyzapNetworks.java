package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridges to the Heyzap SDK.
 */
final class HeyzapNetworks {

    /**
     * Bridge to the Heyzap SDK, built by {@link TouchPoint.HeyzapAdapter}.
     */
    static final class HeyzapNetwork extends NativeFunctionBridge {

        HeyzapNetwork(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
