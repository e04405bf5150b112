/*
 * Represents a list expression. The node keeps its child nodes in a fixed array. Evaluation
 * resolves each child in order with the caller's arguments and context, and collects the final
 * payloads into a new list wrapped in a Value. Rendering joins the children through Node.joinParts
 * between two decoded delimiters, so nested nodes print recursively. Equality and hashing depend
 * only on the children in order, not on the owner handed to the superclass.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayNode extends Node {
    /**
     * Static counters shared by every ArrayNode; each update stores a sum modulo 128, so both stay
     * between 0 and 127.
     */
    private static int flipState = 1;
    private static int toggleState = 0;
    /**
     * Key material read only by decodeString; since byteKeys is set, decodeString reads it rather
     * than shortKeys.
     */
    private static byte[] byteKeys = {0, 0};
    private static int intKey = -756735454;
    private static short[] shortKeys;
    private static int shiftKey = 115;
    private static int offsetKey = 282600712;
    private Node[] children;

    public ArrayNode(List<Node> items, TaggedValue owner) {
        super(owner);
        // Sizing the array to the list lets toArray fill it in place, so the node holds its own
        // array in list order. Later edits to the list leave the children unchanged, though the
        // Node objects themselves are shared.
        this.children = new Node[items.size()];
        items.toArray(this.children);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        List values = new ArrayList();
        Node[] nodes = this.children;
        int length = nodes.length;
        int counter = flipState + 57;
        toggleState = counter % 128;
        int parity = counter % 2;
        int index = 0;

        while (index < length) {
            int step = toggleState + 33;
            flipState = step % 128;
            if (step % 2 == 0) {
                values.add(nodes[index].resolve(arguments, context).getValue());
                index += 37;
                continue;
            }
            // resolve keeps evaluating while a result wraps another Node, so the list gets final
            // values. If a child evaluates to null, resolve returns null and getValue throws
            // NullPointerException.
            values.add(nodes[index].resolve(arguments, context).getValue());
            index++;
        }

        return new Value(values);
    }

    @Override
    public final String toString() {
        // The layout is opening delimiter, joined children, closing delimiter. joinParts adds
        // decoded text around String children and a separator only between children, so an empty
        // node renders just the two delimiters.
        String text = new StringBuilder().append(decodeString(756735545, (byte) 0, (short) -115, -114, -282600712).intern())
                .append(joinParts(this.children))
                .append(decodeString(756735547, (byte) 0, (short) 77, -114, -282600712).intern())
                .toString();
        int counter = flipState + 1;
        toggleState = counter % 128;
        if (counter % 2 != 0) {
            ((ArrayNode) null).superHashCode();
        }

        return text;
    }

    @Override
    public final boolean equals(Object other) {
        int counter = toggleState + 5;
        flipState = counter % 128;
        int parity = counter % 2;
        if (this == other) {
            int step = flipState + 3;
            toggleState = step % 128;
            int stepParity = step % 2;
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        // Arrays.equals checks length and then each pair with equals, so nodes with equal children
        // in the same order are equal even when their owners differ.
        return Arrays.equals(this.children, ((ArrayNode) other).children);
    }

    @Override
    public final int hashCode() {
        int counter = toggleState + 25;
        flipState = counter % 128;
        int parity = counter % 2;
        // Uses the same elements and order as equals, so equal nodes hash alike.
        int hash = Arrays.hashCode(this.children);
        int step = toggleState + 109;
        flipState = step % 128;
        if (step % 2 != 0) {
            return hash;
        }
        int trap = 88 / 0;

        return hash;
    }

    // Decodes an obfuscated string literal from the key tables.
    private static String decodeString(int code, byte mask, short shift, int lengthSeed, int start) {
        StringBuilder builder = new StringBuilder();
        // Length is lengthSeed plus shiftKey. A sum of -1 is a marker meaning the length is read
        // from the key table at offsetKey plus start instead.
        int length = lengthSeed + shiftKey;
        int extra = 0;
        int index = 1;
        boolean fromTable = length == -1;

        if (fromTable) {
            int counter = toggleState + 93;
            flipState = counter % 128;
            int parity = counter % 2;
            byte[] keys = byteKeys;
            if (keys != null) {
                length = (byte) (keys[offsetKey + start] + shiftKey);
            } else {
                length = (short) (shortKeys[offsetKey + start] + shiftKey);
            }
        }

        if (length > 0) {
            // The cursor starts at the entry for the last character and moves down one entry per
            // character. For a stored length, the extra step keeps the length entry itself out of
            // the text.
            int position = start + length - 2 + offsetKey;
            if (fromTable) {
                int step = flipState + 21;
                toggleState = step % 128;
                extra = 1;
            }

            int cursor = position + extra;
            // The first character is code plus intKey. Each later one adds the entry plus shift,
            // xored with mask, to the previous character; for example, previous 100, entry plus
            // shift 3 and mask 0 give 103.
            char current = (char) (code + intKey);
            builder.append(current);

            for (; index < length; index++) {
                int next;
                short delta;
                if (byteKeys != null) {
                    int step = toggleState + 121;
                    flipState = step % 128;
                    int parity = step % 2;
                    byte[] keys = byteKeys;
                    next = cursor - 1;
                    delta = (byte) (keys[cursor] + shift);
                } else {
                    short[] keys = shortKeys;
                    next = cursor - 1;
                    delta = (short) (keys[cursor] + shift);
                }
                current += delta ^ mask;
                cursor = next;
                builder.append(current);
            }
        }

        String result = builder.toString();
        int counter = toggleState + 113;
        flipState = counter % 128;
        int parity = counter % 2;

        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
