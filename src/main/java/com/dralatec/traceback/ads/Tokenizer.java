package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits expression source text into tokens.
 */
public final class Tokenizer {

    /**
     * Key mixed into every decoded character.
     */
    private static long decryptKey;

    /**
     * Encoded text shared by all decoded strings.
     */
    private static char[] encodedChars;

    // the decoding table has to be ready before the patterns below are built
    static {
        initStatics();
    }

    private static final Pattern identifierPattern = Pattern.compile(decryptString(84, '\u06fe', 25).intern());

    private static final Pattern doubleQuotedPattern =
            Pattern.compile(decryptString(109, '\u9a7a', 16).intern());

    private static final Pattern singleQuotedPattern =
            Pattern.compile(decryptString(125, '\ubdc6', 16).intern());

    private static final Pattern variablePattern =
            Pattern.compile(decryptString(141, '\u8c17', 15).intern());

    private static final Pattern keywordPattern =
            Pattern.compile(decryptString(156, '\u0000', 7).intern());

    private static final Pattern whitespacePattern =
            Pattern.compile(decryptString(163, '\u0000', 33).intern());

    private static final Pattern numberPattern =
            Pattern.compile(decryptString(196, '\u0000', 3).intern());

    private static final Pattern operatorPattern =
            Pattern.compile(decryptString(199, '\u0000', 5).intern());

    /**
     * Identifiers that are tokenized as keywords.
     */
    private static final List<String> keywords = Arrays.asList(
            decryptString(204, '\u0000', 2).intern(), decryptString(206, '\u4903', 4).intern(),
            decryptString(210, '\uf987', 4).intern(), decryptString(214, '\u0000', 6).intern(),
            decryptString(220, '\u0000', 5).intern(), decryptString(225, '\u0000', 3).intern(),
            decryptString(228, '\ue415', 5).intern());


    /**
     * Tokenizes the given code in the order the tokens appear.
     *
     * @param identifier name used in error reports
     * @param path       location used in error reports
     * @param code       source text to tokenize
     * @return list of tokens for processing.
     */
    public static List<Token> tokenize(
            final String identifier, final String path, final String code) {
        final List<Token> tokens = new ArrayList<>();
        int i = 0;
        int lineNo = 0;

        while (i < code.length()) {
            final char nextCharacter = i + 1 < code.length() ? code.charAt(i + 1) : '\0';
            final char c = code.charAt(i);

            switch (c) {
                case '\n':
                    lineNo++;
                    break;
                case '%':
                case '[':
                case ']':
                case '{':
                case '}':
                case '/':
                case '*':
                case '+':
                case '-':
                case '.':
                case '(':
                case ')':
                case ',':
                case ';':
                case ':':
                    tokens.add(new Token(Token.TokenType.SYMBOL,
                                    String.valueOf(code.charAt(i)), lineNo)
                    );
                    break;
                case '<':
                case '>':
                case '!':
                case '=':
                    if (nextCharacter == '=') {
                        tokens.add(new Token(Token.TokenType.SYMBOL,
                                        String.valueOf(code.charAt(i)) + decryptString(0, '\u0000', 1).intern(),
                                        lineNo)
                        );
                        i += 2;
                        continue;
                    } else {
                        tokens.add(new Token(Token.TokenType.SYMBOL,
                                String.valueOf(code.charAt(i)), lineNo));
                    }
                    break;
                case '"': {
                    final Pattern doubleQuotePattern = doubleQuotedPattern;
                    final Matcher doubleQuoteMatcher = doubleQuotePattern.matcher(code.substring(i));
                    final String doubleQuoted = doubleQuoteMatcher.find() ?
                            code.substring(i + doubleQuoteMatcher.start(),
                                    i + doubleQuoteMatcher.end()) : null;
                    if (doubleQuoted != null) {
                        final String contents = doubleQuoted.substring(1, doubleQuoted.length() - 1);
                        tokens.add(
                                new Token(Token.TokenType.STRING, contents, lineNo)
                        );
                        i += contents.length() + 2;
                        continue;
                    } else {
                        TraceLog.logError(decryptString(1, '\u0000', 6).intern() + identifier,
                                decryptString(7, '\uf89d', 33).intern() + i
                                        + decryptString(40, '\u70f0', 4).intern() + path,
                                null);
                    }
                    break;
                }
                case '\'': {
                    final Pattern singleQuotePattern = singleQuotedPattern;
                    final Matcher singleQuoteMatcher = singleQuotePattern.matcher(code.substring(i));
                    final String singleQuoted = singleQuoteMatcher.find() ?
                            code.substring(i + singleQuoteMatcher.start(),
                                    i + singleQuoteMatcher.end()) : null;
                    if (singleQuoted == null) {
                        TraceLog.logError(decryptString(1, '\u0000', 6).intern() + identifier,
                                decryptString(7, '\uf89d', 33).intern() + i
                                        + decryptString(40, '\u70f0', 4).intern() + path,
                                null);
                        break;
                    }
                    final String contents = singleQuoted.substring(1, singleQuoted.length() - 1);
                    if (contents.length() == 1) {
                        final char contentChar = contents.charAt(0);
                        tokens.add(
                                new Token(Token.TokenType.CHAR, String.valueOf((int) contentChar),
                                        lineNo)
                        );
                    } else {
                        tokens.add(
                                new Token(Token.TokenType.STRING, contents, lineNo)
                        );
                    }
                    i += contents.length() + 2;
                    continue;
                }
                default:
                    if (!Character.isWhitespace(code.charAt(i))) {
                        Token.TokenType type = Token.TokenType.NUMBER;
                        final Pattern wspacePattern = whitespacePattern;
                        final Matcher wspaceMatcher = wspacePattern.matcher(code.substring(i));
                        String match = wspaceMatcher.find()
                                ? code.substring(i + wspaceMatcher.start(), i + wspaceMatcher.end())
                                : null;
                        if (TextUtils.isEmpty(match)) {
                            type = Token.TokenType.IDENTIFIER;
                            final Pattern idPattern = identifierPattern;
                            final Matcher idMatcher = idPattern.matcher(code.substring(i));
                            match = idMatcher.find()
                                    ? code.substring(i + idMatcher.start(), i + idMatcher.end()) : null;
                            if (!TextUtils.isEmpty(match)) {
                                if (match.equals(decryptString(44, '\u3e8e', 4).intern())
                                        || match.equals(decryptString(48, '\u0000', 5).intern())) {
                                    type = Token.TokenType.OPERATOR;
                                } else {
                                    if (keywords.contains(match)) {
                                        type = Token.TokenType.KEYWORD;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(match)) {
                            type = Token.TokenType.REFERENCE;
                            final Pattern varPattern = variablePattern;
                            final Matcher varMatcher = varPattern.matcher(code.substring(i));
                            match = varMatcher.find()
                                    ? code.substring(i + varMatcher.start(), i + varMatcher.end()) : null;
                        }
                        if (TextUtils.isEmpty(match)) {
                            type = Token.TokenType.CHAR;
                            final Pattern keywordScanner = keywordPattern;
                            final Matcher keywordMatcher = keywordScanner.matcher(code.substring(i));
                            match = keywordMatcher.find()
                                    ? code.substring(i + keywordMatcher.start(), i + keywordMatcher.end())
                                    : null;
                        }
                        if (TextUtils.isEmpty(match)) {
                            type = Token.TokenType.SYMBOL;
                            final Pattern operatorScanner = operatorPattern;
                            final Matcher operatorMatcher = operatorScanner.matcher(code.substring(i));
                            match = operatorMatcher.find()
                                    ? code.substring(i + operatorMatcher.start(), i + operatorMatcher.end())
                                    : null;
                        }
                        if (TextUtils.isEmpty(match)) {
                            type = Token.TokenType.SYMBOL;
                            final Pattern number = numberPattern;
                            final Matcher numberMatcher = number.matcher(code.substring(i));
                            match = numberMatcher.find()
                                    ? code.substring(i + numberMatcher.start(), i + numberMatcher.end())
                                    : null;
                        }
                        if (!TextUtils.isEmpty(match)) {
                            tokens.add(
                                    new Token(type, match, lineNo)
                            );
                            i += match.length();
                            continue;
                        } else {
                            TraceLog.logError(
                                    decryptString(1, '\u0000', 6).intern() + identifier,
                                    decryptString(53, '\u0000', 18).intern()
                                            + code.charAt(i) + decryptString(71, '\u0000', 13).intern()
                                            + i + decryptString(40, '\u70f0', 4).intern() + path,
                                    null);
                        }
                    }
                    break;
            }
            i++;
        }
        return tokens;
    }


    /**
     * Decodes a string from the shared encoded text.
     *
     * @param shift  offset of the first character in the encoded text
     * @param key    character mixed into every decoded character
     * @param length number of characters to decode
     * @return the decoded string
     */
    private static String decryptString(final int shift, final char key, final int length) {
        final char[] decrypted = new char[length];
        for (int start = 0; start < length; start++) {
            decrypted[start] =
                    (char) (encodedChars[shift + start] ^ start * decryptKey ^ key);
        }
        return new String(decrypted);
    }

    /**
     * Sets up the decoding table.
     */
    static void initStatics() {
        encodedChars = new char[]{};
        decryptKey = -321438627583056942L;
    }
}
