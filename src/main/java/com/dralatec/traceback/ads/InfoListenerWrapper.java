package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * A wrapper for OnInfoListener. The callback passed in the constructor is notified first
 * (anything it throws is logged), then the call is forwarded to the wrapped listener.
 */

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
	
	public interface InfoCallback {
		boolean handleInfo(final InfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra);
	}
	
	private InfoCallback callback;
	
	public InfoListenerWrapper(final MediaPlayer.OnInfoListener listener, final InfoCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		try {
			callback.handleInfo(this, mp, what, extra);
			int step = tick + 83;
			phase = step % 128;
			int parity = step % 2;
		} catch (Throwable th) {
			ErrorReporter.logSimple(decode("").intern(), decode("").intern(), th);
		}
		if (getListener() != null) {
			int step = tick + 69;
			phase = step % 128;
			if (step % 2 == 0) {
				boolean handled = getListener().onInfo(mp, what, extra);
				// obfuscation trap: throws ArithmeticException
				int trap = 58 / 0;
				return handled;
			}
			return getListener().onInfo(mp, what, extra);
		}
		return false;
	}
	
	private static long key = -9065796969755504516L;

	// Decodes an obfuscated string: the first char is the seed, the rest are XOR-ed with it and the key.
	private static String decode(String s) {
		int step = phase + 53;
		tick = step % 128;
		if (step % 2 != 0) {
			// obfuscation trap: throws NullPointerException
			int trap = ((Object[]) null).length;
		}
		char[] chars = s != null ? s.toCharArray() : null;
		char seed = chars[0];
		char[] result = new char[chars.length - 1];
		int loopStep = phase + 27;
		tick = loopStep % 128;
		for (int index = 1; index < chars.length; index++) {
			int parity = loopStep % 2;
			int innerStep = phase + 57;
			tick = innerStep % 128;
			int innerParity = innerStep % 2;
			result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ key);
			loopStep = tick + 31;
			phase = loopStep % 128;
		}
		return new String(result);
	}

	private static int phase = 1;

	private static int tick;
}
