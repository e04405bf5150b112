package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Smaato SDK, built by {@link AdapterCatalog.SmaatoSdkAdapter}.
 */
final class ServiceAdapter extends NativeFunctionBridge {

    ServiceAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
