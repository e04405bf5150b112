package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class CharCipher {

    private CharCipher() {
    }

    static int colOf(int a, int b) {
        return a;
    }

    static int column(int a, int b) {
        return a;
    }

    static int columnOf(int a, int b) {
        return a;
    }

    static int combine(int a, int b, int c) {
        return a;
    }

    static void decryptPair(char[] a, int b, int c, int d, int e) {
    }

    static int indexAt(int a, int b, int c) {
        return a;
    }

    static int indexOf(int a, int b, int c) {
        return a;
    }

    static int offsetOf(int a, int b) {
        return a;
    }

    static int row(int a, int b) {
        return a;
    }

    static int rowOf(int a, int b) {
        return a;
    }

    static int shift(int a, int b) {
        return a;
    }

    static int shiftOf(int a, int b) {
        return a;
    }

    static void transform(char[] a, int[] b, boolean c) {
    }
}
