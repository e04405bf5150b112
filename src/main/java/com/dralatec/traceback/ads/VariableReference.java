/*
 * Looks up a single argument by key. The constructor stores the key after StringUtil.normalize,
 * and evaluate fetches that name from the Arguments and wraps the result in a Value. equals,
 * hashCode and toString depend only on the stored name, so two references with the same normalized
 * name are equal and hash alike. An exception during lookup is logged through TraceLog and becomes
 * a Value wrapping null.
 */
package com.dralatec.traceback.ads;

/**
 References an argument by key.
 */
public final class VariableReference extends Node {

    private static int flowToggle = 1;
    private static int flowCounter = 0;

    /**
     * Set once, in normalized form, in the constructor. It serves as the lookup key, the basis of
     * equality and hashing, and the printed text.
     */
    private String name;

    public VariableReference(String key, TaggedValue ctx) {
        super(ctx);
        name = StringUtil.normalize(key);
    }

    public final String getName() {
        int metaoffset2 = flowCounter + 61;
        flowToggle = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        String s = name;
        metaoffset2 = flowCounter + 29;
        flowToggle = metaoffset2 % 128;
        check = (metaoffset2 % 2 != 0);
        return s;
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext meta) {
        Value res = null;
        try {
            // Whatever arguments.get returns is wrapped unchanged. Only a thrown exception takes
            // the logging path, which returns a Value wrapping null.
            res = new Value(arguments.get(name));
        } catch (Exception e) {
            TraceLog.logError(meta.getTag(), decodeString(0,(char)0x7288,28).intern() + this + describe(), e);
            return new Value(null);
        }
        int metaoffset2 = flowToggle + 53;
        flowCounter = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        return res;
    }

    /**
     * A different object matches only if it has exactly the same class and an equal name. name is
     * dereferenced in that comparison, so it must be non-null there.
     */
    @Override
    public final boolean equals(Object o) {
        int metaoffset2 = flowToggle + 55;
        flowCounter = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        if(check ==  true){
            ((VariableReference) null).superHashCode();
        }
        if (this == o) {
            metaoffset2 = flowToggle + 109;
            flowCounter = metaoffset2 % 128;
            return metaoffset2 % 2 == 0;
        }

        if (o != null) {
            metaoffset2 = flowToggle + 49;
            flowCounter = metaoffset2 % 128;
            check = (metaoffset2 % 2 != 0);
            if (getClass() == o.getClass()) {
                VariableReference that = (VariableReference) o;
                return name.equals(that.name);
            }
        }
        return false;
    }

    /**
     * A null name hashes to 0; otherwise the hash is name.hashCode(). This agrees with equals,
     * which compares names.
     */
    @Override
    public final int hashCode() {
        int metaoffset2 = flowCounter + 5;
        flowToggle = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 == 0);
        if(check == true){
            int length = ((Object[]) null).length;
        }
        if(name == null){
            metaoffset2 = flowCounter + 103;
            flowToggle = metaoffset2 % 128;
            check = (metaoffset2 % 2 == 0);
            return 0;
        }
        metaoffset2 = flowCounter + 59;
        flowToggle = metaoffset2 % 128;
        check = (metaoffset2 % 2 == 0);
        int result = name.hashCode();
        metaoffset2 = flowCounter + 113;
        flowToggle = metaoffset2 % 128;
        if(metaoffset2 % 2 == 0){
            int zero = 13 / 0;
        }
        return result;
    }

    /**
     * Prints the stored normalized name, not the key as it was passed in.
     */
    @Override
    public final String toString() {
        int metaoffset2 = flowCounter + 75;
        flowToggle = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 == 0);
        String tmp = name;
        if(check == true){
            int length = ((Object[]) null).length;
        }
        return tmp;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    //string decoder
    private static long decodeKey = -489899617002220666L;
    private static char[] decodeTable = new char[]{

    };

    /**
     * Builds size chars. On the ++i path, char i is decodeTable at a+i, xored with i*decodeKey and
     * with b; multiplication binds tighter than xor, so it is applied first.
     */
    private static String decodeString(int a, char b, int size){
        int metaoffset2 = flowCounter + 91;
        flowToggle = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 == 0);
        char[] ccc = new char[size];
        for(int i=0;i<size;){
            metaoffset2 = flowCounter + 23;
            flowToggle = metaoffset2 % 128;
            check = (metaoffset2 % 2 != 0);
            if(check ==  false){
                ccc[i] = (char)(decodeTable[a*i ]^i + decodeKey^b);
                i += 75;
            }else{
                ccc[i] = (char)(decodeTable[a+i ]^i * decodeKey ^ b);
                ++i;
            }

        }
        return new String(ccc);}

}
