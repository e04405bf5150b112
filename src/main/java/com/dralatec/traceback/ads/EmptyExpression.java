/*
 * Expression node whose evaluation always yields a Value wrapping null; one shared instance is
 * built at class load, and toString turns a stored char sequence back into text using four static
 * keys that the static block sets during class initialization.
 */
package com.dralatec.traceback.ads;

/**
 * This expression returns an empty {@link Value}.
 */
public final class EmptyExpression extends Node {
	private final static EmptyExpression instance = new EmptyExpression();

	public EmptyExpression() {
		super(TaggedValue.create("", -1));
	}

	public synchronized static EmptyExpression getInstance() {
		return instance;
	}

	@Override
	public final Value evaluate(Arguments arguments, EvalContext context) {
		return new Value(null);
	}

	@Override
	public final String toString() {
		return decode("").intern();
	}

	private static String decode(String tag) {
		char[] chars = tag.toCharArray();
		char[] result = new char[chars.length];
		char[] pair = new char[2];
		for (int i = 0; i < chars.length; i += 2) {
			pair[0] = chars[i];
			pair[1] = chars[i + 1];
			CharCipher2.decodePair(pair, keyOne, keyFour, keyThree, keyTwo);
			result[i] = pair[0];
			result[i + 1] = pair[1];
		}
		// The first decoded char holds the text length, so decoded [3,'a','b','c'] gives "abc".
		int length = result[0];
		return new String(result, 1, length);
	}

	static void initKeys() {
		keyTwo = '\uf7e2';
		keyFour = '\ue09a';
		keyThree = '\u6eb4';
		keyOne = '\ubb20';
	}

	private static char keyOne;
	private static char keyTwo;
	private static char keyThree;
	private static char keyFour;

	static {
		initKeys();
	}
}
