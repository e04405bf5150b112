/*
 * Evaluates an assignment-style node: it resolves a delegate node, stores the raw result in the
 * supplied Arguments under the key's name, and returns the wrapped result. Equality and hashing
 * cover the key and the delegate together. toString joins them around a separator produced by a
 * private char-table decoder.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

public final class Binding extends Node {
    private VariableReference key;
    private Node delegate;

    public Binding(VariableReference variableReference, Node node, TaggedValue taggedValue) {
        super(taggedValue);
        this.key = variableReference;
        this.delegate = node;
    }

    /**
     * The delegate is resolved before the put, so while it runs it sees the arguments without this
     * binding's new entry. The map gets the unwrapped object, while the caller gets the Value
     * itself with any flags set on it.
     */
    @Override
    public final Value evaluate(Arguments arguments, EvalContext evalContext) {
        Value resolve = this.delegate.resolve(arguments, evalContext);
        arguments.put(this.key.getName(), resolve.getValue());
        return resolve;
    }

    @Override
    public final String toString() {
        return this.key + decode(null, 127, null, "").intern() + this.delegate;
    }

    /**
     * Compares key and delegate null-safely, so two bindings whose fields are both null are equal.
     * It uses the same two fields as hashCode, so equal bindings hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Binding binding = (Binding) o;
        VariableReference variableReference = this.key;
        if (variableReference != null) {
            if (!variableReference.equals(binding.key)) {
                return false;
            }
        } else if (binding.key != null) {
            return false;
        }
        Node node = this.delegate;
        if (node != null) {
            return node.equals(binding.delegate);
        }
        return binding.delegate == null;
    }

    /**
     * Computes 31 * keyHash + delegateHash, with a null field counting as 0; for example, key hash
     * 2 and delegate hash 5 give 62 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        VariableReference variableReference = this.key;
        int i = 0;
        int hashCode = (variableReference != null ? variableReference.hashCode() : 0) * 31;
        Node node = this.delegate;
        if (node != null) {
            i = node.hashCode();
        }
        return hashCode + i;
    }

    private static int keyOffset = 219;
    private static char[] keyChars = new char[]{'\u00fb', '\u0118'};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    // Reads the input back to front, looks each shifted code up in keyChars and subtracts keyOffset.
    private static String decode(String charInput, int shift, int[] codeInput, String byteInput) {
        byte[] bytes = byteInput != null ? byteInput.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] chars = charInput != null ? charInput.toCharArray() : null;
        char[] table = keyChars;
        int offset = keyOffset;

        // The byte input wins whenever decodeFromBytes is set. ISO-8859-1 yields one byte per
        // char, and the table index is that byte plus shift, whereas the char and int paths below
        // subtract shift.
        if (decodeFromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }

        // Reached only when decodeFromBytes is false; codeInput is read only when both flags are
        // false.
        if (decodeFromChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }

        int length = codeInput.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codeInput[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }
}
