// Stand-in for com.dralatec.keeva.KeevaConfig (the maker's key-value store library, not in the tree):
// its global debug-log switch.
package com.dralatec.keeva;

public final class KeevaConfig {

    public static boolean logDebug;

    private KeevaConfig() {
    }
}
