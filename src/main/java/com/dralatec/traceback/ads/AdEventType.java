/*
 * One status entry kept for StatusReporter. The constructor sets only the id and the owning
 * reporter. Every other field starts at its default (PRIMARY kind, TEXT type, null strings, false
 * flags, zero times) and is read through getters.
 */
package com.dralatec.traceback.ads;

/**
 * One entry of StatusReporter's status report: a named status of a connector, with its kind, value
 * type, value and the times it began, ended and was last seen.
 */
final class AdEventType {

    enum EntryKind {
        PRIMARY
    }

    enum EntryType {
        TEXT,
        NUMBER,
        BOOLEAN
    }

    private final String id;
    private final StatusReporter reporter;
    private EntryKind kind = EntryKind.PRIMARY;
    private EntryType type = EntryType.TEXT;
    private String label;
    private String detail;
    private String group;
    private String value;
    private boolean active;
    private boolean pending;
    private long begin;
    private long end;
    private long last;

    AdEventType(String id, StatusReporter reporter) {
        this.id = id;
        this.reporter = reporter;
    }

    String getId() {
        return id;
    }

    /**
     * Returns the same id as getId.
     */
    String getIdentifier() {
        return id;
    }

    EntryKind getKind() {
        return kind;
    }

    EntryType getType() {
        return type;
    }

    String getLabel() {
        return label;
    }

    String getDetail() {
        return detail;
    }

    String getGroup() {
        return group;
    }

    String getValue() {
        return value;
    }

    /**
     * Parses the text value as a long and falls back to 0 for null or non-numeric text. For
     * example, "42" gives 42, while "4.2", "abc" or a number too large for a long all give 0.
     */
    long getValueAsLong() {
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    boolean isActive() {
        return active;
    }

    boolean isPending() {
        return pending;
    }

    long getBegin() {
        return begin;
    }

    long getEnd() {
        return end;
    }

    long getLast() {
        return last;
    }
}
