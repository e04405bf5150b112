package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class BlockCipher {

    private BlockCipher() {
    }

    static void decode(char[] a, int[] b, boolean c) {
    }

    static void decrypt(char[] a, int b, int c, int d, int e) {
    }

    static void process(char[] a, int[] b, boolean c) {
    }

    static void process(char[] a, int b, int c, int d, int e) {
    }

    static void transform(char[] a, int[] b, boolean c) {
    }

    static void transformBlock(char[] a, int[] b, boolean c) {
    }
}
