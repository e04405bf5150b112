package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives the attribution data an {@link AttributionStarter} has obtained.
 */
interface AttributionCallback {

    /**
     * @param source the attribution service the data comes from
     * @param data   the attribution data
     * @param userId the service's id of this install, or null
     */
    void onAttributionData(String source, Map<String, String> data, String userId);
}
