package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Formats event data on a background handler thread and passes the formatted
 * events to a listener.
 */
public final class EventTracker extends DeviceInfoBuilder {

	public interface FormattedEventListener {
		void onEventGenerated(JSONObject e);
	}

	private static char[] cipherTable = {};
	private static long cipherKey = -5517001337050251340L;

	private Handler handler;
	int sendCount;
	int sequence;
	private String sessionId;
	private int sourceType;

	EventTracker(final Context context, final ClientState state, final int sourceType, final String sessionId) {
		super(context, state);

		this.sourceType = sourceType;
		sendCount = 0;
		sequence = 1;
		this.sessionId = sessionId;

		final HandlerThread thread = new HandlerThread(decode(23, '\u677c', 0).intern());
		thread.start();
		handler = new Handler(thread.getLooper());
	}

	final String getSessionId() {
		return sessionId;
	}

	private synchronized void addDeviceInfo(final JSONObject event) {
		final TouchPoint touchPoint = TouchTracker.getInstance().getLastTouch();
		final JSONObject xy = JsonUtils.buildRecord(touchPoint.getOffset(), touchPoint.getLength(),
				touchPoint.getTimeMillis(), touchPoint.getExpiryMillis());
		try {
			event.put(decode(9, '\u4dbd', 68).intern(), xy);
		} catch (final JSONException e) {
			Log2.error(decode(23, '\u677c', 0).intern(), decode(30, '\u7fdc', 77).intern(), e);
		}
	}

	/**
	 * Adds clock, session, source type and send count fields to the event, and
	 * touch info when requested.
	 */
	@Override
	public final JSONObject buildDeviceInfo(final JSONObject event, final boolean addClientState, final boolean addTouchInfo,
			final boolean registerSendCount) throws JSONException {
		final long now;
		final long elapsed;
		synchronized (this) {
			now = Clock.getCurrentTimeMillis();
			elapsed = Clock.getElapsedRealtime();
		}

		final JSONObject result = super.buildDeviceInfo(event, addClientState, addTouchInfo, registerSendCount);

		try {
			final long utmt = result.optLong(JsonKeys.MONOTONIC_CLOCK);
			result.remove(JsonKeys.MONOTONIC_CLOCK);

			long utwc = now;
			long utmc = elapsed;
			if (utmt != 0) {
				// Use the reported wall clock and shift the monotonic clock by the same offset
				utmc = elapsed - (now - utmt);
				result.put(decode(3, '\u628d', 23).intern(), now);
				result.put(decode(3, '\0', 26).intern(), elapsed);
				utwc = utmt;
			}

			result.put(decode(3, '\0', 29).intern(), utwc);
			result.put(decode(2, '\u0fe0', 32).intern(), utmc);
			result.put(decode(4, '\u661f', 34).intern(), sessionId);
			result.put(decode(3, '\u546b', 38).intern(), sourceType);

			result.put(decode(3, '\u0949', 41).intern(), (sendCount == 0) ? 1 : sendCount);

			if (addTouchInfo) {
				addDeviceInfo(result);
			}
		} catch (JSONException e) {
			Log2.error(decode(23, '\u677c', 0).intern(), decode(24, '\u8c0e', 44).intern(), e);
		}

		return result;
	}

	/**
	 * Formats a single event on the handler thread and passes it to the listener.
	 */
	public final synchronized void track(
			final String eventName,
			final JSONObject props,
			final JSONObject meta,
			final boolean sendDeviceInfo,
			final FormattedEventListener listener) {
		handler.post(new TrackTask(this, eventName, props, meta, sendDeviceInfo, listener));
	}

	/**
	 * Formats a batch of events on the handler thread and passes it to the
	 * listener.
	 */
	public final void sendBatch(final JSONArray events, final boolean sendDeviceInfo, final FormattedEventListener listener) {
		handler.post(new SendBatchTask(this, sendDeviceInfo, events, listener));
	}

	// Decodes an obfuscated string constant
	private static String decode(int length, char mask, int offset) {
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (cipherTable[offset + i] ^ i * cipherKey ^ mask);
		}
		return new String(result);
	}

}
