package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridge to the Smaato banner SDK, built by {@link AdapterCatalog.SmaatoBannerAdapter}.
 */
final class BannerServiceAdapter extends NativeFunctionBridge {

    BannerServiceAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
