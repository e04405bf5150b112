package com.dralatec.traceback.ads;

/**
 * The known payload keys that Clock copies, removes and looks for in event data. Each value is its constant's name in lower case.
 */
final class PayloadKeys {

    private PayloadKeys() {
    }

    static final String EXTRA_KEY_1 = "extra_key_1";
    static final String EXTRA_KEY_2 = "extra_key_2";
    static final String KNOWN_KEY_1 = "known_key_1";
    static final String KNOWN_KEY_2 = "known_key_2";
    static final String KNOWN_KEY_3 = "known_key_3";
    static final String KNOWN_KEY_4 = "known_key_4";
    static final String KNOWN_KEY_5 = "known_key_5";
    static final String KNOWN_KEY_6 = "known_key_6";
    static final String KNOWN_KEY_7 = "known_key_7";
}
