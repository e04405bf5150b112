package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Flurry SDK, built by {@link FlurryProvider}.
 */
final class FlurryAdapter extends NativeFunctionBridge {

    FlurryAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
