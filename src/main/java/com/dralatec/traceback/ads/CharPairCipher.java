package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class CharPairCipher {

    private CharPairCipher() {
    }

    static void decipher(char[] a, int b, int c, int d, int e) {
    }

    static void decode(char[] a, int b, int c, int d, int e) {
    }

    static void decrypt(char[] a, int b, int c, int d, int e) {
    }
}
