package com.dralatec.traceback.ads;

/** The answer of an HTTP request made by HttpHelper: body, status code and message, and how long it took. */
final class HttpResponse {
    private final String body;
    private final int code;
    private final String message;
    private final long elapsedMillis;

    HttpResponse(String body, int code, String message, long elapsedMillis) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.elapsedMillis = elapsedMillis;
    }

    String getBody() {
        return body;
    }

    int getCode() {
        return code;
    }
}
