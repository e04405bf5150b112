package com.dralatec.traceback.ads;

/**
 * One token of a script, as {@link Tokenizer} cuts it: its kind, its text and the line it stands on.
 */
public final class Token {

    public enum TokenType {
        CHAR, IDENTIFIER, KEYWORD, NUMBER, OPERATOR, REFERENCE, STRING, SYMBOL
    }

    private final TokenType type;
    private final String text;
    private final int position;

    public Token(TokenType type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }

    public TokenType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }

    public boolean isIdentifier() {
        return type == TokenType.IDENTIFIER;
    }

    public boolean isString() {
        return type == TokenType.STRING;
    }

    /** A whole number, or a quoted character (which the tokenizer gives as its code). */
    public boolean isInteger() {
        return (type == TokenType.NUMBER || type == TokenType.CHAR) && text.matches("-?\\d+");
    }

    public boolean isDecimal() {
        return type == TokenType.NUMBER && !isInteger();
    }

    /** The tokenizer marks the two boolean words as operators. */
    public boolean isBoolean() {
        return type == TokenType.OPERATOR;
    }

    /** True when this token, other than a quoted string, has the given text. */
    public boolean matches(String expected) {
        return type != TokenType.STRING && text.equals(expected);
    }
}
