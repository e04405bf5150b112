package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;

import net.singular.sdk.Singular;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the attribution loader of each attribution SDK in the app (an absent SDK's class fails to
 * link) and returns them; the attribution they obtain is sent through the event tracker.
 */
final class ProviderFactory {

    static Object create(Context context, final EventHub eventTracker) {
        List<AttributionStarter> loaders = new ArrayList<>();
        try {
            AppsFlyerLib.class.getName();
            loaders.add(new AttributionHelper());
        } catch (LinkageError absent) {
        }
        try {
            Adjust.class.getName();
            loaders.add(new AttributionProvider());
        } catch (LinkageError absent) {
        }
        try {
            Singular.class.getName();
            loaders.add(new SingularAttributionLoader());
        } catch (LinkageError absent) {
        }
        AttributionCallback callback = new AttributionCallback() {
            @Override
            public void onAttributionData(String source, Map<String, String> data, String userId) {
                Map<String, String> event = new HashMap<>(data);
                event.put(JsonKeys.ID, userId);
                eventTracker.sendEvent(source, new JSONObject(event));
            }
        };
        for (AttributionStarter loader : loaders) {
            loader.requestAttribution(context, callback);
        }
        return loaders;
    }
}
