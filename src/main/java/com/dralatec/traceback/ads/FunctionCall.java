/*
 * Represents a named call node in an evaluated expression tree and runs it. evaluate first
 * resolves every argument node in order through evaluateArgs. It then takes one of three routes:
 * one name decoded from the class's character table logs the first argument value, a name the
 * current scope defines runs that scope function, and any other name goes to the context's bridge.
 * format and toString render the name and joined argument nodes between decoded separators, while
 * equals and hashCode depend on the name and the argument array contents.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends Node {
    private static char[] TABLE = {};
    private static int OFFSET = 259;
    private static boolean CHAR_MODE = true;
    private static boolean BYTE_MODE = true;
    private String name;
    private Node[] args;

    public FunctionCall(String name, List<Node> args, TaggedValue tag) {
        super(tag);
        this.name = StringUtil.normalize(name);
        // The list is copied into an array this node owns, so later changes to the caller's list
        // do not alter the node.
        this.args = new Node[args.size()];
        args.toArray(this.args);
    }

    final String getName() {
        return this.name;
    }

    final Node[] getArgs() {
        Node[] result = this.args;
        return result;
    }

    @Override
    public Value evaluate(Arguments args, EvalContext scriptContext) {
        List<Object> argList = evaluateArgs(args, scriptContext);
        // Arguments have already been resolved when this name check runs, so they are evaluated on
        // this path too; the logged text is the first argument value, and the call yields a Value
        // holding null.
        if (this.name.equals(decode(null, 127, null, "").intern())) {
            Logger.log(decode(null, 127, null, "").intern() + scriptContext.getTag(), "" + argList.get(0));
            return new Value(null);
        }
        // The character comparison only tests whether the scope resolves the name: a null lookup
        // yields 6, which is not '+', and sends the call to the bridge with the raw argument
        // values.
        if ((scriptContext.getScope().getFunction(this.name) != null ? '+' : 6) != '+') {
            return new Value(scriptContext.getBridge().call(scriptContext, this.name, argList, args));
        }

        // The scope function is looked up a second time here, and its result is forced to
        // non-negated before it is returned.
        return scriptContext.getScope().getFunction(this.name).execute(args, scriptContext, argList).setNegated(false);
    }

    final List<Object> evaluateArgs(Arguments args, EvalContext scriptContext) {
        List<Object> argValues = new ArrayList<>();
        for (Node arg : this.args) {
            argValues.add(arg.resolve(args, scriptContext).getValue());
        }
        return argValues;
    }

    @Override
    public String toString() {
        return format(this.args);
    }

    String format(Object[] arg) {
        return this.name + decode(null, 127, null, "").intern() + joinParts(arg) + decode(null, 127, null, "").intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        FunctionCall that = (FunctionCall) o;

        if (!this.name.equals(that.name)) {
            return false;
        }
        return Arrays.equals(this.args, that.args);
    }

    @Override
    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        return result * 31 + Arrays.hashCode(this.args);
    }

    // Decodes an obfuscated string literal from the lookup table, reading the input backwards
    private static String decode(String chars, int shift, int[] codes, String bytes) {
        byte[] data = bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] charData = chars != null ? chars.toCharArray() : null;
        char[] table = TABLE;
        int offset = OFFSET;
        // BYTE_MODE is true and never reassigned in this class, so this branch is the one that
        // runs; each output character reads the input from the end backwards, adds shift to the
        // byte value to index TABLE, and subtracts OFFSET.
        if (BYTE_MODE) {
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[data[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }
        if (CHAR_MODE) {
            int length = charData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charData[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }
}
