package com.dralatec.traceback.ads;

import android.view.View;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static char gridSize = '\u0005';
    private static char[] cipherTable = {};
    private LayoutWatcher layoutWatcher;

    LayoutChangeListener(LayoutWatcher watcher) {
        this.layoutWatcher = watcher;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        try {
            this.layoutWatcher.handleLayoutChange(view);
        } catch (Throwable throwable) {
            Logger.logError(decode("", (byte) 14, 14).intern(), decode("", (byte) 43, 23).intern(), throwable);
        }

    }

    // Decodes an obfuscated string using a pairwise grid cipher over the character table.
    private static String decode(String encoded, byte shift, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] table = cipherTable;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                int next = index + 1;
                char second = chars[next];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int firstRow = PairCipher.rowOf(first, size);
                    int firstColumn = PairCipher.columnOf(first, size);
                    int secondRow = PairCipher.rowOf(second, size);
                    int secondColumn = PairCipher.columnOf(second, size);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = PairCipher.shift(firstRow, size);
                        int shiftedSecondRow = PairCipher.shift(secondRow, size);
                        int firstIndex = PairCipher.indexOf(shiftedFirstRow, firstColumn, size);
                        int secondIndex = PairCipher.indexOf(shiftedSecondRow, secondColumn, size);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = PairCipher.shift(firstColumn, size);
                        int shiftedSecondColumn = PairCipher.shift(secondColumn, size);
                        int firstIndex = PairCipher.indexOf(firstRow, shiftedFirstColumn, size);
                        int secondIndex = PairCipher.indexOf(secondRow, shiftedSecondColumn, size);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = PairCipher.indexOf(firstRow, secondColumn, size);
                        int secondIndex = PairCipher.indexOf(secondRow, firstColumn, size);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }
}
