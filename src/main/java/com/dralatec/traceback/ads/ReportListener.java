package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class ReportListener implements StatusReporter.ReportCallback {
    private static char gridSize = '\u0003';
    private static char[] table = {};
    private final ConfigTask owner;

    ReportListener(ConfigTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onReport(JSONObject jsonObject) {
        ConfigHolder.eventTracker(this.owner.holder).sendEvent(fd(7, "", (byte) 74)
                .intern(), jsonObject);
    }

    // Decodes a string pair by pair on a square character grid
    private static String fd(int i, String str, byte b) {
        char[] cArr = str != null ? str.toCharArray() : null;
        char[] cArr1 = table;
        char c = gridSize;
        char[] cArr2 = new char[i];
        if (i % 2 != 0) {
            i--;
            cArr2[i] = (char) (cArr[i] - b);
        }
        if (i > 1) {
            for (int i3 = 0; i3 < i; i3 += 2) {
                char first = cArr[i3];
                char second = cArr[i3 + 1];
                if (first == second) {
                    cArr2[i3] = (char) (first - b);
                    cArr2[i3 + 1] = (char) (second - b);
                } else {
                    int column1 = CharGrid.column(first, c);
                    int row1 = CharGrid.row(first, c);
                    int column2 = CharGrid.column(second, c);
                    int row2 = CharGrid.row(second, c);
                    if (row1 == row2) {
                        int shifted1 = CharGrid.shift(column1, c);
                        int shifted2 = CharGrid.shift(column2, c);
                        cArr2[i3] = cArr1[CharGrid.indexOf(shifted1, row1, c)];
                        cArr2[i3 + 1] = cArr1[CharGrid.indexOf(shifted2, row2, c)];
                    } else if (column1 == column2) {
                        int shifted1 = CharGrid.shift(row1, c);
                        int shifted2 = CharGrid.shift(row2, c);
                        cArr2[i3] = cArr1[CharGrid.indexOf(column1, shifted1, c)];
                        cArr2[i3 + 1] = cArr1[CharGrid.indexOf(column2, shifted2, c)];
                    } else {
                        cArr2[i3] = cArr1[CharGrid.indexOf(column1, row2, c)];
                        cArr2[i3 + 1] = cArr1[CharGrid.indexOf(column2, row1, c)];
                    }
                }
            }
        }
        return new String(cArr2);
    }
}
