/*
 * Holds a method description (a type, a count, an enabled flag and a list of related classes, on
 * top of the inherited values that setValues fills) and exposes it through typed getters and
 * through name-based dispatch. Both dispatch methods turn the incoming name into an index by
 * switching on its hash code and confirming with equals against a string decoded at call time,
 * then act on that index. The nested Builder creates one MethodSignature in its constructor and
 * hands that same instance out from build, so later builder calls still change it.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodSignature extends ScriptObject {
    /**
     * Source chars for the outer decryptString, which reads the slice from offset to offset +
     * length - 1.
     */
    private static char[] cipherKey = {};
    /**
     * Multiplied by each char's position during decoding, so the same source char decodes
     * differently at different positions.
     */
    private static long seed = 400819353897964897L;

    private boolean enabled;
    private Class type;
    private int count2;

    /**
     * Types related to the method signature
     */
    private List<Class> classes = new ArrayList<>();

    /**
     * Field initializers run before this body, so classes is already a list when reset clears it.
     */
    public MethodSignature() {
        reset();
    }

    @Override
    protected final void reset() {
        // The inherited state is cleared first, so a reset signature carries no values from an
        // earlier setValues.
        super.reset();
        type = null;
        count2 = 0;
        enabled = true;
        classes.clear();
    }

    /**
     * Repeats reset's steps inline before assigning, so classes added earlier are dropped and
     * every field ends up set by this call alone.
     */
    public final void set(Class type, int count2, boolean enabled, int defaultValue, int numberValue, boolean flag, int count) {
        super.reset();
        this.type = null;
        this.count2 = 0;
        this.enabled = true;
        classes.clear();

        // Inherited values are filled before the own fields, and the own fields are assigned last
        // from the arguments.
        super.setValues(defaultValue, numberValue, flag, count);
        this.type = type;
        this.count2 = count2;
        this.enabled = enabled;
    }

    public final Class getType() {
        return type;
    }

    public final int getCount2() {
        return count2;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the live list, so a caller that adds or removes entries changes this signature.
     */
    public final List<Class> getClasses() {
        return classes;
    }

    @Override
    public final Object dispatch(String name, List<Object> args, CallContext context, Arguments arguments) {
        // The hash code picks the candidate; only that string is decrypted and compared
        int index = -1;
        // A name whose hash matches a case but whose text differs leaves index at -1 and falls
        // through to the superclass.
        switch (name.hashCode()) {
            case -1697766748:
                if (name.equals(decryptString(9, '\u0129', 13).intern())) {
                    index = 1;
                }
                break;
            case -1694235413:
                if (name.equals(decryptString(35, '\0', 24).intern())) {
                    index = 3;
                }
                break;
            case -514282226:
                if (name.equals(decryptString(22, '\ubf4c', 13).intern())) {
                    index = 2;
                }
                break;
            case 206689723:
                if (name.equals(decryptString(0, '\u0597', 9).intern())) {
                    index = 0;
                }
                break;
            case 463659024:
                if (name.equals(decryptString(59, '\u9394', 16).intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Index 0 passes seven arguments to set in positional order, and indexes 1 to 4 return the
        // current field values.
        switch (index) {
            case 0:
                set(getArgument(args, 0, Class.class), getArgument(args, 1, Integer.class),
                        getArgument(args, 2, Boolean.class), getArgument(args, 3, Integer.class),
                        getArgument(args, 4, Integer.class), getArgument(args, 5, Boolean.class),
                        getArgument(args, 6, Integer.class));
                // set returns nothing, so the dispatch result is null.
                return null;
            case 1:
                return type;
            case 2:
                return count2;
            case 3:
                return enabled;
            case 4:
                return classes;
            default:
                // Names not matched above are handed to the superclass unchanged.
                return super.dispatch(name, args, context, arguments);
        }
    }

    /**
     * Builds each char by XOR-ing a cipherKey char, the seed times the position, and the per-call
     * key, keeping the low 16 bits.
     */
    private static String decryptString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // At i = 0 the seed term is 0, so the first char is just cipherKey[offset] ^ key.
            chars[i] = (char) (cipherKey[offset + i] ^ (seed * i) ^ key);
        }
        return new String(chars);
    }

    public static class Builder extends Holder implements Invocable {
        private static long keySeed;
        private static int extraKey;

        /**
         * The one instance every setter mutates and build returns.
         */
        private MethodSignature signature;

        public Builder() {
            signature = new MethodSignature();
        }

        public final Builder setType(Class type) {
            signature.type = type;
            return this;
        }

        public final Builder disable() {
            signature.enabled = false;
            return this;
        }

        public final Builder markStatic() {
            // OR keeps bits already set: a defaultValue of 1 becomes 9.
            signature.defaultValue = signature.defaultValue | 8;
            return this;
        }

        public final Builder markPublic() {
            // Sets bit 0x10 in numberValue without touching defaultValue.
            signature.numberValue = signature.numberValue | 0x10;
            return this;
        }

        public final Builder finalOnly() {
            // Combined with markStatic this gives 8 | 16 = 24 in defaultValue, in either order.
            signature.defaultValue = signature.defaultValue | 0x10;
            return this;
        }

        public final Builder addClass(Class clazz) {
            signature.classes.add(clazz);
            return this;
        }

        public final MethodSignature build() {
            // No copy is made, so calling setters after build alters the returned object too.
            return signature;
        }

        @Override
        public final Object dispatch(String name, List<Object> args, CallContext context, Arguments arguments) {
            // The hash code picks the candidate; only that string is decrypted and compared
            int index = -1;
            // Unlike the outer dispatch, an unmatched name here returns null at the default case
            // instead of delegating.
            switch (name.hashCode()) {
                case -1347544616:
                    if (name.equals(decryptString("\0\0\0\0", 0, '\u8d37', "", "").intern())) {
                        index = 2;
                    }
                    break;
                case -923635536:
                    if (name.equals(decryptString("\0\0\0\0", -642132095, '\u45a2', "", "").intern())) {
                        index = 0;
                    }
                    break;
                case -216533736:
                    if (name.equals(decryptString("\0\0\0\0", 0, '\0', "", "").intern())) {
                        index = 1;
                    }
                    break;
                case 94094958:
                    if (name.equals(decryptString("\0\0\0\0", -126425280, '\udbec', "", "").intern())) {
                        index = 8;
                    }
                    break;
                case 108404047:
                    if (name.equals(decryptString("\0\0\0\0", -258713456, '\ube7b', "", "").intern())) {
                        index = 7;
                    }
                    break;
                case 387034026:
                    if (name.equals(decryptString("\0\0\0\0", 0, '\uf57d', "", "").intern())) {
                        index = 5;
                    }
                    break;
                case 391966482:
                    if (name.equals(decryptString("\0\0\0\0", -406213706, '\0', "", "").intern())) {
                        index = 3;
                    }
                    break;
                case 1067445448:
                    if (name.equals(decryptString("\0\0\0\0", 387843857, '\u18b7', "", "").intern())) {
                        index = 6;
                    }
                    break;
                case 1423210564:
                    if (name.equals(decryptString("\0\0\0\0", 1783996251, '\0', "", "").intern())) {
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    signature.type = getArgument(args, 0, Class.class);
                    return this;
                case 1:
                    signature.count2 = getArgument(args, 0, Integer.class);
                    return this;
                case 2:
                    signature.enabled = getArgument(args, 0, Boolean.class);
                    return this;
                case 3:
                    // The argument's bits are merged into the existing ones, so earlier bits are
                    // never cleared this way.
                    signature.defaultValue = (signature.defaultValue |
                            getArgument(args, 0, Integer.class));
                    return this;
                case 4:
                    signature.numberValue = (signature.numberValue |
                            getArgument(args, 0, Integer.class));
                    return this;
                case 5:
                    boolean flag = getArgument(args, 0, Boolean.class);
                    // With only one argument, count is stored as -1.
                    int count = -1;
                    if (args.size() > 1) {
                        count = getArgument(args, 1, Integer.class);
                    }
                    signature.flag = flag;
                    signature.count = count;
                    return this;
                case 6:
                    signature.classes.add(getArgument(args, 0, Class.class));
                    return this;
                case 7:
                    // Clears the same instance, including its classes and inherited state, and
                    // keeps the builder usable.
                    signature.reset();
                    return this;
                case 8:
                    // Hands out the live instance, the same as build.
                    return signature;
                default:
                    return null;
            }
        }

        private static String decryptString(String counter, int increment, char mask, String key, String data) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] counterChars = counter != null ? counter.toCharArray() : null;

            // mix works on these copies, so each call starts from the values passed in.
            char[] keyCopy = Arrays.copyOf(keyChars, keyChars.length);
            char[] counterCopy = Arrays.copyOf(counterChars, counterChars.length);

            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            // The char addition wraps modulo 65536, so only the low 16 bits of increment matter.
            counterCopy[2] += (char) increment;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The key and counter state change on every step, so mix must run before each char
                // is read, and in index order.
                CharMixer.mix(keyCopy, counterCopy, i);
                // (i + 3) % 4 cycles through the first four key chars starting at index 3: i = 0
                // reads 3, i = 1 reads 0, and i = 5 reads 0.
                result[i] = (char) (dataChars[i] ^
                                    keyCopy[(i + 3) % 4] ^
                                    keySeed ^
                                    extraKey ^
                                    '\u6fca');
            }

            return new String(result);
        }
    }
}
