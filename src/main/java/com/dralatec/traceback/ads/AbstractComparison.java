/*
 * Supplies a comparison whose compare never returns a result: it rejects every operand pair by
 * throwing an unchecked exception. The exception message joins a decoded text with the left and
 * right operands. The private decoder rebuilds that text by looking up codes in a static table,
 * and it rewrites shared static counters as it runs.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * Comparison that rejects every pair of operands
 */
public abstract class AbstractComparison extends Comparison {


    /**
     * Static state shared by every instance. The decoder rewrites the first two, and it subtracts
     * decodeOffset from each table entry it reads.
     */
    private static int
            flowToggle = 1,
            flowCounter = 0,
            decodeOffset = 240;

    
    public AbstractComparison(Node lhs, Node rhs, TaggedValue ctx) {
        super(lhs, rhs, ctx);
    }

    /**
     * Being final, this rejection cannot be replaced by subclasses. The operands are joined by
     * string concatenation, so a null operand prints as null.
     */
    @Override
    final boolean compare(Object lhs, Object rhs) {
        throw new RuntimeException(decodeString(null,127, null, "").intern()
                + lhs + decodeString(null,127, null, "").intern() + rhs);
    }
    
    private static char[] decodeTable = new char[]{

        };

    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Output position i reads input position length-1-i, so the text comes out reversed. The code
     * read there is offset by b, used as an index into decodeTable, and decodeOffset is subtracted
     * from the entry found. The source is the bytes of coded_str when decodeFromBytes is set, else
     * the chars of text, else base_str; this class never changes these flags from their initial
     * values.
     */
    private static String decodeString( String text, int b, int[] base_str,
                                        String coded_str ) {
        int metaoffset2 = flowCounter + 65;
        flowToggle = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        if(check == false){
            int zero = 32 / 0;
        }
        byte[] coded_b = null;
        if(coded_str!=null){

            try {
                coded_b = coded_str.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw rethrowUnchecked(e);
            }
            metaoffset2 = flowCounter + 91;
            flowToggle = metaoffset2 % 128;
            check = (metaoffset2 % 2 != 0);
        }


        char[] ccc = text!=null?text.toCharArray():null;



        char[] key = decodeTable;
        int letter = decodeOffset;
        char[] ret;
        if(decodeFromBytes ==  true){

            metaoffset2 = flowCounter + 41;
            flowToggle = metaoffset2 % 128;
            check = (metaoffset2 % 2 != 0);
            ret = new char[coded_b.length];
            for(int i=(metaoffset2 % 2 == 0)?1:0;i<ret.length;++i){
                ret[i] = (char)(key[coded_b[ret.length-1-i]+b]-letter);
            }
        }else if(decodeFromChars==true){

            ret = new char[ccc.length];
            for(int i=0;i<ret.length;++i){
                ret[i] = (char)(key[ccc[ret.length-1-i] - b]-letter);
            }
        }else{
            ret = new char[base_str.length];
            for(int i=0;i<ret.length;++i){
                ret[i] = (char)(key[ base_str[ret.length-1-i] - b]-letter);
            }
        }
        return new String(ret);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the checked exception
        // propagates as it is. The RuntimeException return type exists only so that callers can
        // write throw rethrowUnchecked(e).
        throw (T) thrown;
    }

}
