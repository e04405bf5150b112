/*
 * Turns one event into a formatted payload on the tracker's handler thread and hands it to the
 * listener on the main thread. It bumps the tracker's shared sendCount and sequence counters,
 * builds a payload from props plus name, sequence, action and meta fields, then lets
 * buildDeviceInfo add clock, session and device fields.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Formats a single event on the tracker's handler thread and passes it to the
 * listener.
 */
final class TrackTask extends SafeRunnable {

	private static char[] cipherTable = {};
	private static int cipherBase = 285;
	private static boolean useChars = true;
	private static boolean useBytes = true;

	private EventTracker tracker;
	private String eventName;
	private boolean sendDeviceInfo;
	private JSONObject props;
	private JSONObject meta;

	TrackTask(final EventTracker tracker, final String eventName, final JSONObject props, final JSONObject meta,
			final boolean sendDeviceInfo, final EventTracker.FormattedEventListener listener) {
		this.tracker = tracker;
		this.eventName = eventName;
		this.props = props;
		this.meta = meta;
		this.sendDeviceInfo = sendDeviceInfo;
		this.listener = listener;
	}

	@Override
	public final void safeRun() throws Exception {
		// Only this one fixed event name bumps sendCount; buildDeviceInfo writes a count of 0 as
		// 1.
		if (eventName.equals(decode(null, null, 127, "").intern())) {
			tracker.sendCount++;
		}

		// The sequence is read before the increment, so with the constructor's start of 1 the
		// first event gets 1 and the next gets 2.
		final int sequence = tracker.sequence;
		tracker.sequence++;

		JSONObject mergedPayload = JsonUtils.copyObject(props);
		mergedPayload.put(decode(null, null, 127, "").intern(), eventName);
		mergedPayload.put(decode(null, null, 127, "").intern(), sequence);

		String action = decode(null, null, 127, "").intern();
		// Without meta, action keeps its default. When meta lacks a fingerprint or trigger, null
		// is put, and org.json removes that key instead of storing it.
		if (meta != null) {
			action = meta.optString(JsonKeys.META_ACTION);
			mergedPayload.put(JsonKeys.META_FINGERPRINT, meta.optString(JsonKeys.META_FINGERPRINT, (String) null));
			mergedPayload.put(JsonKeys.META_TRIGGER, meta.optString(JsonKeys.META_TRIGGER, (String) null));
		}

		// An empty action, such as meta with no action value, falls back to the same default.
		action = TextUtils.isEmpty(action) ? decode(null, null, 127, "").intern() : action;
		mergedPayload.put(JsonKeys.ACTION, action);

		if (!mergedPayload.has(JsonKeys.OCCURRED_AT)) {
			mergedPayload.put(JsonKeys.OCCURRED_AT, action);
		}

		// Touch info is always requested, but registerSendCount is true only for the fixed name
		// that bumped sendCount.
		JSONObject eventPayload = tracker.buildDeviceInfo(mergedPayload, sendDeviceInfo, true,
				eventName.equals(decode(null, null, 127, "").intern()));

		//
		// The event is formatted, and it can be sent.
		//

		ThreadDispatcher.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onEventGenerated(eventPayload);
			}
		});

	}

	final EventTracker.FormattedEventListener listener;

	// Decodes an obfuscated string constant from bytes, codes or characters, read back to front
	private static String decode(String chars, int[] codes, int offset, String bytes) throws UnsupportedEncodingException {
		// The flags pick the input: bytes when useBytes is set, otherwise codes when useChars is
		// false, otherwise chars. Each input is read back to front, shifted by offset, used as a
		// table index, and base is subtracted.
		byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
		char[] charCodes = chars != null ? chars.toCharArray() : null;
		char[] table = cipherTable;
		int base = cipherBase;
		if (useBytes) {
			int length = byteCodes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - base);
			}
			return new String(result);
		}
		if (!useChars) {
			int length = codes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[codes[length - 1 - i] - offset] - base);
			}
			return new String(result);
		}
		int length = charCodes.length;
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (table[charCodes[length - 1 - i] - offset] - base);
		}
		return new String(result);
	}

}
