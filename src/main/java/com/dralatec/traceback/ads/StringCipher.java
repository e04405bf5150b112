package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class StringCipher {

    private StringCipher() {
    }

    static char[] apply(long a, char[] b) {
        return b;
    }

    static char[] cipher(long a, char[] b) {
        return b;
    }

    static char[] decode(long a, char[] b) {
        return b;
    }

    static char[] decodeChars(long a, char[] b) {
        return b;
    }

    static char[] decrypt(long a, char[] b) {
        return b;
    }

    static void decrypt(char[] a, int[] b, boolean c) {
    }
}
