package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdEventReporter
 * <p/>
 * Builds JSON descriptions of ad events and hands them to the AdEventTracker this reporter is
 * bound with.
 */
public final class AdEventReporter {

    private final AdEventTracker tracker;

    /**
     * Public constructor.
     *
     * @param tracker is the AdEventTracker object the reporter is bound with.
     */
    public AdEventReporter(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Reports an ad as shown and passes the full event to the tracker.
     *
     * @param adObj     the underlying ad object - with which the events can be compared to identify
     *                  a single ad in UI callbacks.
     * @param mediation the AdType enum of the mediating ad network.
     * @param position  the name of the location in the game in which the ad event occurred.
     */
    public void report(Object adObj, Advertising.AdType mediation, String position) {
        tracker.handleAdShown(buildBaseJson(adObj, mediation));
        tracker.handleAdEvent(buildEventJson(adObj, mediation, position));
    }

    /**
     * Passes the event to the tracker's impression handler.
     *
     * @param adObj     the underlying ad object - with which the events can be compared to identify
     *                  a single ad in UI callbacks.
     * @param mediation the AdType enum of the mediating ad network.
     * @param position  the name of the location in the game in which the ad event occurred.
     */
    public void reportClick(Object adObj, Advertising.AdType mediation, String position) {
        tracker.handleAdImpression(buildEventJson(adObj, mediation, position));
    }

    /**
     * Reports that the ad was closed.
     *
     * @param adObj     the underlying ad object - with which the events can be compared to identify
     *                  a single ad in UI callbacks.
     * @param mediation the AdType enum of the mediating ad network.
     * @param position  the name of the location in the game in which the ad event occurred.
     */
    public void reportFailure(Object adObj, Advertising.AdType mediation, String position) {
        tracker.handleAdClosed(buildEventJson(adObj, mediation, position));
    }

    private static JSONObject buildBaseJson(Object adObj, Advertising.AdType mediation) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(JsonKeys.OBJECT_ID, Integer.toHexString(adObj.hashCode()));
            obj.put(JsonKeys.AD_TYPE, mediation != null ? mediation.getValue() : null);
            obj.put(JsonKeys.EXTRA, decodeString("").intern());
        } catch (JSONException e) {
            Logger.error(decodeString("").intern(), decodeString("").intern(), e);
        }
        return obj;
    }

    private static JSONObject buildEventJson(Object adObj, Advertising.AdType mediation, String placement) {
        JSONObject obj = buildBaseJson(adObj, mediation);
        try {
            obj.put(JsonKeys.PLACEMENT, placement);
            obj.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            Logger.error(decodeString("").intern(), decodeString("").intern(), e);
        }
        return obj;
    }

    // The first char is the key; each following char is XORed with its index times the key and xorKey.
    private static String decodeString(String encoded) {
        char[] strChars = encoded != null ? encoded.toCharArray() : null;
        char keyChar = strChars[0];
        char[] decodedChars = new char[strChars.length - 1];
        for (int idx = 1; idx < strChars.length; idx++)
            decodedChars[idx - 1] = (char) (strChars[idx] ^ idx * keyChar ^ xorKey);
        return new String(decodedChars);
    }
    private static long xorKey = -8065858281802519575L;
}
