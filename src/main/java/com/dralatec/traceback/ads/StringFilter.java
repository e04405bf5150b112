package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Accepts the names that start with one of the given prefixes; with no prefixes it accepts all.
 */
final class StringFilter {

    private final List<String> prefixes;

    StringFilter(List<String> prefixes) {
        this.prefixes = prefixes;
    }

    boolean accepts(String name) {
        if (prefixes == null || prefixes.isEmpty()) {
            return true;
        }
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
