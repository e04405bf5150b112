package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * A wrapper for OnTouchListener. The callback passed in the constructor is notified first
 * (anything it throws is logged), then the call is forwarded to the wrapped listener.
 */

public final class TouchListenerWrapper extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
	public interface TouchCallback {
		boolean handleTouch(final TouchListenerWrapper wrapper, View v, MotionEvent event);
	}
	
	private static long key = 3667037582228708483L;

	private TouchCallback callback;
	public TouchListenerWrapper(final View.OnTouchListener listener, final TouchCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int step = phase + 25;
		tick = step % 128;
		int parity = step % 2;
		try {
			callback.handleTouch(this, v, event);
			int afterStep = tick + 89;
			phase = afterStep % 128;
			int afterParity = afterStep % 2;
		} catch (Throwable th) {
			ErrorReporter.logSimple(decode("").intern(), decode("").intern(), th);
		}
		if (getListener() != null) {
			int listenerStep = phase + 63;
			tick = listenerStep % 128;
			int listenerParity = listenerStep % 2;
			return  getListener().onTouch(v, event);
		}
		return false;
	}

	// Decodes an obfuscated string: the first char is the seed, the rest are XOR-ed with it and the key.
	private static String decode(String s) {
		int step = phase + 79;
		tick = step % 128;
		int parity = step % 2;
		char[] chars = s != null ? s.toCharArray() : null;
		char seed = chars[0];
		char[] result = new char[chars.length - 1];
		int loopStep = tick + 5;
		phase = loopStep % 128;
		int loopParity = loopStep % 2;
		for (int index = 1; index < chars.length; index++) {
			int innerStep = phase + 11;
			tick = innerStep % 128;
			int innerParity = innerStep % 2;
			result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ key);
		}
		return new String(result);
	}

	private static int phase = 1;
	private static int tick;
}
