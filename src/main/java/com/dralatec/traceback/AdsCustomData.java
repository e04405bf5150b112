package com.dralatec.traceback;

import org.json.JSONObject;

/** Custom data the app adds to an ad impression (DralatecConnector.getAdsCustomData, AdsManager.setAdsCustomData). */
public interface AdsCustomData {

    JSONObject getImpressionCustomData(String adNetwork, Advertising.AdType adType, JSONObject impression);
}
