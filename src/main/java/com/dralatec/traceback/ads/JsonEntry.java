package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A stored event on its way to the upload: its envelope, the session it belongs to and its priority.
 * Entries of higher priority come first.
 */
final class JsonEntry implements Comparable<JsonEntry> {
    private final JsonEnvelope source;
    private String type;
    private int priority;

    JsonEntry(JsonEnvelope source) {
        this.source = source;
    }

    JsonEnvelope getSource() {
        return source;
    }

    JSONObject getJson() {
        return source.getPayload();
    }

    String getKey() {
        return source.getId();
    }

    String getType() {
        return type;
    }

    void setType(String type) {
        this.type = type;
    }

    void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(JsonEntry other) {
        return Integer.compare(other.priority, priority);
    }
}
