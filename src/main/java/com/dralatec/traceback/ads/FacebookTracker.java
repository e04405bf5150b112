package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Facebook Audience Network SDK, built by {@link FacebookSdkInfo}.
 */
final class FacebookTracker extends NativeFunctionBridge {

    FacebookTracker(String name, IAgent agent) {
        super(name, agent);
    }
}
