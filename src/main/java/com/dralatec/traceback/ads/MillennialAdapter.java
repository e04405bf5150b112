package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Millennial Media SDK, built by {@link MillennialNetwork}.
 */
final class MillennialAdapter extends NativeFunctionBridge {

    MillennialAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
