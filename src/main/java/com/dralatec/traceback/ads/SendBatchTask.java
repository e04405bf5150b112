package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SendBatchTask extends SafeRunnable {
	private static char[] cipherTable = {};
	private static char gridKey = '\u0005';

	private EventTracker eventTracker;
	private JSONArray events;
	private boolean sendDeviceInfo;

	SendBatchTask(final EventTracker tracker, final boolean sendDeviceInfo, final JSONArray events,
			final EventTracker.FormattedEventListener listener) {
		this.eventTracker = tracker;
		this.sendDeviceInfo = sendDeviceInfo;
		this.events = events;
		this.listener = listener;
	}

	@Override
	public final void safeRun() throws Exception {
		final JSONObject messageBatch = eventTracker.buildDeviceInfo(null, sendDeviceInfo, false, false);

		try {
			messageBatch.put(decode("", 6, (byte) 38).intern(), events);
		} catch (JSONException e) {
			Log2.error(decode("", 23, (byte) 101).intern(),
					decode("", 24, (byte) 32).intern(), e);
		}
		ThreadDispatcher.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onEventGenerated(messageBatch);
			}
		});

	}

	// Decodes an obfuscated string constant, two characters at a time through a key grid
	private static String decode(String encoded, int length, byte shift) {
		char[] source = encoded != null ? encoded.toCharArray() : null;
		char[] table = cipherTable;
		char gridSize = gridKey;
		char[] result = new char[length];
		if (length % 2 != 0) {
			length--;
			result[length] = (char) (source[length] - shift);
		}
		if (length > 1) {
			int index = 0;
			while (index < length) {
				char first = source[index];
				int next = index + 1;
				char second = source[next];
				if (first == second) {
					result[index] = (char) (first - shift);
					result[next] = (char) (second - shift);
				} else {
					int row1 = KeyGrid.row(first, gridSize);
					int col1 = KeyGrid.column(first, gridSize);
					int row2 = KeyGrid.row(second, gridSize);
					int col2 = KeyGrid.column(second, gridSize);
					if (col1 == col2) {
						int shiftedRow1 = KeyGrid.next(row1, gridSize);
						int shiftedRow2 = KeyGrid.next(row2, gridSize);
						int cell1 = KeyGrid.cell(shiftedRow1, col1, gridSize);
						int cell2 = KeyGrid.cell(shiftedRow2, col2, gridSize);
						result[index] = table[cell1];
						result[next] = table[cell2];
					} else if (row1 != row2) {
						int cell1 = KeyGrid.cell(row1, col2, gridSize);
						int cell2 = KeyGrid.cell(row2, col1, gridSize);
						result[index] = table[cell1];
						result[next] = table[cell2];
					} else {
						int shiftedCol1 = KeyGrid.next(col1, gridSize);
						int shiftedCol2 = KeyGrid.next(col2, gridSize);
						int cell1 = KeyGrid.cell(row1, shiftedCol1, gridSize);
						int cell2 = KeyGrid.cell(row2, shiftedCol2, gridSize);
						result[index] = table[cell1];
						result[next] = table[cell2];
					}
				}
				index += 2;
			}
		}
		return new String(result);
	}

	final EventTracker.FormattedEventListener listener;
}
