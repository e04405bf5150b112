/*
 * Interface through which the bridges report ad events. Most events have an abstract method of
 * their own. The default methods send the rest through dispatchEvent under a JsonKeys event name,
 * so an implementation supports them with no extra code.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The ad event sender ({@link com.dralatec.traceback.IAgent#getAdEventSender()}), implemented by
 * {@link EventSink}. The events {@link EventSink} has no method for are dispatched under their
 * {@link JsonKeys} names.
 */
public interface AdEventTracker {

    void addListener(AdEventListener listener);

    /**
     * The generic path: every default method below ends here, passing its own event name with the
     * data it was given.
     */
    void dispatchEvent(String eventName, JSONObject eventData);

    void handleAdShown(JSONObject eventData);

    void handleAdImpression(JSONObject eventData);

    void handleAdClosed(JSONObject eventData);

    void handleAdOpened(JSONObject eventData);

    void handleAdClick(JSONObject eventData);

    void sendAdEvent(JSONObject eventData);

    void sendAdClick(JSONObject eventData);

    void sendAdLoad(JSONObject eventData);

    void sendAdRequest(JSONObject eventData);

    void sendAdViewed(JSONObject eventData);

    void sendAdHidden(JSONObject eventData);

    void sendAdTimeUpdate(JSONObject eventData);

    void sendAdStart(JSONObject eventData);

    void sendAdComplete(JSONObject eventData);

    void sendAdPause(JSONObject eventData);

    void sendAdSkip(JSONObject eventData);

    void sendAdMute(JSONObject eventData);

    void sendAdUnmute(JSONObject eventData);

    void sendAdRefresh(JSONObject eventData);

    void sendAdLeave(JSONObject eventData);

    void sendAdEnter(JSONObject eventData);

    void sendAdReward(JSONObject eventData);

    void sendAdPlay(JSONObject eventData);

    void sendAdStop(JSONObject eventData);

    /**
     * Sends under the generic EVENT_AD name rather than through a dedicated handler.
     */
    default void handleAdEvent(JSONObject eventData) {
        dispatchEvent(JsonKeys.EVENT_AD, eventData);
    }

    default void sendAdTouch(JSONObject eventData) {
        dispatchEvent(JsonKeys.EVENT_AD_TOUCH, eventData);
    }

    default void sendAdResume(JSONObject eventData) {
        dispatchEvent(JsonKeys.EVENT_AD_RESUME, eventData);
    }

    default void sendAdExpand(JSONObject eventData) {
        dispatchEvent(JsonKeys.EVENT_AD_EXPAND, eventData);
    }

    default void sendAdCollapse(JSONObject eventData) {
        dispatchEvent(JsonKeys.EVENT_AD_COLLAPSE, eventData);
    }

    default void sendAdDismiss(JSONObject eventData) {
        dispatchEvent(JsonKeys.EVENT_AD_DISMISS, eventData);
    }

    /**
     * Flush has no payload of its own: it dispatches EVENT_FLUSH with a newly built, empty
     * JSONObject, so whatever receives it gets an object rather than null.
     */
    default void flush() {
        dispatchEvent(JsonKeys.EVENT_FLUSH, new JSONObject());
    }
}
