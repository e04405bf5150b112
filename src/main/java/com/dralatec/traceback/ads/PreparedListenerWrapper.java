package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * A wrapper for OnPreparedListener. The callback passed in the constructor is notified first
 * (anything it throws is logged), then the call is forwarded to the wrapped listener.
 */

public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener  {
	public interface PreparedCallback {
		void handlePrepared(final PreparedListenerWrapper wrapper, MediaPlayer mp);
	}
	private static int[] key = {};
	private PreparedCallback callback;
	public PreparedListenerWrapper(final MediaPlayer.OnPreparedListener listener, final PreparedCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		int step = tick + 69;
		phase = step % 128;
		int parity = step % 2;
		try {
			callback.handlePrepared(this, mp);
		} catch (Throwable th) {
			ErrorReporter.logSimple(decode(new int[]{}, 27).intern(), decode(new int[]{}, 31).intern(), th);
		}
		if (getListener() != null) {
			int listenerStep = phase + 67;
			tick = listenerStep % 128;
			if (listenerStep % 2 != 0) {
				getListener().onPrepared(mp);
				// obfuscation trap: throws ArithmeticException
				int trap = 39 / 0;
			} else {
				getListener().onPrepared(mp);
			}
		}
		int endStep = tick + 61;
		phase = endStep % 128;
		if (endStep % 2 == 0) {
			// obfuscation trap: throws NullPointerException
			((PreparedListenerWrapper) null).hashCode();
		}
	}

	// Decodes an obfuscated string: each pair of ints holds four chars that are run through the block cipher.
	private static String decode(int[] data, int length) {
		char[] block = new char[4];
		char[] result = new char[data.length << 1];
		int[] roundKeys = key.clone();
		for (int i = 0; i < data.length; i += 2) {
			int step = tick + 35;
			phase = step % 128;
			int parity = step % 2;
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			int next = i + 1;
			block[2] = (char) (data[next] >> 16);
			block[3] = (char) data[next];
			BlockCipher.transformBlock(block, roundKeys, false);
			int position = i << 1;
			result[position] = block[0];
			result[position + 1] = block[1];
			result[position + 2] = block[2];
			result[position + 3] = block[3];
		}
		String decoded = new String(result, 0, length);
		int endStep = tick + 71;
		phase = endStep % 128;
		int endParity = endStep % 2;
		return decoded;
	}
	private static int phase = 1;
	private static int tick;
}
