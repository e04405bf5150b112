package com.dralatec.traceback;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/** A connector: the integration of one ad network, as its event bridge reads it. */
public interface DralatecConnector {

    IAgent getAgent();

    Context getContext();

    List<String> getAdFields();

    AdsCustomData getAdsCustomData();

    String getConnectorName();

    String getConnectorVersion();

    String getFullSdkVersion();

    String getIntegrationName();

    JSONObject getRemoteConfigJson();

    String getWebViewJsCode();
}
