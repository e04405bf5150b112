package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class LongKeyCipher {

    private LongKeyCipher() {
    }

    static char[] decrypt(long a, char[] b) {
        return b;
    }
}
