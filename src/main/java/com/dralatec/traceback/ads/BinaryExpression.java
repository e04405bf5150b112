/*
 * Holds the two child nodes of a binary expression and hands them to subclasses through getLeft
 * and getRight. Equality, hashing and text form are all derived from those two children. equals
 * requires the exact same runtime class, so two different subclasses with equal children never
 * compare equal. hashCode combines the children the same way equals compares them, which keeps the
 * two consistent. toString joins the children's text with separators produced by a private decoder
 * that keeps per-character mixing state.
 */
package com.dralatec.traceback.ads;

/**
 Binary expression as composite of two node expressions
 */
public abstract class BinaryExpression extends Node {
    private static int flowToggle = 1;
    private static int flowCounter = 0;

    /**
     * equals and hashCode accept null children. toString, however, calls toString on both
     * children, so it needs both to be non-null.
     */
    private Node left;
    private Node right;

    BinaryExpression(Node left, Node right, TaggedValue ctx) {
        super(ctx);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the left child that the subclass evaluates. The counter updates made here do not
     * change which node comes back.
     */
    final Node getLeft() {
        int metaoffset2 = flowCounter + 97;
        flowToggle = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 == 0);
        Node c;
        if (check == true) {
            c = left;
            ((BinaryExpression) null).superHashCode();
        } else {
            c = left;
        }
        return c;
    }

    final Node getRight() {
        int metaoffset2 = flowToggle + 37;
        flowCounter = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        Node c;
        if (check == false) {
            c = right;
        } else {
            c = right;
            int i = 16 / 0;
        }

        metaoffset2 = flowToggle + 95;
        flowCounter = metaoffset2 % 128;
        check = (metaoffset2 % 2 != 0);
        return c;
    }

    /**
     * Builds the text in a fixed order: left child text, a decoded separator, right child text,
     * then a decoded closing piece.
     */
    @Override
    public String toString() {
        char arg1 = (char) 0x41a4;
        char arg2 = (char) 0xb3c3;

        String s = left.toString() + decodeString("", -1001156509, arg1, "", "").intern()
                + right.toString() + decodeString("", 1379269053, arg2, "", "").intern();

        int metaoffset2 = flowCounter + 29;
        flowToggle = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        return s;
    }

    /**
     * Children are compared pairwise, left first, and a left mismatch returns early. A null child
     * equals only a null child; otherwise the child's own equals decides.
     */
    @Override
    public boolean equals(Object obj) {
        int metaoffset2 = flowToggle + 107;
        flowCounter = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BinaryExpression that = (BinaryExpression) obj;
        if (left != null) {
            if (!left.equals(that.left)) {
                metaoffset2 = flowCounter + 111;
                flowToggle = metaoffset2 % 128;
                check = (metaoffset2 % 2 != 0);
                return false;
            }
        } else if (that.left != null) {
            return false;
        }

        if (!(right != null)) {
            return that.right == null;
        } else {
            return right.equals(that.right);
        }
    }

    /**
     * Uses the common multiplier 31. For example, a left hash of 2 and a right hash of 3 give
     * 31*2+3 = 65. A null child contributes 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (left != null) {
            int metaoffset2 = flowToggle + 85;
            flowCounter = metaoffset2 % 128;
            boolean check = (metaoffset2 % 2 != 0);
            result = left.hashCode();
            metaoffset2 = flowCounter + 77;
            flowToggle = metaoffset2 % 128;
            check = (metaoffset2 % 2 != 0);
        }
        int rightHash = 0;
        if (right != null) {
            rightHash = right.hashCode();
            int metaoffset2 = flowCounter + 45;
            flowToggle = metaoffset2 % 128;
            boolean check = (metaoffset2 % 2 != 0);
        }
        return 0x1f * result + rightHash;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    
    /**
     * Key material that the decoder xors into every output char, together with decodeMask and
     * decodeSeed.
     */
    private static long decodeKey = 2628302586138319905L;
    private static char decodeSeed;
    private static int decodeMask = 0;

    /**
     * Produces one output char per char of e. Before decoding, state1 is seeded from d with its
     * first char xored by c, and state2 is seeded from a with b added to its third char. For each
     * index i, CharMixer.mix first advances both states. The decoder then takes state1 at (i+3)%4,
     * so i=0 uses slot 3 and i=1 uses slot 0. It xors that slot with the three key fields, and the
     * result is xored into e's char.
     */
    private static String decodeString( String a, int b, char c,
                                        String d, String e ) {
        int metaoffset2 = flowToggle + 21;
        flowCounter = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        char[] ccc = e!=null ? e.toCharArray() : null;

        char[] dChars = null;
        if (d != null) {
            dChars = d.toCharArray();
            metaoffset2 = flowCounter + 15;
            flowToggle = metaoffset2 % 128;
            check = (metaoffset2 % 2 != 0);
        }
        char[] aChars = a!=null ? a.toCharArray() : null;
        char[] state1 = dChars.clone();
        char[] state2 = aChars.clone();
        state1[0] ^= c;
        state2[2] += (char) b;
        int size_b = ccc.length;
        char[] dst = new char[size_b];
        for(int i=0;i<size_b;){
            CharMixer.mix(state1, state2, i);
            int offset = (i+3)%4;
            char key = (char)((state1[offset])^ decodeKey ^ decodeMask ^ decodeSeed);
            dst[i] = (char)(ccc[i] ^ key);
            ++i;

            metaoffset2 = flowToggle + 89;
            flowCounter = metaoffset2 % 128;
            check = (metaoffset2 % 2 != 0);
        }
        return new String(dst);
    }
    
}
