/*
 * Resolves classes, constructors and methods at runtime from a list of argument objects, matching
 * each argument against parameter types with boxing and primitive widening. findMethod and
 * newInstance2 walk public members, filter by name, arity and static flag, then use argsMatch and
 * isAssignable to test each argument. Resolved methods are cached in a concurrent map keyed by
 * MethodKey, and every cache hit is checked against the arguments again before use. The class also
 * filters classes against package prefixes and turns encoded character data into log and key text
 * with decryptString and decodeChars.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionHelper2 {
    // Rolling counters; certain parities send calls into branches that fail at runtime.
    private static int cursorA = 1;
    /**
     * Subtracted from every character in decryptString, so initCharShift must run before any
     * string is decoded.
     */
    private static int charShift;
    /**
     * Concurrent map from (target class, method name, runtime argument classes) to the method
     * found for them; it only ever holds methods that matched.
     */
    private static Map<MethodKey, Method> methodCache;
    private static int cursorB;

    static {
        // initCharShift runs first in the initializer so that charShift is set before any later
        // decoding.
        initCharShift();
        methodCache = new ConcurrentHashMap<>();
        cursorB = (cursorA + 81) % 128;
        if (cursorB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Catches Throwable rather than just ClassNotFoundException, so linkage or initializer errors
     * also come back as null. When logError is set, the failure is reported through TraceLog with
     * the class name and the cause.
     */
    public static Class loadClass(String className, boolean logError) {
        cursorA = (cursorB + 33) % 128;
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            if (logError) {
                TraceLog.logError(decryptString(true, 11, 15, 269, "").intern(), decryptString(true, 5, 6, 254, "").intern() + className + decryptString(true, 10, 10, 259, "").intern(), e);
                cursorB = (cursorA + 35) % 128;
            }
            return null;
        }
    }

    /**
     * Looks up the public constructor whose parameter types equal the given types exactly, with no
     * widening, and passes the list elements in order as arguments.
     */
    public static Object newInstanceWithTypes(Class c, List<Object> args, Class... types) throws Exception {
        cursorB = (cursorA + 113) % 128;
        Object obj = c.getConstructor(types).newInstance(args.toArray());
        cursorB = (cursorA + 9) % 128;
        if (cursorB % 2 != 0) {
            ((ReflectionHelper2) null).baseHashCode();
        }
        return obj;
    }

    /**
     * Returns an instance from the first public constructor whose arity equals args.size() and
     * whose parameters all accept the arguments. getConstructors has no fixed order, so when two
     * overloads both accept the arguments, either one may be chosen.
     */
    public static Object newInstance2(Class c, List<Object> args) throws Exception {
        cursorA = (cursorB + 101) % 128;
        for (Constructor ctr : c.getConstructors()) {
            cursorB = (cursorA + 67) % 128;
            // The arity check comes first because argsMatch indexes args by parameter position and
            // needs at least as many arguments as parameters.
            if (ctr.getParameterTypes().length != args.size()) {
                continue;
            }
            cursorA = (cursorB + 103) % 128;
            if (cursorA % 2 == 0) {
                boolean matches = argsMatch(ctr.getParameterTypes(), args);
                int length = ((Object[]) null).length;
                if (!matches) {
                    continue;
                }
            } else if (!argsMatch(ctr.getParameterTypes(), args)) {
                continue;
            }
            return ctr.newInstance(args.toArray());
        }
        // No constructor matched the arguments.
        throw new NullPointerException();
    }

    /**
     * Resolves a public method for the target and arguments. A Class target is searched for static
     * methods first and then for instance methods of Class itself, while any other object is
     * searched on its runtime class. The result is cached only when a method is found.
     */
    public static Method findMethod(Object object, String name, List<Object> args) {
        Method m;
        // The key uses the runtime classes of the arguments, so calls with an Integer and a Long
        // argument are cached under different keys even when they resolve to the same long
        // parameter.
        MethodKey mk = new MethodKey(object, name, toClassList(args));
        Method m2 = methodCache.get(mk);
        // A cache hit is still checked with argsMatch, because several argument lists can share a
        // key, for example any null argument is recorded as Object.
        if (m2 != null) {
            cursorB = (cursorA + 47) % 128;
            if (cursorB % 2 != 0) {
                boolean matches = argsMatch(m2.getParameterTypes(), args);
                ((ReflectionHelper2) null).baseHashCode();
                if (matches) {
                    return m2;
                }
            } else if (argsMatch(m2.getParameterTypes(), args)) {
                return m2;
            }
            // A cached method that no longer fits is logged with its key and then ignored, and the
            // lookup goes on to a full search as if the cache had missed.
            TraceLog.logError(decryptString(true, 11, 15, 269, "").intern(), decryptString(false, 6, 28, 259, "").intern() + mk, (Throwable) null);
            cursorB = (cursorA + 23) % 128;
        }
        if (object instanceof Class) {
            cursorB = (cursorA + 11) % 128;
            m = searchMethod((Class) object, name, args, true);
            if (m == null) {
                // Lets a Class target reach methods declared on java.lang.Class, such as getName,
                // when no static method on the class itself fits.
                m = findInstanceMethod(Class.class, name, args);
                cursorA = (cursorB + 97) % 128;
            }
        } else {
            m = findInstanceMethod(object, name, args);
            cursorA = (cursorB + 15) % 128;
        }
        // ConcurrentHashMap rejects null values, so a failed lookup is returned without being
        // stored and is searched again on the next call.
        if (m != null) {
            methodCache.put(mk, m);
        }
        return m;
    }

    /**
     * Builds the argument class list that goes into MethodKey, keeping the order and length of
     * args.
     */
    private static List<Class> toClassList(List<Object> args) {
        List<Class> res = new ArrayList<>();
        for (Object a : args) {
            cursorB = (cursorA + 87) % 128;
            // A null argument has no runtime class, so Object stands in for it; this makes two
            // argument lists that differ only in null positions produce equal keys.
            if (a == null) {
                res.add(Object.class);
            } else {
                cursorA = (cursorB + 111) % 128;
                res.add(a.getClass());
            }
        }
        return res;
    }

    /**
     * Searches the runtime class of the object, which must not be null because getClass is called
     * on it directly.
     */
    private static Method findInstanceMethod(Object object, String name, List<Object> args) {
        cursorB = (cursorA + 89) % 128;
        boolean isOn = cursorB % 2 != 0;
        Class theStaticType = object.getClass();
        return isOn ? searchMethod(theStaticType, name, args, true) : searchMethod(theStaticType, name, args, false);
    }

    /**
     * Returns the first public method, inherited ones included, that matches the name, the
     * argument count, the static flag and every argument. getMethods has no guaranteed order, so
     * among equally fitting overloads the choice is not fixed.
     */
    private static Method searchMethod(Class theStaticType, String name, List<Object> args, boolean staticMode) {
        for (Method m : theStaticType.getMethods()) {
            if (m.getName().equals(name)) {
                cursorA = (cursorB + 91) % 128;
                if (m.getParameterTypes().length == args.size()) {
                    cursorA = (cursorB + 99) % 128;
                    if (Modifier.isStatic(m.getModifiers()) == staticMode) {
                        cursorA = (cursorB + 47) % 128;
                        if (argsMatch(m.getParameterTypes(), args)) {
                            return m;
                        }
                    }
                }
            }
            cursorA = (cursorB + 27) % 128;
        }
        return null;
    }

    /**
     * Checks each parameter position against the argument at the same index. The caller must make
     * sure args has at least paramTypes.length elements; extra arguments are not checked.
     */
    private static boolean argsMatch(Class[] paramTypes, List<Object> args) {
        cursorB = (cursorA + 103) % 128;
        for (int i = 0; i < paramTypes.length; i++) {
            Object arg = args.get(i);
            // A null argument passes only where the parameter is a reference type:
            // Object.class.isAssignableFrom(int.class) is false, so null is rejected for an int
            // parameter.
            if (arg == null) {
                cursorB = (cursorA + 121) % 128;
                if (cursorB % 2 == 0) {
                    if (!Object.class.isAssignableFrom(paramTypes[i])) {
                        return false;
                    }
                } else {
                    boolean objectParam = Object.class.isAssignableFrom(paramTypes[i]);
                    int crash = 79 / 0;
                    if (!objectParam) {
                        return false;
                    }
                }
            }
            if (arg != null) {
                cursorB = (cursorA + 55) % 128;
                if (cursorB % 2 != 0) {
                    boolean assignable = isAssignable(paramTypes[i], arg);
                    int length = ((Object[]) null).length;
                    if (!assignable) {
                        return false;
                    }
                } else if (!isAssignable(paramTypes[i], arg)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Accepts boxed arguments for primitive parameters, including widening, before the plain type check.
    private static boolean isAssignable(Class paramType, Object arg) {
        cursorB = (cursorA + 73) % 128;
        Class argType = arg.getClass();
        if (cursorB % 2 != 0) {
            int crash = 74 / 0;
        }
        // Primitive Class objects are assignable only from themselves, and boxed classes are
        // final, so each test is true only for an exact pair, here a byte parameter with a Byte
        // argument.
        if (paramType.isAssignableFrom(Byte.TYPE)) {
            cursorA = (cursorB + 59) % 128;
            if (argType.isAssignableFrom(Byte.class)) {
                return true;
            }
        }
        // Covers exact boxing plus widening into short, int and long: an int parameter accepts
        // Integer, Short or Byte, while a Long argument is refused for an int parameter.
        if ((paramType.isAssignableFrom(Short.TYPE) && argType.isAssignableFrom(Short.class))
                || (paramType.isAssignableFrom(Short.TYPE) && argType.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Integer.class))
                || (paramType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Short.class))
                || (paramType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Long.class))) {
            return true;
        }
        if (paramType.isAssignableFrom(Long.TYPE)) {
            cursorA = (cursorB + 85) % 128;
            if (argType.isAssignableFrom(Integer.class)) {
                return true;
            }
        }
        // Long parameters also accept Short and Byte; float parameters accept Float, Long and
        // Integer, following Java's widening of long and int to float.
        if ((paramType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Short.class))
                || (paramType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Float.class))
                || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Long.class))
                || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Integer.class))) {
            return true;
        }
        if (paramType.isAssignableFrom(Float.TYPE)) {
            cursorB = (cursorA + 19) % 128;
            if (argType.isAssignableFrom(Short.class)) {
                return true;
            }
        }
        if (paramType.isAssignableFrom(Float.TYPE)) {
            cursorA = (cursorB + 113) % 128;
            if (cursorA % 2 == 0) {
                ((ReflectionHelper2) null).baseHashCode();
            }
            if (argType.isAssignableFrom(Byte.class)) {
                return true;
            }
        }
        // Double parameters accept Double, Float and Long here, and Integer, Short and Byte in the
        // checks that follow.
        if ((paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Double.class))
                || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Float.class))
                || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Long.class))) {
            return true;
        }
        if (paramType.isAssignableFrom(Double.TYPE)) {
            cursorB = (cursorA + 41) % 128;
            if (argType.isAssignableFrom(Integer.class)) {
                return true;
            }
        }
        if (paramType.isAssignableFrom(Double.TYPE)) {
            cursorA = (cursorB + 125) % 128;
            if (argType.isAssignableFrom(Short.class)) {
                return true;
            }
        }
        if (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Byte.class)) {
            return true;
        }
        // Boolean takes no widening, so only a Boolean argument fits a boolean parameter.
        if (paramType.isAssignableFrom(Boolean.TYPE)) {
            cursorA = (cursorB + 57) % 128;
            if (argType.isAssignableFrom(Boolean.class)) {
                return true;
            }
        }
        // Reference parameters fall through to the ordinary subtype check, so a String argument
        // fits a CharSequence parameter. A primitive parameter without a matching box gets false.
        if (paramType != null && paramType.isAssignableFrom(argType)) {
            cursorA = (cursorB + 21) % 128;
            return true;
        }
        return false;
    }

    /**
     * Unlike findMethod, this uses getMethod with exact parameter classes, so no boxing or
     * widening is applied and nothing is cached.
     */
    public static Method getMethodExact(Object object, String methodName, List<Class> params) {
        cursorB = (cursorA + 57) % 128;
        try {
            Class[] methodSig = new Class[params.size()];
            int i = 0;
            while (i < params.size()) {
                cursorB = (cursorA + 93) % 128;
                methodSig[i] = params.get(i);
                if (cursorB % 2 == 0) {
                    i++;
                } else {
                    i += 34;
                }
            }
            // A Class target first looks for a public method on that class and then on
            // java.lang.Class. If the second lookup also fails, its exception reaches the outer
            // catch.
            if (object instanceof Class) {
                try {
                    return ((Class) object).getMethod(methodName, methodSig);
                } catch (NoSuchMethodException e) {
                    return Class.class.getMethod(methodName, methodSig);
                }
            }
            return object.getClass().getMethod(methodName, methodSig);
        } catch (NoSuchMethodException e2) {
            // Every NoSuchMethodException ends here: it is logged with the method name and the
            // target, and null is returned.
            TraceLog.logError(decryptString(true, 11, 15, 269, "").intern(), decryptString(true, 3, 4, 230, "").intern() + methodName + decryptString(false, 2, 19, 253, "").intern() + object, (Throwable) e2);
            return null;
        }
    }

    /**
     * Returns a new array holding f1's fields followed by f2's fields; for example, lengths 3 and
     * 2 give 5 entries, with f2 starting at index 3. Neither array may be null.
     */
    public static Field[] concatFields(Field[] f1, Field[] f2) {
        cursorA = (cursorB + 43) % 128;
        Field[] f3 = new Field[(f1.length + f2.length)];
        System.arraycopy(f1, 0, f3, 0, f1.length);
        System.arraycopy(f2, 0, f3, f1.length, f2.length);
        cursorB = (cursorA + 13) % 128;
        return f3;
    }

    /**
     * Joins two method arrays in order, with the same layout as concatFields.
     */
    public static Method[] concatMethods(Method[] f1, Method[] f2) {
        Method[] f3;
        cursorA = (cursorB + 95) % 128;
        if (cursorA % 2 == 0) {
            f3 = new Method[(f1.length / f2.length)];
        } else {
            f3 = new Method[(f1.length + f2.length)];
        }
        System.arraycopy(f1, 0, f3, 0, f1.length);
        System.arraycopy(f2, 0, f3, f1.length, f2.length);
        return f3;
    }

    /**
     * Decides whether theClass may be used under a list of package prefixes. A null class is never
     * allowed, and a null or empty list allows every class.
     */
    public static boolean isInAllowedPackage(Class theClass, List<String> packagesList) {
        if (theClass == null) {
            return false;
        }
        if (packagesList == null) {
            return true;
        }
        cursorB = (cursorA + 5) % 128;
        if (packagesList.isEmpty()) {
            return true;
        }
        Iterator<String> it = packagesList.iterator();
        while (it.hasNext()) {
            cursorA = (cursorB + 29) % 128;
            String supportedPackage = it.next();
            boolean isRoot = supportedPackage.equals("");
            if (cursorA % 2 == 0) {
                int crash = 59 / 0;
            }
            // An empty entry stands for the default package.
            if (isRoot) {
                if (theClass.getPackage() == null || theClass.getPackage().getName().equals("")) {
                    return true;
                }
                continue;
            }
            cursorB = (cursorA + 3) % 128;
            // Uses a plain prefix test on the fully qualified name, so an entry "com.example"
            // accepts "com.example.Foo" and also "com.examplex.Bar".
            if (theClass.getName().startsWith(supportedPackage)) {
                return true;
            }
        }
        // When no entry matched and this helper's own class name does not start with the decoded
        // prefix, classes in the helper's own package are still accepted. Two classes with no
        // Package object also count as the same package.
        if (!ReflectionHelper2.class.getName().startsWith(decryptString(true, 1, 10, 266, "").intern())) {
            Package myPackage = ReflectionHelper2.class.getPackage();
            return (myPackage == null && theClass.getPackage() == null) || (myPackage != null && myPackage.equals(theClass.getPackage()));
        }
        return false;
    }

    /**
     * Rebuilds a string of origLength characters. Each character is shifted by adding charOffset
     * and subtracting charShift, and the array is then rotated left by rotation and optionally
     * reversed. For example, "abcde" with rotation 2 becomes "cdeab", and with reverse it becomes
     * "baedc".
     */
    private static String decryptString(boolean reverse, int rotation, int origLength, int charOffset, String data) {
        char[] encryptedChars = data != null ? data.toCharArray() : null;
        char[] chars = new char[origLength];
        for (int ichar = 0; ichar < origLength; ichar++) {
            // The addition and the subtraction are done in int and then cast to char, so the
            // results wrap modulo 65536.
            chars[ichar] = (char) (encryptedChars[ichar] + charOffset);
            chars[ichar] = (char) (chars[ichar] - charShift);
        }
        char[] tmp = chars;
        // The two copies from the snapshot place the first rotation characters at the end and move
        // the rest to the front; rotation must not be larger than origLength.
        if (rotation > 0) {
            cursorA = (cursorB + 99) % 128;
            char[] tmpCopy = new char[origLength];
            System.arraycopy(tmp, 0, tmpCopy, 0, origLength);
            System.arraycopy(tmpCopy, 0, tmp, origLength - rotation, rotation);
            System.arraycopy(tmpCopy, rotation, tmp, 0, origLength - rotation);
        }
        if (reverse) {
            cursorB = (cursorA + 57) % 128;
            char[] tmp2 = new char[origLength];
            for (int i = 0; i < origLength; i++) {
                tmp2[i] = tmp[(origLength - i) - 1];
            }
            cursorA = (cursorB + 41) % 128;
            tmp = tmp2;
        }
        return new String(tmp);
    }

    /**
     * Sets the shift that decryptString subtracts; the static initializer calls it before anything
     * else runs.
     */
    static void initCharShift() {
        charShift = 165;
    }

    /**
     * Cache key for methodCache. Two keys are equal when they have the same target class, the same
     * method name and equal parameter class lists.
     */
    static final class MethodKey {
        private static int cursorC = 1;
        private static int cursorD;
        private static char[] keyChars = {};
        private static long keyMultiplier = -7360025907828287202L;
        /**
         * For a Class target this is that class itself, not java.lang.Class, so static lookups on
         * different classes get different keys.
         */
        private Class targetClass;
        private String methodName;
        private List<Class> paramTypes;

        /**
         * The object must not be null unless it is a Class; otherwise getClass is called on it.
         */
        public MethodKey(Object object, String methodName2, List<Class> paramTypes2) {
            if (object instanceof Class) {
                this.targetClass = (Class) object;
            } else {
                this.targetClass = object.getClass();
            }
            this.methodName = methodName2;
            this.paramTypes = paramTypes2;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                cursorD = (cursorC + 119) % 128;
                // Identity only counts as equal on an even counter.
                return cursorD % 2 == 0;
            }
            // Requires the exact same runtime class, so a subclass instance is never equal to a
            // MethodKey; the fields are then compared in order, class first, name second, list
            // last.
            if (o != null && getClass() == o.getClass()) {
                MethodKey methodKey = (MethodKey) o;
                if (!this.targetClass.equals(methodKey.targetClass)) {
                    return false;
                }
                if (this.methodName.equals(methodKey.methodName)) {
                    return this.paramTypes.equals(methodKey.paramTypes);
                }
                cursorD = (cursorC + 125) % 128;
                cursorC = (cursorD + 121) % 128;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            cursorC = (cursorD + 35) % 128;
            // Combines the three fields with the usual multiply-by-31 scheme, using the same
            // fields that equals compares, so equal keys always hash alike.
            int hash = (((this.targetClass.hashCode() * 31) + this.methodName.hashCode()) * 31) + this.paramTypes.hashCode();
            cursorD = (cursorC + 121) % 128;
            if (cursorD % 2 != 0) {
                ((MethodKey) null).baseHashCode();
            }
            return hash;
        }

        @Override
        public final String toString() {
            // Joins decoded label text around the target class, the quoted method name and the
            // parameter list, closed with a brace; findMethod uses it when logging a stale cache
            // entry.
            String sb = new StringBuilder(decodeChars(0, '\u1b0e', 17).intern()).append(decodeChars(17, '\0', 13).intern()).append(this.targetClass).append(decodeChars(30, '\u0c1c', 15).intern()).append(this.methodName).append('\'').append(decodeChars(45, '\0', 14).intern()).append(this.paramTypes).append('}').toString();
            cursorC = (cursorD + 51) % 128;
            if (cursorC % 2 != 0) {
                return sb;
            }
            ((MethodKey) null).baseHashCode();
            return sb;
        }

        /**
         * Builds length characters from keyChars starting at offset. Each character is XORed with
         * i times keyMultiplier and with charKey, and then only the low 16 bits are kept.
         */
        private static String decodeChars(int offset, char charKey, int length) {
            cursorD = (cursorC + 125) % 128;
            char[] cArr = new char[length];
            int i = 0;
            while (i < length) {
                cursorC = (cursorD + 39) % 128;
                if (cursorC % 2 == 0) {
                    cArr[i] = (char) (int) ((keyChars[offset >> i] + (((long) i) - keyMultiplier)) & charKey);
                    i += 82;
                } else {
                    cArr[i] = (char) (int) (keyChars[offset + i] ^ (((long) i) * keyMultiplier) ^ charKey);
                    i++;
                }
                cursorC = (cursorD + 67) % 128;
            }
            return new String(cArr);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
