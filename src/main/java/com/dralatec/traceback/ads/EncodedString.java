package com.dralatec.traceback.ads;

import android.text.TextUtils;

public class EncodedString {

    private String domain;
    private String prefix;
    private String token;
    private String path;
    private boolean active;

    EncodedString(String prefix, String domain,
                                String path, String token) {
        this.prefix = prefix;
        this.domain = domain;
        this.path = path;
        this.token = token;
        this.active = true;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getPath() {
        return path;
    }

    public final void deactivate() {
        active = false;
    }

    public final String assemble() {
        String string = decodeString("", 1424351148, '\u0000', "", "").intern();
        String normalized = ConfigStore.getInstance().getValue();
        // The configured value is only prepended while this instance is active
        if (active && !TextUtils.isEmpty(normalized)) {
            string = new StringBuilder().append(string).append(decodeString("", 0, (char) 60717, "", "").intern()).append(normalized).append(decodeString("", -412258858, (char) 51533, "", "").intern()).toString();
        }
        return new StringBuilder().append(string).append(prefix).append(decodeString("", -412258858, (char) 51533, "", "").intern()).append(domain).append(decodeString("", -351210089, (char) 35835, "", "").intern()).append(path).append(decodeString("", -75947849, (char) 61678, "", "").intern()).append(token).toString();
    }

    public final String normalize() {
        return assemble().replace(decodeString("", -412258858, (char) 51533, "", "").intern(), decodeString("", -75947849, (char) 61678, "", "").intern());
    }

    private static int xorIntKey;

    private static long xorLongKey;
    private static char xorCharKey = '\ub814';

    private static String decodeString(String charSource, int index, char prefix,
                                       String payload, String longSource){
        char[] xorByte = longSource != null ? longSource.toCharArray() : null;
        char[] key = payload != null ? payload.toCharArray() : null;
        char[] seedBuffer = (charSource == null) == false ? charSource.toCharArray() : null;
        char[] otherSeed = key.clone();
        char[] seed = seedBuffer.clone();
        otherSeed[0] ^= prefix;
        seed[2] += index;
        int length = xorByte.length;
        StringBuilder positions = new StringBuilder();
        for(int key_idx = 0; key_idx < length; ++key_idx){
            CharMixer.mix(otherSeed, seed,key_idx);
            positions.append((char)((int)(((int)(xorByte[key_idx] ^ otherSeed[(key_idx + 3) % 4])) ^ xorLongKey ^ xorIntKey ^ ((int)xorCharKey)) & 65535));
        }
        String result = positions.toString();
        return result;
    }

    public static final class PairStringDecoder extends EncodedString {

        private static char gridWidth = '\u0003';
        private static char[] alphabet = {};

        public PairStringDecoder(String prefix, String path) {
            super(prefix, decodePairs((byte) 105, 4, "").intern(), path,
                    decodePairs((byte) 116, 8, "").intern());
        }

        // Decodes two characters at a time through a grid lookup; an odd last character is only shifted
        private static String decodePairs(byte shift, int length, String source) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] table = alphabet;
            char width = gridWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.rowOf(first, width);
                        int firstColumn = CharGrid.columnOf(first, width);
                        int secondRow = CharGrid.rowOf(second, width);
                        int secondColumn = CharGrid.columnOf(second, width);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = CharGrid.shift(firstRow, width);
                            int shiftedSecondRow = CharGrid.shift(secondRow, width);
                            result[i] = table[CharGrid.indexOf(shiftedFirstRow, firstColumn, width)];
                            result[i + 1] = table[CharGrid.indexOf(shiftedSecondRow, secondColumn, width)];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = CharGrid.shift(firstColumn, width);
                            int shiftedSecondColumn = CharGrid.shift(secondColumn, width);
                            result[i] = table[CharGrid.indexOf(firstRow, shiftedFirstColumn, width)];
                            result[i + 1] = table[CharGrid.indexOf(secondRow, shiftedSecondColumn, width)];
                        } else {
                            result[i] = table[CharGrid.indexOf(firstRow, secondColumn, width)];
                            result[i + 1] = table[CharGrid.indexOf(secondRow, firstColumn, width)];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    public static final class TextStringDecoder extends EncodedString {

        private static int keyC;

        private static char keyCharC;

        private static long keyLongC = 6176511126909909318L;

        public TextStringDecoder(String prefix, String path) {
            super(prefix, decodeText("", 0, (char) 2736, "", "").intern(),
                    path, decodeText("", 0, (char) 33324, "", "").intern());
        }

        private static String decodeText(String token, int index, char seed, String buffer, String text){
            char[] bytes = text != null ? text.toCharArray() : null;
            char[] key_bytes = buffer != null ? buffer.toCharArray() : null;
            char[] seed_bytes = token != null ? token.toCharArray() : null;
            char[] key_cpy = key_bytes.clone();
            char[] seed_cpy = seed_bytes.clone();
            key_cpy[0] ^= seed;
            seed_cpy[2] += index;
            int size = bytes.length;
            char[] result = new char[size];
            for (int i = 0; i < size; ++i) {
                CharMixer.mix(key_cpy, seed_cpy, i);
                result[i] = (char) (bytes[i] ^ key_cpy[(i + 3) % 4] ^ keyLongC ^ keyC ^ keyCharC);
            }
            return String.valueOf(result);
        }
    }

    public static final class DigitStringDecoder extends EncodedString{

        private static long keyLong;
        private static char keyChar;
        private static int keyA = 2099091702;

        public DigitStringDecoder(String prefix, String path) {
            super(prefix, decodeDigits("", 0, (char) 4597, "", "").intern(),
                    path, decodeDigits("", 0, (char) 19976, "", "").intern());

        }

        private static String decodeDigits(String src, int region, char addr,
                                           String byteContent, String port){
            char[] digits = byteContent != null ? byteContent.toCharArray() : null;
            char[] content = port != null ? port.toCharArray() : null;
            char[] path = src != null ? src.toCharArray() : null;
            char[] literal = digits.clone();
            char[] count = path.clone();
            literal[0] ^= addr;
            count[2] += region;
            int length = content.length;
            char[] array = new char[length];
            for (int byte_idx = 0; byte_idx < length; ++byte_idx) {
                CharMixer.mix(literal, count, byte_idx);
                array[byte_idx] = (char) (content[byte_idx]
                        ^ literal[(byte_idx + 3) % 4] ^ keyLong ^ keyA ^ keyChar);
            }

            return String.valueOf(array);
        }

    }

    public static final class ChunkStringDecoder extends EncodedString {

        private static int mask = -872283177;
        private static int offset = 46;
        private static short[] shortTable;
        private static int base = 1936378621;

        public ChunkStringDecoder(String prefix, String path) {
            super(prefix, decodeChunk(872283276, (byte) 0, (short) 125, -42, -1936378621).intern(),
                    path, decodeChunk(872283283, (byte) 0, (short) 86, -38, -1936378618).intern());
        }

        private static byte[] byteTable = {};

        // A count of -1 means the chunk length is read from the table
        private static String decodeChunk(int start, byte xorKey, short delta,
                                          int countSource, int index){
            StringBuilder chunks = new StringBuilder();
            int count = countSource + offset;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[base + index] + offset);
                } else {
                    count = (short) (shortTable[base + index] + offset);
                }
            }
            if (count > 0) {
                int position = index + count - 2 + base + (fromTable ? 1 : 0);
                char current = (char) (start + mask);
                chunks.append(current);
                for (int i = 1; i < count; ++i) {
                    if (byteTable != null) {
                        current += (byte) (byteTable[position] + delta) ^ xorKey;
                    } else {
                        current += (short) (shortTable[position] + delta) ^ xorKey;
                    }
                    position--;
                    chunks.append(current);
                }
            }
            return chunks.toString();
        }

    }

}
