/*
 * Acts as a network request for a config task: it stores the task's holder, then asks the shared
 * ConfigStore whether a request with this value is allowed, and tells the holder when it is
 * denied.
 */
package com.dralatec.traceback.ads;

final class ConfigRequest implements NetworkRequest {
    private final ConfigTask owner;
    private final String value;

    ConfigRequest(ConfigTask owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void execute() {
        ConfigHolder.store(this.owner.holder);
        // The holder is stored before this check, so it stays stored even when the request is
        // denied.
        if (!ConfigStore.getInstance().isRequestAllowed(fd("").intern(), this.value)) {
            ConfigHolder.onRequestDenied(this.owner.holder);
        }
    }

    // Decodes an obfuscated string; the first four decoded chars act as the key
    private static String fd(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] decodedChars = StringCipher.decodeChars(5571449496795310353L, chars);
        for (int i = 4; i < decodedChars.length; i++) {
            decodedChars[i] = (char) ((decodedChars[i] ^ decodedChars[i % 4]) ^ (i - 4) * 5571449496795310353L);
        }
        return new String(decodedChars, 4, decodedChars.length - 4);
    }
}
