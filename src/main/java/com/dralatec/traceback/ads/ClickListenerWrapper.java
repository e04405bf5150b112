/*
 * Intercepts View clicks: onClick first gives the click and this wrapper to the ClickCallback from
 * the constructor, logs anything it throws through ErrorReporter.logSimple, and only then forwards
 * the click to the listener from getListener, if there is one. The two log arguments are built by
 * decode, which copies a slice of the static char table and can then undo a running difference,
 * rotate, reverse and shift it. The static counters phase and tick are rewritten by both onClick
 * and decode and stay between 0 and 127.
 */
package com.dralatec.traceback.ads;

import android.view.View;

/**
 * A wrapper for OnClickListener. The callback passed in the constructor is notified first
 * (anything it throws is logged), then the call is forwarded to the wrapped listener.
 */

public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
	/**
	 * Runs before the wrapped listener on every click; it gets the wrapper so it can reach the
	 * held listener.
	 */
	public interface ClickCallback {
		void handleClick(final ClickListenerWrapper wrapper, View v);
	}
	
	private static char[] table = {};

	private ClickCallback callback;
	public ClickListenerWrapper(final View.OnClickListener listener, final ClickCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public final void onClick(View v) {
		int step = tick + 117;
		phase = step % 128;
		int parity = step % 2;
		// Catching Throwable means a failing callback is only logged, and the wrapped listener
		// still receives the click.
		try {
			callback.handleClick(this, v);
		} catch (Throwable th) {
			ErrorReporter.logSimple(decode(false, "", new int[]{}).intern(), decode(true, "", new int[]{}).intern(), th);
		}
		// A wrapper built with a null listener only notifies the callback.
		if (getListener() != null) {
			getListener().onClick(v);
		}
		int endStep = phase + 9;
		tick = endStep % 128;
		int endParity = endStep % 2;
	}

	// Decodes an obfuscated string from the char table: params are offset, length, shift and rotation.
	private static String decode(boolean reverse, String pattern, int[] params) {
		try {
			int step = phase + 91;
			tick = step % 128;
			int parity = step % 2;
			byte[] bits = pattern != null ? pattern.getBytes("") : null;
			// params holds four values in this order: start index into table, count of chars
			// copied, an amount subtracted from every char, and a rotation distance.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			if (bits != null) {
				int bitsStep = phase + 63;
				tick = bitsStep % 128;
				int bitsParity = bitsStep % 2;
				char[] decoded = new char[length];
				char previous = '\0';
				for (int i = 0; i < length; i++) {
					if (bits[i] == 1) {
						// Each output char is twice the stored char, plus one when the pattern
						// byte is 1, minus the previous output; for stored 5, previous 3 and byte
						// 1 that gives 10 + 1 - 3 = 8.
						decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
					} else {
						decoded[i] = (char) ((chars[i] << 1) - previous);
						int innerStep = phase + 13;
						tick = innerStep % 128;
						int innerParity = innerStep % 2;
					}
					previous = decoded[i];
				}
				chars = decoded;
			}
			if (rotation > 0) {
				int rotationStep = phase + 31;
				tick = rotationStep % 128;
				if (rotationStep % 2 != 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 1, copy, 0, length);
					System.arraycopy(copy, 1, chars, length % rotation, rotation);
					System.arraycopy(copy, rotation, chars, 1, length << rotation);
				} else {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					// The first rotation chars move to the end: with length 5 and rotation 2,
					// abcde becomes cdeab.
					int split = length - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				}
			}
			if (reverse) {
				int reverseStep = tick + 29;
				phase = reverseStep % 128;
				int reverseParity = reverseStep % 2;
				char[] reversed = new char[length];
				int loopStep = tick + 21;
				phase = loopStep % 128;
				int loopParity = loopStep % 2;
				for (int i = 0; i < length; i++) {
					reversed[i] = chars[length - i - 1];
				}
				chars = reversed;
			}
			if (shift > 0) {
				for (int i = 0; i < length; i++) {
					int shiftStep = tick + 83;
					phase = shiftStep % 128;
					int shiftParity = shiftStep % 2;
					// Subtracts params[2], the same value as shift, from every char, and only when
					// it is positive.
					chars[i] -= params[2];
				}
			}
			return new String(chars);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The RuntimeException return type lets decode write throw rethrow(...) so its catch block
		// ends in a throw.
		throw (T) thrown;
	}

	private static int phase = 1;
	private static int tick;
}
