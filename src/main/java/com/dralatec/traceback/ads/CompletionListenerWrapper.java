/*
 * Intercepts MediaPlayer completion: onCompletion passes the player and this wrapper to the
 * CompletionCallback from the constructor, logs any Throwable from it through
 * ErrorReporter.logSimple, then forwards to the held listener if getListener is non-null. The log
 * arguments come from decode, which maps each code to a table entry minus charBase, reading the
 * codes from last to first. The flags useBytes and useChars choose whether the codes come from the
 * bytes of bytesText, the chars of text, or the codes array.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * A wrapper for OnCompletionListener. The callback passed in the constructor is notified first
 * (anything it throws is logged), then the call is forwarded to the wrapped listener.
 */

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
	public interface CompletionCallback {
		void handleCompletion(final CompletionListenerWrapper wrapper, MediaPlayer mp);
	}
	
	/**
	 * Subtracted from every table entry decode looks up, so each entry holds its output char plus
	 * 262.
	 */
	private static int charBase = 262;
	private static char[] table = {};
	/**
	 * Read only when useBytes is false: true takes codes from text, false from the codes array.
	 */
	private static boolean useChars = true;
	/**
	 * While true, decode takes the bytes path and never reads useChars, text or codes.
	 */
	private static boolean useBytes = true;

	private CompletionCallback callback;
	public CompletionListenerWrapper(final MediaPlayer.OnCompletionListener listener, final CompletionCallback callback) {
		super(listener);
		this.callback = callback;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		// A throwing callback is only logged; the wrapped listener still gets the completion
		// afterwards.
		try {
			callback.handleCompletion(this, mp);
			int step = phase + 3;
			tick = step % 128;
			int parity = step % 2;
		} catch (Throwable th) {
			ErrorReporter.logSimple(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern(), th);
		}
		if (getListener() != null) {
			getListener().onCompletion(mp);
		}
		int endStep = phase + 47;
		tick = endStep % 128;
		int endParity = endStep % 2;
	}
	
	// Decodes an obfuscated string by looking up reversed codes in the char table.
	private static String decode(String text, int offset, int[] codes, String bytesText) {
		try {
			int step = tick + 19;
			phase = step % 128;
			int parity = step % 2;
			byte[] bytes = null;
			if (bytesText != null) {
				int bytesStep = phase + 37;
				tick = bytesStep % 128;
				int bytesParity = bytesStep % 2;
				bytes = bytesText.getBytes("");
			}
			char[] chars = null;
			if (text != null) {
				int textStep = phase + 25;
				tick = textStep % 128;
				chars = text.toCharArray();
				if (textStep % 2 != 0) {
					// obfuscation trap: throws NullPointerException
					((CompletionListenerWrapper) null).hashCode();
				}
			}
			char[] alphabet = table;
			int base = charBase;
			if (!useBytes) {
				if (useChars) {
					int length = chars.length;
					char[] result = new char[length];
					for (int i = 0; i < length; i++) {
						int loopStep = tick + 5;
						phase = loopStep % 128;
						int loopParity = loopStep % 2;
						// Position i reads the code at length - 1 - i, so the output comes out
						// reversed; with offset 127 and code 130 the char is table[3] - 262.
						result[i] = (char) (alphabet[chars[length - 1 - i] - offset] - base);
					}
					return new String(result);
				}
				int length = codes.length;
				char[] result = new char[length];
				int codesStep = phase + 85;
				tick = codesStep % 128;
				int codesParity = codesStep % 2;
				for (int i = 0; i < length; i++) {
					int loopStep = tick + 111;
					phase = loopStep % 128;
					int loopParity = loopStep % 2;
					result[i] = (char) (alphabet[codes[length - 1 - i] - offset] - base);
				}
				return new String(result);
			}
			int length = bytes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				// Bytes are signed, so offset is added rather than subtracted; a byte of -120 with
				// offset 127 reads table[7].
				result[i] = (char) (alphabet[bytes[length - 1 - i] + offset] - base);
			}
			return new String(result);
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
