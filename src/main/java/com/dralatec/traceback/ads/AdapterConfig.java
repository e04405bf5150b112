package com.dralatec.traceback.ads;

/**
 * The pair of config strings a {@link NetworkAdapter} names.
 */
public final class AdapterConfig {

    final String first;
    final String second;

    public AdapterConfig(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
