package com.dralatec.traceback.ads;

/**
 * Step helper of the SDK's hidden-string decoders, present only so that the code compiles. The
 * strings stay hidden: each method hands back what it is given (the first number, the same array
 * or text) and leaves arrays as they are.
 */
final class CharTable {

    private CharTable() {
    }

    static int base(int a, int b) {
        return a;
    }

    static int cellIndex(int a, int b, int c) {
        return a;
    }

    static int cellOf(int a, int b, int c) {
        return a;
    }

    static int ch(int a, int b, int c) {
        return a;
    }

    static int col(int a, int b) {
        return a;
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

    static int compose(int a, int b, int c) {
        return a;
    }

    static int indexAt(int a, int b, int c) {
        return a;
    }

    static int indexOf(int a, int b) {
        return a;
    }

    static int inverse(int a, int b) {
        return a;
    }

    static int lookup(int a, int b, int c) {
        return a;
    }

    static int mirror(int a, int b) {
        return a;
    }

    static int next(int a, int b) {
        return a;
    }

    static int nextPosition(int a, int b) {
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

    static int wrap(int a, int b) {
        return a;
    }
}
