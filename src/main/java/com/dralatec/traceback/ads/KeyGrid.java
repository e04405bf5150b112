package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class KeyGrid {

    private KeyGrid() {
    }

    static int cell(int a, int b, int c) {
        return a;
    }

    static int column(int a, int b) {
        return a;
    }

    static int next(int a, int b) {
        return a;
    }

    static int row(int a, int b) {
        return a;
    }
}
