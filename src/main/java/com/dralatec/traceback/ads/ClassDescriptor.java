/*
 * Models one Java class for a script runtime: its Class object, an int modifier value, a hidden
 * flag, a list of declared classes, a list of interfaces and an index. Script code reaches it by
 * name through dispatch, which turns a method name into either a full initialization or a read of
 * one field, and hands any other name to the superclass. The nested builder fills a single
 * descriptor through chained named calls and finally hands that same object out. Method names are
 * compared against strings built at call time by the two decodeString helpers. The static counters
 * are shared by every instance and rewritten by most methods.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassDescriptor extends ScriptObject {
    /**
     * Null after every reset until init or the builder assigns it.
     */
    private Class targetClass;
    private int modifiers;
    private boolean hidden;
    /**
     * Starts as a fresh ArrayList, but the init path in dispatch swaps in the caller's list, so
     * later clears and adds then touch that caller-owned list.
     */
    private List<Class> declaredClasses = new ArrayList<>();
    /**
     * Unlike declaredClasses this is set to null by reset, so readers must allow for a null
     * result.
     */
    private List<Class> interfaces;
    /**
     * Reset sets this to -1; only the init path and the builder's setIndex give it another value.
     */
    private int index;
    /**
     * Shared by all instances; most methods overwrite one counter with the other plus a constant,
     * reduced mod 128, so after the first such write both stay in 0..127.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Subtracted from every character in the outer decodeString after the per-call offset is
     * added.
     */
    private static int keyOffset = 31;

    public ClassDescriptor() {
        // Runs the same reset used before re-initialization, so a new descriptor starts in the
        // same state as a reset one.
        reset();
    }

    /**
     * Clears this class's fields and also calls the superclass reset, so both layers return to
     * defaults together.
     */
    @Override
    protected final void reset() {
        int i = counterA + 13;
        counterB = i % 128;
        // The default modifiers and hidden values depend on counter parity: i = counterA + 13;
        // even i gives modifiers 0 and hidden true, odd i gives modifiers 1 and hidden false. With
        // counterA at its starting 1, i is 14, so the first reset yields 0 and true.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            super.reset();
            this.targetClass = null;
            this.modifiers = 0;
            this.hidden = true;
        } else {
            super.reset();
            this.targetClass = null;
            this.modifiers = 1;
            this.hidden = false;
        }
        // Clears the list in place rather than replacing it; after init has stored a caller's
        // list, this empties that caller's list.
        this.declaredClasses.clear();
        this.interfaces = null;
        this.index = -1;
    }

    public final Class getTargetClass() {
        int i = counterA + 125;
        counterB = i % 128;
        Class cls;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            cls = this.targetClass;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            cls = this.targetClass;
        }
        return cls;
    }

    public final int getModifiers() {
        int i = counterB + 25;
        counterA = i % 128;
        int i1 = i % 2;
        int i2 = this.modifiers;
        int i3 = counterA + 51;
        counterB = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return i2;
        }
        try {
            int length = ((Object[]) null).length;
            return i2;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    public final boolean isHidden() {
        int i = counterB + 47;
        counterA = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            z = this.hidden;
            try {
                ((ClassDescriptor) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            z = this.hidden;
        }
        int i1 = counterA + 71;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return z;
    }

    /**
     * Returns the live field, not a copy, so changes made by the caller show up in this
     * descriptor.
     */
    public final List<Class> getDeclaredClasses() {
        int i = counterB + 101;
        counterA = i % 128;
        int i1 = i % 2;
        List<Class> list = this.declaredClasses;
        int i2 = counterB + 79;
        counterA = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return list;
        }
        try {
            ((ClassDescriptor) null).superHashCode();
            return list;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Can return null, because reset clears this field to null and the builder sets it only on
     * request.
     */
    public final List<Class> getInterfaces() {
        int i = counterA + 123;
        counterB = i % 128;
        List<Class> list;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            list = this.interfaces;
        } else {
            list = this.interfaces;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i1 = counterA + 117;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return list;
    }

    public final int getIndex() {
        int i = counterB + 115;
        counterA = i % 128;
        int i1 = i % 2;
        int i2 = this.index;
        int i3 = counterB + 59;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }

    @Override
    public final Object dispatch(String str, List<Object> list, CallContext context, Arguments arguments) {
        int i;
        // Resolves the name in two steps: a hashCode switch narrows it to one candidate, then
        // equals on the decoded string confirms it, so a hash collision falls to -1 and reaches
        // the superclass.
        switch (str.hashCode()) {
            case -1459300997:
                if (str.equals(decodeString(true, 9, 30, 134, "").intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case -1241061379:
                if (str.equals(decodeString(false, 1, 14, 134, "").intern())) {
                    int i1 = counterA + 119;
                    counterB = i1 % 128;
                    int i2 = i1 % 2;
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case -1088102080:
                {
                    if ((str.equals(decodeString(false, 7, 22, 135, "").intern()) ? 0 : 1) != 0) {
                        i = -1;
                        break;
                    }
                    int i1 = counterA + 9;
                    counterB = i1 % 128;
                    int i2 = i1 % 2;
                    i = 4;
                    break;
                }
            case 206689723:
                if (str.equals(decodeString(false, 7, 9, 134, "").intern())) {
                    int i1 = counterB + 93;
                    counterA = i1 % 128;
                    int i2 = i1 % 2;
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case 853613177:
                if (str.equals(decodeString(true, 13, 18, 136, "").intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 1891399424:
                if ((str.equals(decodeString(false, 19, 21, 133, "").intern()) ? 0 : 1) != 0) {
                    i = -1;
                    break;
                }
                i = 6;
                break;
            case 1937715060:
                if (str.equals(decodeString(true, 14, 19, 134, "").intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        // Action 0 initializes every field; actions 1 to 6 each return one field, with ints and
        // booleans boxed.
        switch (i) {
            case 0:
                {
                    // Init expects ten positional arguments: class, modifiers, hidden,
                    // declared-classes list, interfaces list and index, then four values for the
                    // superclass.
                    Class cls = getArgument(list, 0, Class.class);
                    int intValue = getArgument(list, 1, Integer.class).intValue();
                    boolean booleanValue = getArgument(list, 2, Boolean.class).booleanValue();
                    List list2 = getArgument(list, 3, List.class);
                    List list3 = getArgument(list, 4, List.class);
                    int intValue2 = getArgument(list, 5, Integer.class).intValue();
                    int intValue3 = getArgument(list, 6, Integer.class).intValue();
                    int intValue4 = getArgument(list, 7, Integer.class).intValue();
                    boolean booleanValue2 = getArgument(list, 8, Boolean.class).booleanValue();
                    int intValue5 = getArgument(list, 9, Integer.class).intValue();
                    // Reset runs before the assignments so the superclass state is restored before
                    // setValues writes over it; it also clears the old declared-classes list
                    // before it is replaced.
                    reset();
                    this.targetClass = cls;
                    this.modifiers = intValue;
                    this.hidden = booleanValue;
                    // Stores the caller's list by reference, so the descriptor and the caller then
                    // share one list.
                    this.declaredClasses = list2;
                    this.interfaces = list3;
                    this.index = intValue2;
                    // Arguments 6 to 9 (int, int, boolean, int) go to the superclass in that
                    // order.
                    super.setValues(intValue3, intValue4, booleanValue2, intValue5);
                    return null;
                }
            case 1:
                return this.targetClass;
            case 2:
                return this.modifiers;
            case 3:
                return this.hidden;
            case 4:
                return this.declaredClasses;
            case 5:
                return this.interfaces;
            case 6:
                return this.index;
            default:
                // Names this class does not recognize are left to the superclass, which gets the
                // original arguments unchanged.
                return super.dispatch(str, list, context, arguments);
        }
    }

    // Shifts each char by a key, rotates the result by i positions and optionally reverses it.
    private static String decodeString(boolean z, int i, int i2, int i3, String str) {
        int i4 = 0;
        // Works on the characters of str; the output length comes from i2, not from the length of
        // str.
        char[] charArray = (char[]) ((str != null ? 0 : 1) != 1 ? str.toCharArray() : str);
        char[] cArr = new char[i2];
        // Each output char is the input char plus i3 minus keyOffset, computed in two steps and
        // truncated to 16 bits by the char casts.
        for (int i5 = 0; i5 < i2; i5++) {
            cArr[i5] = (char) (charArray[i5] + i3);
            cArr[i5] = (char) (cArr[i5] - keyOffset);
        }
        // Rotates left by i using a copy: with length 5 and i 2, result positions 0 to 4 take copy
        // positions 2, 3, 4, 0, 1. The second arraycopy moves the first i chars to the end, the
        // third moves the rest to the front.
        if ((i > 0 ? 1 : 0) == 1) {
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, 0, cArr2, 0, i2);
            System.arraycopy(cArr2, 0, cArr, i2 - i, i);
            System.arraycopy(cArr2, i, cArr, 0, i2 - i);
        }
        // When z is set, the rotated array is written back in reverse order into a new array.
        if (z) {
            int i6 = counterA + 29;
            counterB = i6 % 128;
            char[] cArr3;
            if ((i6 % 2 != 0 ? 73 : 66) != 73) {
                cArr3 = new char[i2];
            } else {
                cArr3 = new char[i2];
                i4 = 1;
            }
            for (; (i4 < i2 ? 70 : 96) != 96; i4++) {
                cArr3[i4] = cArr[(i2 - i4) - 1];
            }
            int i7 = counterA + 5;
            counterB = i7 % 128;
            int i8 = i7 % 2;
            cArr = cArr3;
        }
        String str2 = new String(cArr);
        int i9 = counterB + 41;
        counterA = i9 % 128;
        if (i9 % 2 == 0) {
            try {
                ((ClassDescriptor) null).superHashCode();
                return str2;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return str2;
    }

    /**
     * Collects descriptor values one named call at a time; each setter returns the builder itself
     * so calls can be chained, and a final call returns the built descriptor.
     */
    public static class ClassDescriptorBuilder extends Holder implements Invocable {
        /**
         * One descriptor per builder; it is never replaced, so every call, including reset and the
         * final call, works on this same object.
         */
        private ClassDescriptor descriptor = new ClassDescriptor();
        private static int counterA;
        private static int counterB = 1;
        /**
         * Multiplied by the character position in the inner decodeString; only the low 16 bits of
         * each product reach the output char.
         */
        private static long decodeKey = 8420276084539637298L;
        /**
         * Source characters for the inner decodeString, read from a caller-given offset.
         */
        private static char[] keyChars = {};

        @Override
        public final Object dispatch(String str, List<Object> list, CallContext context, Arguments arguments) {
            while (true) {
                int hashCode = str.hashCode();
                int i = 4;
                int i1 = -1;
                switch (hashCode) {
                    case -2020212392:
                        if (str.equals(decodeString(153, '\0', 21).intern())) {
                            int i2 = counterB + 57;
                            counterA = i2 % 128;
                            i = (i2 % 2 != 0 ? 1 : 0) != 0 ? 119 : 8;
                            break;
                        }
                        i = -1;
                        break;
                    case -600792781:
                        if (str.equals(decodeString(58, '\0', 11).intern())) {
                            int i2 = counterB + 59;
                            counterA = i2 % 128;
                            int i3 = i2 % 2;
                            i = 3;
                            break;
                        }
                        i = -1;
                        break;
                    case 94094958:
                        {
                            if ((str.equals(decodeString(179, '\0', 5).intern()) ? 1 : 0) != 1) {
                                i = -1;
                                break;
                            }
                            int i2 = counterB + 75;
                            counterA = i2 % 128;
                            int i3 = i2 % 2;
                            i = 10;
                            break;
                        }
                    case 108404047:
                        if (str.equals(decodeString(174, '\0', 5).intern())) {
                            i = 9;
                            break;
                        }
                        i = -1;
                        break;
                    case 132643084:
                        if ((str.equals(decodeString(37, '\u4713', 21).intern()) ? 0 : 1) != 1) {
                            int i2 = counterA + 75;
                            counterB = i2 % 128;
                            if (i2 % 2 == 0) {
                                break;
                            }
                            i = 2;
                            break;
                        }
                        i = -1;
                        break;
                    case 200590504:
                        {
                            if ((str.equals(decodeString(69, '\u8e83', 24).intern()) ? 77 : 43) != 77) {
                                i = -1;
                                break;
                            }
                            int i2 = counterA + 113;
                            counterB = i2 % 128;
                            int i3 = i2 % 2;
                            break;
                        }
                    case 387034026:
                        if (str.equals(decodeString(135, '\u3fe0', 18).intern())) {
                            i = 7;
                            break;
                        }
                        i = -1;
                        break;
                    case 391966482:
                        if (str.equals(decodeString(93, '\u679b', 21).intern())) {
                            i = 5;
                            break;
                        }
                        i = -1;
                        break;
                    case 393987200:
                        if (str.equals(decodeString(0, '\u5b5c', 19).intern())) {
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    case 1423210564:
                        if (str.equals(decodeString(114, '\u5fb7', 21).intern())) {
                            i = 6;
                            break;
                        }
                        i = -1;
                        break;
                    case 1773646829:
                        if ((str.equals(decodeString(19, '\0', 18).intern()) ? 39 : 26) != 39) {
                            i = -1;
                            break;
                        }
                        i = 1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Actions 0 to 8 change the descriptor and return the builder, 9 resets it, 10
                // returns it, and any other value returns null.
                switch (i) {
                    case 0:
                        {
                            Class cls = getArgument(list, 0, Class.class);
                            // The static helpers write private fields of the outer class; the
                            // value they return is ignored here.
                            ClassDescriptor.setTargetClass(this.descriptor, cls);
                            return this;
                        }
                    case 1:
                        {
                            List list2 = getArgument(list, 0, List.class);
                            ClassDescriptor.setInterfaces(this.descriptor, list2);
                            return this;
                        }
                    case 2:
                        {
                            int intValue = getArgument(list, 0, Integer.class).intValue();
                            ClassDescriptor.setIndex(this.descriptor, intValue);
                            return this;
                        }
                    case 3:
                        {
                            int intValue = getArgument(list, 0, Integer.class).intValue();
                            ClassDescriptor.setModifiers(this.descriptor, intValue);
                            return this;
                        }
                    case 4:
                        {
                            boolean booleanValue = getArgument(list, 0, Boolean.class).booleanValue();
                            ClassDescriptor.setHidden(this.descriptor, booleanValue);
                            return this;
                        }
                    case 5:
                        {
                            int intValue = getArgument(list, 0, Integer.class).intValue();
                            ScriptObject scriptObject = this.descriptor;
                            // ORs the argument into the superclass's defaultValue, so bits set by
                            // earlier calls stay set.
                            scriptObject.defaultValue |= intValue;
                            return this;
                        }
                    case 6:
                        {
                            int intValue2 = getArgument(list, 0, Integer.class).intValue();
                            ScriptObject scriptObject2 = this.descriptor;
                            // Accumulates bits into numberValue the same way: 4 then 1 leaves 5.
                            scriptObject2.numberValue |= intValue2;
                            return this;
                        }
                    case 7:
                        {
                            boolean booleanValue = getArgument(list, 0, Boolean.class).booleanValue();
                            // The second argument is optional; with only one argument count
                            // becomes -1, the initial value of i1.
                            int intValue3 = list.size() > 1 ? getArgument(list, 1, Integer.class).intValue() : i1;
                            this.descriptor.flag = booleanValue;
                            this.descriptor.count = intValue3;
                            return this;
                        }
                    case 8:
                        {
                            Class cls = getArgument(list, 0, Class.class);
                            // Adds to the descriptor's live list, which after an init may be a
                            // list owned by someone else.
                            ClassDescriptor.declaredClassesOf(this.descriptor).add(cls);
                            return this;
                        }
                    case 9:
                        // Resets the same descriptor in place, so a reference handed out earlier
                        // by action 10 sees the reset.
                        this.descriptor.reset();
                        return this;
                    case 10:
                        // Returns the held descriptor itself, not a copy, so later builder calls
                        // still change it.
                        return this.descriptor;
                    default:
                        // Unknown names return null here; unlike the outer class, nothing is
                        // passed to a superclass.
                        return null;
                }
            }
        }

        // XORs each key char with its position times the key and with the given char.
        private static String decodeString(int i, char c, int i2) {
            // Counter parity picks the first position to fill: 0 fills every char, 1 leaves
            // position 0 as the zero char.
            int i4 = counterA + 105;
            counterB = i4 % 128;
            char[] cArr;
            int i5;
            if ((i4 % 2 == 0 ? 60 : 73) != 73) {
                cArr = new char[i2];
                i5 = 1;
            } else {
                cArr = new char[i2];
                i5 = 0;
            }
            for (; (i5 < i2 ? 1 : 0) != 0; i5++) {
                // Char k is keyChars[i + k] XOR (k times decodeKey) XOR c; the product is a long
                // and the cast keeps its low 16 bits. For example, at k 0 the product is 0, so the
                // char is keyChars[i] XOR c.
                cArr[i5] = (char) (int) (keyChars[i + i5] ^ i5 * decodeKey ^ c);
            }
            String str = new String(cArr);
            int i6 = counterB + 37;
            counterA = i6 % 128;
            int i7 = i6 % 2;
            return str;
        }
    }

    /**
     * Package-level setter used by the builder because the field is private; it returns the value
     * it stored.
     */
    static Class setTargetClass(ClassDescriptor classDescriptor, Class cls) {
        int i = counterB + 103;
        counterA = i % 128;
        int i1 = i % 2;
        classDescriptor.targetClass = cls;
        int i2 = counterA + 125;
        counterB = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return cls;
        }
        try {
            int length = ((Object[]) null).length;
            return cls;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Gives the builder the live list so that its adds land in this descriptor.
     */
    static List declaredClassesOf(ClassDescriptor classDescriptor) {
        int i = counterB + 107;
        counterA = i % 128;
        int i1 = i % 2 == 0 ? 66 : 49;
        List<Class> list = classDescriptor.declaredClasses;
        if (i1 != 49) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = counterB + 37;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Stores the list reference without copying it; the same list object is returned.
     */
    static List setInterfaces(ClassDescriptor classDescriptor, List list) {
        int i = counterB + 99;
        counterA = i % 128;
        int i1 = i % 2;
        classDescriptor.interfaces = list;
        int i2 = counterB + 77;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Writes the index and returns it unchanged, as the other static setters do.
     */
    static int setIndex(ClassDescriptor classDescriptor, int i) {
        int i1 = counterB + 23;
        counterA = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 83;
        classDescriptor.index = i;
        if (i2 != 83) {
            try {
                ((ClassDescriptor) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = counterB + 123;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return i;
    }

    /**
     * Sets the hidden flag for the builder and returns the stored value.
     */
    static boolean setHidden(ClassDescriptor classDescriptor, boolean z) {
        int i = counterA + 47;
        counterB = i % 128;
        int i1 = i % 2;
        classDescriptor.hidden = z;
        int i2 = counterB + 83;
        counterA = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return z;
        }
        try {
            int i3 = 21 / 0;
            return z;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Replaces the whole modifier value; unlike the superclass bit fields, nothing is ORed in.
     */
    static int setModifiers(ClassDescriptor classDescriptor, int i) {
        int i1 = counterB + 41;
        counterA = i1 % 128;
        int i2 = i1 % 2 == 0 ? 70 : 59;
        classDescriptor.modifiers = i;
        if (i2 != 59) {
            try {
                ((ClassDescriptor) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return i;
    }

    /**
     * Calls the superclass hashCode implementation directly, so any hashCode override added to
     * this class would not affect it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
