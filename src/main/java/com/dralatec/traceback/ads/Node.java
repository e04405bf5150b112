/*
 * Base of the expression tree: each node may carry an owner TaggedValue used for its position and
 * description, and subclasses supply evaluate. Callers go through resolve, which keeps evaluating
 * while a result wraps another Node, so a chain of nodes collapses to one final value. joinParts
 * renders part arrays for subclass toString, and decodeText builds strings from a shared character
 * table. The static counters are shared by every node and rewritten by most methods.
 */
package com.dralatec.traceback.ads;

public abstract class Node {
    /**
     * Static counters, kept between 0 and 127 by the modulo updates.
     */
    private static int flipState = 1;
    private static int toggleState = 0;
    private static int offset = 37;
    /**
     * These select how decodeText maps its input to characters. While useByteSource is true, the
     * byte path is taken and the text and codes inputs are ignored.
     */
    private static char[] charTable = new char[0];
    private static boolean reverseOrder = true;
    private static boolean useByteSource = true;

    /**
     * Optional owner. When it is null, getPosition gives -1 and describe gives an empty string.
     */
    private TaggedValue owner;

    public Node(TaggedValue owner) {
        this.owner = owner;
    }

    public abstract Value evaluate(Arguments arguments, EvalContext context);

    // Evaluates this node and keeps evaluating while the result is itself a node.
    public final Value resolve(Arguments arguments, EvalContext context) {
        Node node = this;
        // The loop ends only on a null result or one whose payload is not a Node. Each Node
        // payload becomes the next node, evaluated with the same arguments and context.
        while (true) {
            Value result = node.evaluate(arguments, context);
            if (result != null) {
                int counter = flipState + 47;
                toggleState = counter % 128;
                int parity = counter % 2;
                if (parity == 0) {
                    if (!(result.getValue() instanceof Node)) {
                        int step = flipState + 13;
                        toggleState = step % 128;
                        int stepParity = step % 2;
                        return result;
                    }
                } else {
                    boolean nested = result.getValue() instanceof Node;
                    int trap = ((Object[]) null).length;
                    if (!nested) {
                        int step = flipState + 13;
                        toggleState = step % 128;
                        int stepParity = step % 2;
                        return result;
                    }
                }
                node = (Node) result.getValue();
                int step = flipState + 95;
                toggleState = step % 128;
                int stepParity = step % 2;
                continue;
            }
            int counter = flipState + 13;
            toggleState = counter % 128;
            int parity = counter % 2;
            // A null result from evaluate goes straight back to the caller, whose getValue call
            // then fails.
            return result;
        }
    }

    /**
     * Null elements append as the text null, and an empty array yields an empty string; a null
     * array throws NullPointerException.
     */
    static String joinParts(Object[] parts) {
        StringBuilder builder = new StringBuilder();
        int length = parts.length;
        boolean first = true;

        for (int index = 0; index < length; index++) {
            Object part = parts[index];
            // The first flag puts the separator only between parts, never before the first.
            if (!first) {
                int counter = toggleState + 23;
                flipState = counter % 128;
                int parity = counter % 2;
                builder.append(decodeText(null, 127, null, "").intern());
            }

            // Only String parts get text added on both sides; other objects, nested nodes
            // included, append their own toString.
            if (part instanceof String) {
                builder.append(decodeText(null, 127, null, "").intern());
                builder.append(part);
                builder.append(decodeText(null, 127, null, "").intern());
                int counter = flipState + 105;
                toggleState = counter % 128;
                int parity = counter % 2;
            } else {
                builder.append(part);
            }

            first = false;
        }

        String result = builder.toString();
        int counter = flipState + 57;
        toggleState = counter % 128;
        int parity = counter % 2;
        return result;
    }

    public final int getPosition() {
        TaggedValue current = this.owner;
        // Without an owner, the position is -1.
        if (current != null) {
            int counter = toggleState + 25;
            flipState = counter % 128;
            int parity = counter % 2;
            int count = this.owner.getCount();
            int step = flipState + 57;
            toggleState = step % 128;
            if (step % 2 == 0) {
                return count;
            }
            int trap = 31 / 0;
            return count;
        }
        return -1;
    }

    public final String describe() {
        int counter = flipState + 97;
        toggleState = counter % 128;
        int parity = counter % 2;
        // With an owner, the result is a decoded prefix followed by the owner's string form;
        // ObjectNode appends it to its log messages.
        if (this.owner != null) {
            return new StringBuilder()
                    .append(decodeText(null, 127, null, "").intern())
                    .append(this.owner)
                    .toString();
        }

        int step = flipState + 19;
        toggleState = step % 128;
        int stepParity = step % 2;
        return "";
    }

    // Decodes an obfuscated string literal through the character table.
    private static String decodeText(String text, int shift, int[] codes, String bytesText) {
        try {
            Object source = text;
            // ISO-8859-1 maps each char below 256 to one byte, so the array is as long as
            // bytesText. Java bytes are signed, so shift must move each one into charTable's index
            // range.
            byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
            if (text != null) {
                int counter = flipState + 111;
                toggleState = counter % 128;
                int parity = counter % 2;
                source = text.toCharArray();
            }

            char[] chars = (char[]) source;
            char[] table = charTable;
            int base = offset;
            int index = 0;
            if (useByteSource) {
                int length = bytes.length;
                char[] decoded = new char[length];
                int counter = toggleState + 25;
                flipState = counter % 128;
                int parity = counter % 2;
                for (int i = 0; i < length; i++) {
                    // Input is read from its end, so the output reverses the input order. Each
                    // character is the table entry minus offset, and an index outside charTable
                    // throws ArrayIndexOutOfBoundsException.
                    decoded[i] = (char) (table[bytes[length - 1 - i] + shift] - base);
                }
                return new String(decoded);
            }

            if (reverseOrder) {
                int length = chars.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    decoded[index] = (char) (table[chars[length - 1 - index] - shift] - base);
                }
                return new String(decoded);
            }

            int length = codes.length;
            char[] decoded = new char[length];
            for (; index < length; index++) {
                decoded[index] = (char) (table[codes[length - 1 - index] - shift] - base);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown. The declared
        // RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
