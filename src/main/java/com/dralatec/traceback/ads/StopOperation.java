/*
 * Expression node whose evaluation returns a new null-wrapping Value locked before return, which
 * WhileLoop treats as a signal to leave its loop; its text form comes from decode over keyTable.
 */
package com.dralatec.traceback.ads;

public final class StopOperation extends ExpressionNode {
	@Override
	public final Value evaluate(Arguments arguments, EvalContext context) {
		final Value value = new Value(null);
		value.lock();
		return value;
	}

	@Override
	public final String toString() {
		return decode(false, "", new int[]{}).intern();
	}

	private static char[] keyTable = {
	};

	private static String decode(boolean reversed, String data, final int[] steps) {
		try {
			byte[] modifications = null;
			if (data != null) {
				// ISO-8859-1 maps each char to one byte, so data must be at least as long as the
				// char count or the loop below reads past its end.
				modifications = data.getBytes("ISO-8859-1");
			}
			int offset = steps[0];
			int length = steps[1];
			int deltaConstant = steps[2];
			int rotate = steps[3];
			char[] chars = new char[length];
			System.arraycopy(keyTable, offset, chars, 0, length);
			if (modifications != null) {
				int previous = 0;
				char[] tempChars = new char[length];
				for (int i = 0; i < length; i++) {
					if (!(modifications[i] == 1)) {
						tempChars[i] = (char) ((chars[i] << 1) - previous);
					} else {
						tempChars[i] = (char) ((chars[i] << 1) + 1 - previous);
					}
					previous = tempChars[i];
				}
				chars = tempChars;
			}
			if (rotate > 0) {
				char[] tempChars = new char[length];
				System.arraycopy(chars, 0, tempChars, 0, length);
				int rotateLen = length - rotate;
				System.arraycopy(tempChars, 0, chars, rotateLen, rotate);
				System.arraycopy(tempChars, rotate, chars, 0, rotateLen);
			}
			// Reversal comes after rotation and before the constant is subtracted, so reordering
			// these steps yields different text.
			if (reversed) {
				char[] tempChars = new char[length];
				for (int i = 0; i < length; i++) {
					tempChars[i] = chars[length - i - 1];
				}
				chars = tempChars;
			}
			if (deltaConstant > 0) {
				for (int i = 0; !(i >= length); i++) {
					chars[i] -= steps[2];
				}
			}
			data = new String(chars);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
