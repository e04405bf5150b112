package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class CharCipher2 {

    private CharCipher2() {
    }

    static void decipher(char[] a, int b, int c, int d, int e) {
    }

    static void decipherPair(char[] a, int b, int c, int d, int e) {
    }

    static void decodePair(char[] a, int b, int c, int d, int e) {
    }

    static void decrypt(char[] a, int b, int c, int d, int e) {
    }

    static void mix(char[] a, int b, int c, int d, int e) {
    }

    static void transform(char[] a, int b, int c, int d, int e) {
    }

    static void transformPair(char[] a, int b, int c, int d, int e) {
    }
}
