package com.dralatec.traceback.ads;

/**
 * The texts the SDK is started with: a title for its logs, the name of its local store and the host
 * that verifies encoded requests.
 */
final class TextBuilder {
    private final String title;
    private final String path;
    private final String host;

    TextBuilder(String title, String path, String host) {
        this.title = title;
        this.path = path;
        this.host = host;
    }

    String getTitle() {
        return title;
    }

    String getPath() {
        return path;
    }

    String getHost() {
        return host;
    }
}
