package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Parses a node and accepts it only if it is a reference or a variable reference.
 */
final class FunctionCallHandler implements ExpressionParser.Producer {

    private ExpressionParser parser;

    /**
     * Key table for decoding strings.
     */
    private static int[] tableState = {};

    FunctionCallHandler(final ExpressionParser expressionParser) {
        parser = expressionParser;
    }

    @Override
    public final Object produce(final List params) {
        final Node bodyNode = parser.parsePrimary(params);
        if (bodyNode instanceof ReferenceNode) {
            return bodyNode;
        }
        if (bodyNode instanceof VariableReference) {
            return bodyNode;
        }
        parser.logAndThrow(
                decryptString(new int[]{}, 32).intern() + bodyNode, null);
        return null;
    }

    /**
     * Decodes a string whose characters are packed two per int.
     *
     * @param table  packed characters
     * @param header number of characters to return
     * @return the decoded string
     */
    private static String decryptString(final int[] table, final int header) {
        final char[] quick = new char[4];
        final char[] intermediate = new char[table.length << 1];
        final int[] guide = tableState.clone();

        for (int localNbr = 0; localNbr < table.length; localNbr += 2) {
            // each int holds two characters, high half first
            quick[0] = (char) (table[localNbr] >> 16);
            quick[1] = (char) table[localNbr];
            final int location = localNbr + 1;
            quick[2] = (char) (table[location] >> 16);
            quick[3] = (char) table[location];
            BlockCipher.transform(quick, guide, false);
            final int movementDif = localNbr << 1;
            intermediate[movementDif] = quick[0];
            intermediate[movementDif + 1] = quick[1];
            intermediate[movementDif + 2] = quick[2];
            intermediate[movementDif + 3] = quick[3];
        }
        return new String(intermediate, 0, header);
    }
}
