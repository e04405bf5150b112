package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the AdMob SDK, built by {@link AdMobAdNetwork}.
 */
final class AdMobAgentBinding extends NativeFunctionBridge {

    AdMobAgentBinding(String name, IAgent agent) {
        super(name, agent);
    }
}
