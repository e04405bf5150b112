package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Chartboost SDK, built by {@link ChartboostSdkInfo}.
 */
final class ChartboostTracker extends NativeFunctionBridge {

    ChartboostTracker(String name, IAgent agent) {
        super(name, agent);
    }
}
