package com.dralatec.traceback.ads;

/**
 Logical AND of both operands; the right operand is only evaluated when the left one is true
 */
public final class AndNotOperation extends OperatorExpr {

    private static int flowCounter = 0;
    private static int flowToggle = 1;

    public AndNotOperation(Node lhs, Node rhs, TaggedValue ctx) {
        super(lhs, rhs, ctx);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext meta) {
        boolean leftTrue = getLeft().resolve(arguments, meta).asBoolean();
        boolean result = false;
        if (leftTrue && getRight().resolve(arguments, meta).asBoolean()) {
            int metaoffset2 = flowToggle + 5;
            flowCounter = metaoffset2 % 128;
            result = true;
        }
        return new Value(Boolean.valueOf(result));
    }

    private static char[] decodeTable = {'&'};
    private static char tableKey = '\u0001';

    @Override
    public final String getSymbol() {
        int metaoffset2 = flowToggle + 17;
        flowCounter = metaoffset2 % 128;
        int length = 2;
        int shift;
        if (metaoffset2 % 2 == 0) {
            shift = 19;
        } else {
            shift = 34;
            length = 4;
        }
        return decodeText((byte) shift, length, "99").intern();
    }

    private static String decodeText(byte a, int b, String text){
        char[] ccc = null;
        if (text != null) {
            int metaoffset2 = flowCounter + 45;flowToggle = metaoffset2 % 128;boolean check = (metaoffset2 % 2 != 0);
            ccc = text.toCharArray();
        }
        char[] key = decodeTable;
        char letter = tableKey;
        char[] dst = new char[b];
        if((b%2)!=0){--b;dst[b] = (char)(ccc[b]-a);}
        if(b>1){

            int metaoffset2 = flowCounter + 11;flowToggle = metaoffset2%128;boolean check = (metaoffset2%2!=0);
            metaoffset2 = flowToggle + 21;flowCounter = metaoffset2%128;check = (metaoffset2%2!=0);
            for(int i=0;i<b;){

                char fstchar = ccc[i];
                char sndchar = ccc[i+1];

                if(fstchar==sndchar){
                    dst[i] = (char)(fstchar-a);dst[i+1] = (char)(sndchar-a);
                }else{

                    int fstrow = CharTable.rowOf(fstchar, letter);
                    int fstcol = CharTable.columnOf(fstchar, letter);
                    int sndrow = CharTable.rowOf(sndchar, letter);
                    int sndcol = CharTable.columnOf(sndchar, letter);
                    if(fstcol==sndcol){

                        int fstnext = CharTable.nextPosition(fstrow, letter);
                        int sndnext = CharTable.nextPosition(sndrow, letter);
                        int fstindex = CharTable.cellIndex(fstnext, fstcol, letter);
                        int sndindex = CharTable.cellIndex(sndnext, sndcol, letter);
                        dst[i] = key[fstindex];dst[i+1] = key[sndindex];
                    }else if(fstrow==sndrow){
                        int fstnext = CharTable.nextPosition(fstcol, letter);
                        int sndnext = CharTable.nextPosition(sndcol, letter);
                        int fstindex = CharTable.cellIndex(fstrow, fstnext, letter);
                        int sndindex = CharTable.cellIndex(sndrow, sndnext, letter);
                        dst[i] = key[fstindex];dst[i+1] = key[sndindex];
                        metaoffset2 = flowCounter + 83;flowToggle = metaoffset2%128;check = (metaoffset2%2!=0);
                    }else{
                        int fstindex = CharTable.cellIndex(fstrow, sndcol, letter);
                        int sndindex = CharTable.cellIndex(sndrow, fstcol, letter);
                        dst[i] = key[fstindex];dst[i+1] = key[sndindex];
                    }
                }
                i+=2;metaoffset2 = flowCounter+97;flowToggle=metaoffset2%128;check = (metaoffset2%2!=0);
            }
        }
        return new String(dst);
    }

}
