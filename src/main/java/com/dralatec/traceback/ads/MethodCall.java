/*
 * Extends a function call with a target expression and an optional list of parameter-type nodes,
 * and runs it as a method call on the target's value. evaluate resolves the arguments first and
 * then tries four routes in turn: a parent-scope function when the target is a variable with one
 * decoded name, the target's dispatch when it is Invocable, its call when it is BridgeFunctions,
 * and finally Java reflection. Given type nodes, reflection finds the method by those exact
 * classes; otherwise it matches by the runtime argument values. Message and rendering strings are
 * rebuilt by unpack from the static tables.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MethodCall extends FunctionCall {
    private static short[] SHORTS;
    private static byte[] BYTES = {};
    private static int CHAR_OFFSET = 1636213435;
    private static int LENGTH_OFFSET = 5;
    private static int INDEX_OFFSET = 668232875;
    private Node target;
    private Node[] args2;

    public MethodCall(Node target, String name, List<Node> args2, List<Node> args, TaggedValue tag) {
        super(name, args, tag);
        this.target = target;
        // A null type list stays null, which selects lookup by argument values in evaluate and an
        // empty rendering in formatArguments.
        if (args2 != null) {
            this.args2 = new Node[args2.size()];
            args2.toArray(this.args2);
        }
    }

    @Override
    public final Value evaluate(Arguments args, EvalContext ctx) {
        List<Object> argValues = evaluateArgs(args, ctx);
        if ((this.target instanceof VariableReference)
                && (((VariableReference) this.target).getName().equals(unpack(-1636213320, (byte) -2, (short) 0, -6, -668232875).intern()))) {
            // This path skips the current scope and runs the named function from the parent scope,
            // with its result forced to non-negated.
            return ctx.getScope().getParent().getFunction(getName()).execute(args, ctx, argValues).setNegated(false);
        }

        Object thiz = this.target.resolve(args, ctx).getValue();
        Object result;
        if ((thiz instanceof Invocable)) {
            result = ((Invocable) thiz).dispatch(getName(), argValues, ctx.getEnvironment(), args);
            return new Value(result);
        }
        if ((thiz instanceof BridgeFunctions)) {
            result = ((BridgeFunctions) thiz).call(ctx, getName(), argValues, args);
            return new Value(result);
        }
        try {
            Method method;
            if (this.args2 == null) {
                method = ReflectionHelper2.findMethod(thiz, getName(), argValues);
            } else {
                List<Class> classes = new ArrayList<>();
                for (Node typeNode : this.args2) {
                    // Each type node must resolve to a Class; any other value fails this cast and
                    // ends up wrapped by the generic catch below.
                    classes.add((Class) typeNode.resolve(args, ctx).getValue());
                }
                method = ReflectionHelper2.getMethodExact(thiz, getName(), classes);
            }

            if (method == null) {
                TraceLog.logError(ctx.getTag(), (unpack(-1636213358, (byte) 41, (short) 0, -6, -668232870).intern() + getName() + formatArguments() + unpack(-1636213403, (byte) 37, (short) 0, -6, -668232863).intern() + argValues), null);

                // This exception is caught by the Exception handler below and rethrown wrapped in
                // a RuntimeException, after the error has already been logged.
                throw new NoSuchMethodException(unpack(-1636213358, (byte) 41, (short) 0, -6, -668232870).intern() + getName() + formatArguments() + unpack(-1636213403, (byte) 37, (short) 0, -6, -668232863).intern() + argValues);
            }

            // Exceptions thrown inside the invoked method arrive as InvocationTargetException and
            // are likewise wrapped by the generic handler.
            return new Value(method.invoke(thiz, argValues.toArray()));
        } catch (IllegalAccessException ex) {
            // Access failures and argument mismatches are only logged with this node's text;
            // control falls through, and the method returns null rather than a Value.
            TraceLog.logError(ctx.getTag(), (unpack(-1636213366, (byte) 116, (short) 0, -6, -668232843).intern() + this), ex);
        } catch (IllegalArgumentException ex) {
            TraceLog.logError(ctx.getTag(), (unpack(-1636213366, (byte) 116, (short) 0, -6, -668232843).intern() + this), ex);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return null;
    }

    @Override
    public final String toString() {
        return format(getArgs());
    }

    @Override
    final String format(Object[] arg) {
        return this.target + unpack(-1636213389, (byte) 116, (short) 0, -6, -668232820).intern() + getName() + formatArguments()
                + unpack(-1636213395, (byte) 119, (short) 0, -6, -668232819).intern() + joinParts(arg)
                + unpack(-1636213394, (byte) 80, (short) 0, -6, -668232818).intern();
    }

    private String formatArguments() {
        // Type nodes are shown only when present, joined between two decoded delimiters.
        if (this.args2 != null) {
            return (unpack(-1636213375, (byte) 81, (short) 0, -6, -668232817).intern() + joinParts(this.args2)
                    + unpack(-1636213373, (byte) 92, (short) 0, -6, -668232816).intern());
        }

        return "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MethodCall other = (MethodCall) o;

        if (this.target == null) {
            if (other.target != null) {
                return false;
            }
        } else if (!this.target.equals(other.target)) {
            return false;
        }
        if (this.args2 != null) {
            return this.args2.equals(other.args2);
        }
        return other.args2 == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 31 + (this.target == null ? 0 : this.target.hashCode());
        result = result * 31 + (this.args2 == null ? 0 : this.args2.hashCode());
        return result;
    }

    // Decodes an obfuscated string literal as a chain of character deltas read backwards from the data table
    private static String unpack(int first, byte mask, short delta, int lengthBias, int index) {
        StringBuilder builder = new StringBuilder();
        // Every caller passes -6 as lengthBias, which with LENGTH_OFFSET 5 gives -1; that value
        // signals that the length is read from the table at INDEX_OFFSET plus index instead.
        int length = lengthBias + LENGTH_OFFSET;
        boolean storedLength = length == -1;
        if (storedLength) {
            byte[] bytes = BYTES;
            if (bytes != null) {
                length = (byte) (bytes[INDEX_OFFSET + index] + LENGTH_OFFSET);
            } else {
                length = (short) (SHORTS[INDEX_OFFSET + index] + LENGTH_OFFSET);
            }
        }
        if (length > 0) {
            // Reading starts at the last delta for this string and moves down one entry per
            // character; a stored length moves the start one entry further, past the length entry
            // itself.
            int position = index + length - 2 + INDEX_OFFSET + (storedLength ? 1 : 0);
            // The first character is first plus CHAR_OFFSET, cast to char; it needs no table
            // entry, which is why the loop below starts at 1.
            char c = (char) (first + CHAR_OFFSET);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                short step;
                if (BYTES != null) {
                    step = (byte) (BYTES[position] + delta);
                } else {
                    step = (short) (SHORTS[position] + delta);
                }
                position--;
                // Each step, XORed with mask, is added to the previous character, so the
                // characters form a running sum and char arithmetic wraps modulo 65536.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
