// Stand-in for com.dralatec.keeva.Base64 (the maker's key-value store library, not in the tree):
// hands on to the JDK's java.util.Base64.
package com.dralatec.keeva;

public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
