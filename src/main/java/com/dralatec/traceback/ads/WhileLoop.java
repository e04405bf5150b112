package com.dralatec.traceback.ads;

/**
 * Loop with an optional initial expression, a condition, a statement run on each pass
 * and an optional expression evaluated after each pass.
 */
public final class WhileLoop extends ExpressionNode {
	private final Node first;
	private final Node condition;
	private final Node body;
	private final ExpressionNode step;

	public WhileLoop(Node first, Node condition, Node body, ExpressionNode step) {
		this.first = first;
		this.condition = condition;
		this.body = body;
		this.step = step;
	}

	@Override
	public final Value evaluate(Arguments arguments, EvalContext context) {
		if (first != null) {
			first.resolve(arguments, context);
		} else {
			new Value(null);
		}
		while (condition.resolve(arguments, context).asBoolean()) {
			Value stepResult = step.evaluate(arguments, context);
			if (stepResult.isLocked()) {
				break;
			}
			if (stepResult.isNegated()) {
				return stepResult;
			}
			if (body != null) {
				body.resolve(arguments, context);
			} else {
				new Value(null);
			}
		}
		return new Value(null);
	}

	@Override
	public final java.lang.String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(decode(false, "", new int[]{}).intern());
		if (first != null) {
			builder.append(first);
		}
		builder.append(decode(false, "\u0001\u0001", new int[]{}).intern())
			.append(condition)
			.append(decode(false, "\u0001\u0001", new int[]{}).intern());
		if (body != null) {
			builder.append(body);
		}
		builder.append(decode(true, "", new int[]{}).intern())
			.append(step);
		return builder.toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		WhileLoop that = (WhileLoop) obj;

		if (first != null ? !first.equals(that.first) : that.first != null)
			return false;
		if (condition != null ? !condition.equals(that.condition) : that.condition != null)
			return false;

		if (body != null ? !body.equals(that.body) : that.body != null)
			return false;
		return step != null ? step.equals(that.step) : that.step == null;

	}

	@Override
	public final int hashCode() {
		int result = first == null ? 0 : first.hashCode();
		result = 31 * result + (condition != null ? condition.hashCode() : 0);
		result = 31 * result + (body != null ? body.hashCode() : 0);
		result = 31 * result + (step != null ? step.hashCode() : 0);
		return result;
	}

	private static char[] keyTable = {
	};

	private static String decode(boolean reversed, String data, final int[] steps) {
		try {
			byte[] modifications = null;
			if (data != null) {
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
					if (modifications[i] == 1) {
						tempChars[i] = (char) ((chars[i] << 1) + 1 - previous);
					} else {
						tempChars[i] = (char) ((chars[i] << 1) - previous);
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
			if (reversed) {
				char[] tempChars = new char[length];
				for (int i = 0; i < length; i++) {
					tempChars[i] = chars[length - i - 1];
				}
				chars = tempChars;
			}
			if (deltaConstant > 0) {
				for (int i = 0; i < length; i++) {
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
