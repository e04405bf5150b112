/*
 * Turns a token list into a tree of statement and expression nodes by recursive descent, with one
 * method per precedence level. parseProgram resets the cursor, requires an opening token and reads
 * statements until a closing token; parseNode picks a statement parser from each leading token,
 * and those parsers call parseExpression, which descends through logical, comparison, additive,
 * multiplicative, postfix and primary levels. All methods move one instance cursor forward through
 * currentToken and step it back by one when a consumed token turns out not to belong to them. Each
 * node the parser constructs is looked up in one of two static caches and replaced by an equal
 * node already held there, and each syntax error it detects is logged with the file and path and
 * then thrown as a RuntimeException.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances hold only the per-parse cursor and the two names used for tagging and logging; the
 * caches, the char table and its key are class-wide.
 */
public final class ExpressionParser {
    /**
     * Read only when logAndThrow builds the location prefix it writes to the log.
     */
    private String fileName;
    /**
     * Tags every TaggedValue built for source positions, except the one on MethodCall, which is
     * tagged with the method name instead; it also ends the log location.
     */
    private String path;
    /**
     * Index of the next token to consume; currentToken advances it, the parse methods step it back
     * with position-- to un-read a token, and parseProgram resets it to 0.
     */
    private int position = 0;
    /**
     * Static map from a node to the first equal node put in; it is shared by every parser instance
     * and only ever added to here, so equal expression nodes from different parses come back as
     * one instance.
     */
    private static Map<Node, Node> nodeCache;
    /**
     * Same scheme as nodeCache but for statements and statement lists.
     */
    private static Map<ExpressionNode, ExpressionNode> termCache;

    /**
     * Only stores the two names; no token state is touched until parseProgram runs.
     */
    public ExpressionParser(String fileName, String path) {
        this.fileName = fileName;
        this.path = path;
    }

    /**
     * The first token must be the block-opening token at table index 0; parseNodeList then reads
     * statements and consumes the matching closer. The cursor is reset here but the static caches
     * are not, so nodes from earlier parses can be returned again.
     */
    public final AlternativeNode parseProgram(List<Token> tokens) {
        position = 0;
        String bk = decodeString(0, '\u8b9c', 1).intern();
        String ek = decodeString(1, '\u1d05', 42).intern();
        expect(currentToken(tokens), bk, null, ek);
        return parseNodeList(tokens);
    }

    /**
     * The leading token is consumed before any comparison, and only parseDefaultCase steps back to
     * re-read it. The same opening token that starts a program also starts a nested statement list
     * here.
     */
    private ExpressionNode parseNode(List<Token> tokens) {
        // Reads one token and dispatches on it to the matching statement parser
        ExpressionNode node;
        String val = currentToken(tokens).getText();
        // The token at table index 43 on its own forms an empty statement; parseDefaultCase,
        // parseDecodeCall, parseStopCall and parseResetCall all require that same token at their
        // end.
        if (val.equals(decodeString(43, '\uf251', 1).intern())) {
            node = parseConditionWrapper();
        } else if (val.equals(decodeString(44, '\u3bc5', 2).intern())) {
            node = parseConditionalTernary(tokens);
        } else if (val.equals(decodeString(46, '\0', 3).intern())) {
            node = parseWhileLoop(tokens);
        } else if (val.equals(decodeString(49, '\0', 5).intern())) {
            node = parseRepeatLoop(tokens);
        } else if (val.equals(decodeString(54, '\ucec6', 6).intern())) {
            node = parseDecodeCall(tokens);
        } else if (val.equals(decodeString(60, '\0', 5).intern())) {
            node = parseStopCall(tokens);
        } else if (val.equals(decodeString(65, '\0', 8).intern())) {
            node = parseResetCall(tokens);
        } else if (val.equals(decodeString(0, '\u8b9c', 1).intern())) {
            node = parseNodeList(tokens);
        } else if (val.equals(decodeString(73, '\0', 3).intern())) {
            node = parseIfTerm(tokens);
        } else {
            node = parseDefaultCase(tokens);
        }
        return node;
    }

    /**
     * Builds a wrapper with no expression and interns it: if termCache already holds an equal
     * node, that earlier instance is returned and the new one is dropped.
     */
    private ExpressionNode parseConditionWrapper() {
        ExpressionNode node = new ConditionWrapperNode(null);
        ExpressionNode existing = termCache.get(node);
        if (existing != null) return existing;
        termCache.put(node, node);
        return node;
    }

    /**
     * Expected order: the table-index-107 token, a condition expression, the table-index-148
     * token, one statement, then optionally the table-index-193 token and a second statement.
     */
    private ExpressionNode parseConditionalTernary(List<Token> tokens) {
        expect(currentToken(tokens), decodeString(107, '\0', 1).intern(), null,
                decodeString(108, '\0', 40).intern());

        Node condition = parseExpression(tokens);

        expect(currentToken(tokens), decodeString(148, '\u08e1', 1).intern(), condition,
                decodeString(149, '\0', 44).intern());

        ExpressionNode body = parseNode(tokens);

        ExpressionNode elseBranch = null;
        // The size check comes first because peekToken returns null past the end; at end of input
        // the optional branch is simply absent.
        if (position < tokens.size()
                && peekToken(tokens).matches(decodeString(193, '\0', 4).intern())) {
            // peekToken does not advance, so the optional token is consumed by hand before its
            // statement is parsed.
            position++;
            elseBranch = parseNode(tokens);
        }

        // The else branch stays null when absent, and that null is part of the node compared in
        // termCache.
        ExpressionNode conditional = new ConditionalNode(condition, body, elseBranch);
        ExpressionNode existing = termCache.get(conditional);
        if (existing == null) {
            termCache.put(conditional, conditional);
            return conditional;
        }
        return existing;
    }

    /**
     * The header has three parts: an optional expression ended by the table-index-43 token, a
     * required expression followed by the same token, and an optional expression ended by the
     * table-index-148 token; the body is one statement.
     */
    private ExpressionNode parseWhileLoop(List<Token> tokens) {
        expect(currentToken(tokens), decodeString(107, '\0', 1).intern(), null,
                decodeString(197, '\0', 41).intern());

        // parseOptional consumes its breaker only when it has parsed an expression in front of it;
        // when the breaker comes first it returns null and consumes nothing.
        Node prefix = parseOptional(tokens, decodeString(43, '\uf251', 1).intern());

        Node expr = parseExpression(tokens);

        expect(currentToken(tokens), decodeString(43, '\uf251', 1).intern(), expr,
                decodeString(238, '\0', 33).intern());

        Node postfix = parseOptional(tokens, decodeString(148, '\u08e1', 1).intern());

        ExpressionNode body = parseNode(tokens);

        ExpressionNode loop = new WhileLoop(prefix, expr, postfix, body);
        ExpressionNode existing = termCache.get(loop);
        if (existing == null) {
            termCache.put(loop, loop);
            return loop;
        }
        return existing;
    }

    /**
     * Expected order: the table-index-107 token, one expression, the table-index-148 token and one
     * statement, with no optional tail.
     */
    private ExpressionNode parseRepeatLoop(List<Token> tokens) {
        expect(currentToken(tokens), decodeString(107, '\0', 1).intern(), null,
                decodeString(307, '\0', 43).intern());

        Node expr = parseExpression(tokens);

        expect(currentToken(tokens), decodeString(148, '\u08e1', 1).intern(), null,
                decodeString(350, '\0', 47).intern());

        ExpressionNode body = parseNode(tokens);

        ExpressionNode loop = new RepeatNode(expr, body);
        ExpressionNode existing = termCache.get(loop);
        if (existing != null) return existing;
        termCache.put(loop, loop);
        return loop;
    }

    /**
     * When the next token is already the terminator the node gets no operand; otherwise an
     * expression is read first. Either way the terminator is then required.
     */
    private ExpressionNode parseDecodeCall(List<Token> tokens) {
        ExpressionNode node;
        if (peekToken(tokens).matches(decodeString(43, '\uf251', 1).intern())) {
            node = new DecodingAdapter(null);
            ExpressionNode existing = termCache.get(node);
            if (existing == null) {
                termCache.put(node, node);
            } else {
                node = existing;
            }
        } else {
            Node inner = parseExpression(tokens);
            node = new DecodingAdapter(inner);
            ExpressionNode existing = termCache.get(node);
            if (existing == null) {
                termCache.put(node, node);
            } else {
                node = existing;
            }
        }

        // expect consumes the terminator here, since the peek above left it in place.
        expect(currentToken(tokens), decodeString(43, '\uf251', 1).intern(), node,
                decodeString(652, '\u8381', 36).intern());

        return node;
    }

    /**
     * Takes no operand: the very next token must be the table-index-43 terminator.
     */
    private ExpressionNode parseStopCall(List<Token> tokens) {
        expect(currentToken(tokens), decodeString(43, '\uf251', 1).intern(), null,
                decodeString(688, '\ua185', 35).intern());

        ExpressionNode stopNode = new StopOperation();
        ExpressionNode existing = termCache.get(stopNode);
        if (existing == null) {
            termCache.put(stopNode, stopNode);
        } else {
            stopNode = existing;
        }
        return stopNode;
    }

    /**
     * Same shape as parseStopCall, building a ResetOperation instead.
     */
    private ExpressionNode parseResetCall(List<Token> tokens) {
        expect(currentToken(tokens), decodeString(43, '\uf251', 1).intern(), null,
                decodeString(723, '\ua2b3', 38).intern());

        ExpressionNode resetNode = new ResetOperation();
        ExpressionNode existing = termCache.get(resetNode);
        if (existing == null) {
            termCache.put(resetNode, resetNode);
        } else {
            resetNode = existing;
        }
        return resetNode;
    }

    /**
     * Expected order: the block opener, a statement list that parseNodeList closes, the
     * table-index-441 token, the table-index-107 token, an identifier, the table-index-148 token,
     * another block opener and a second statement list.
     */
    private ExpressionNode parseIfTerm(List<Token> tokens) {
        expect(currentToken(tokens), decodeString(0, '\u8b9c', 1).intern(), null,
                decodeString(397, '\ucf55', 44).intern());

        AlternativeNode condition = parseNodeList(tokens);

        expect(currentToken(tokens), decodeString(441, '\0', 5).intern(), null,
                decodeString(446, '\0', 53).intern());

        expect(currentToken(tokens), decodeString(107, '\0', 1).intern(), null,
                decodeString(499, '\u2f44', 41).intern());

        Token tok = currentToken(tokens);
        Token.TokenType idType = Token.TokenType.IDENTIFIER;
        String idError = decodeString(540, '\0', 27).intern();
        // The token type is compared, not its text, so any identifier name is accepted; on
        // mismatch the message carries the parsed condition list as context, and logAndThrow never
        // returns.
        if (!tok.getType().equals(idType)) {
            String actual = tok.getType().toString();
            String expectedType = idType.toString();
            String errMsg = formatMessage(expectedType, actual, condition, idError);
            logAndThrow(errMsg, null);
        }

        // The reference is tagged with path and the identifier token's own position, and interned
        // in nodeCache even though it belongs to a statement.
        Node refNode = new VariableReference(tok.getText(), TaggedValue.create(path, tok.getPosition()));
        Node cachedRef = nodeCache.get(refNode);
        if (cachedRef == null) {
            nodeCache.put(refNode, refNode);
        } else {
            refNode = cachedRef;
        }
        VariableReference varRef = (VariableReference) refNode;

        expect(currentToken(tokens), decodeString(148, '\u08e1', 1).intern(), null,
                decodeString(567, '\u36cb', 39).intern());

        expect(currentToken(tokens), decodeString(0, '\u8b9c', 1).intern(), null,
                decodeString(606, '\ucd1b', 46).intern());

        AlternativeNode body = parseNodeList(tokens);

        // The identifier reference is stored alongside both statement lists.
        ExpressionNode ifTerm = new IfTerm(condition, body, varRef);
        ExpressionNode cachedIf = termCache.get(ifTerm);
        if (cachedIf == null) {
            termCache.put(ifTerm, ifTerm);
            return ifTerm;
        } else {
            return cachedIf;
        }
    }

    /**
     * Runs after parseNode has consumed the leading token; stepping back one makes that token the
     * start of the expression. The statement must then end with the table-index-43 token.
     */
    private ExpressionNode parseDefaultCase(List<Token> tokens) {
        position--;

        Node expr = parseExpression(tokens);

        expect(currentToken(tokens), decodeString(43, '\uf251', 1).intern(), expr,
                decodeString(76, '\0', 31).intern());

        ExpressionNode conditionWrapper = new ConditionWrapperNode(expr);
        ExpressionNode existing = termCache.get(conditionWrapper);
        if (existing == null) {
            termCache.put(conditionWrapper, conditionWrapper);
            return conditionWrapper;
        } else {
            return existing;
        }
    }

    /**
     * Example with breaker B: tokens x B yield the node for x with B consumed; a lone B yields
     * null with the cursor unchanged. The failure message is the table-index-271 text followed by
     * the breaker itself.
     */
    private Node parseOptional(List<Token> tokens, String brk) {
        Node result = null;
        Token next = peekToken(tokens);
        if (!next.matches(brk)) {
            result = parseExpression(tokens);
            String fullMsg = decodeString(271, '\ue132', 36).intern() + brk;
            expect(currentToken(tokens), brk, result, fullMsg);
        }
        return result;
    }

    /**
     * Reads statements until peekToken sees the table-index-761 closer, then consumes it with
     * position++. An empty block gives an AlternativeNode over an empty list.
     */
    private AlternativeNode parseNodeList(List<Token> tokens) {
        List<ExpressionNode> nodes = new ArrayList<>();
        Token next = peekToken(tokens);
        while (!next.matches(decodeString(761, '\0', 1).intern())) {
            nodes.add(parseNode(tokens));
            next = peekToken(tokens);
        }
        position++;
        ExpressionNode alternative = new AlternativeNode(nodes);
        ExpressionNode cachedRef = termCache.get(alternative);
        if (cachedRef == null) {
            termCache.put(alternative, alternative);
        } else {
            alternative = cachedRef;
        }

        return (AlternativeNode) alternative;
    }

    /**
     * The lowest level: a comparison optionally followed by one of two operator tokens (table
     * indexes 762 and 764) whose right side is another whole parseExpression call, so chains group
     * to the right: a op b op c becomes a op (b op c).
     */
    public final Node parseExpression(List<Token> tokens) {
        Node left = parseComparison(tokens);

        // At end of input no operator can be consumed, so the comparison is returned as is.
        if (position >= tokens.size()) {
            return left;
        }

        // The tag carries the position of the left operand, not that of the operator token.
        TaggedValue meta = TaggedValue.create(path, left.getPosition());
        String op = currentToken(tokens).getText();

        if (op.equals(decodeString(762, '\0', 2).intern())) {
            Node right = parseExpression(tokens);
            return createAndNot(left, right, meta);
        }
        if (op.equals(decodeString(764, '\u814a', 2).intern())) {
            Node rightOr = parseExpression(tokens);
            return createOr(left, rightOr, meta);
        }
        // The consumed token is not an operator at this level; stepping back leaves it for the
        // caller, such as the terminator a statement parser then expects.
        position--;
        return left;
    }

    /**
     * Interns an OrOperator in nodeCache, returning an earlier equal node when one exists.
     */
    private Node createOr(Node left, Node right, TaggedValue meta) {
        Node orNode = new OrOperator(left, right, meta);
        Node key = nodeCache.get(orNode);
        if (key == null) {
            nodeCache.put(orNode, orNode);
        } else {
            orNode = key;
        }
        return orNode;
    }

    /**
     * Same interning as createOr for the table-index-762 operator.
     */
    private Node createAndNot(Node left, Node right, TaggedValue taggedValue) {
        Node andNot = new AndNotOperation(left, right, taggedValue);
        Node cached = nodeCache.get(andNot);
        if (cached == null) {
            nodeCache.put(andNot, andNot);
        } else {
            andNot = cached;
        }
        return andNot;
    }

    /**
     * Allows one operator here: each of six operator tokens takes the additive left side and a
     * right side parsed by parseComparison itself, so a chain nests to the right. The
     * table-index-770 and 771 tokens are also the ones parseInvocation and parseArguments use to
     * open and close an argument list.
     */
    private Node parseComparison(List<Token> tokens) {
        Node left = parseAdditive(tokens);

        if (position < tokens.size()) {
            TaggedValue tagVal = TaggedValue.create(path, left.getPosition());
            String tok = currentToken(tokens).getText();
            if (tok.equals(decodeString(766, '\u5610', 2).intern())) {
                return createEquality(left, tagVal, tokens);
            }
            if (tok.equals(decodeString(768, '\0', 2).intern())) {
                return createGreaterThan(left, tagVal, tokens);
            }
            if (tok.equals(decodeString(770, '\u16a3', 1).intern())) {
                return createLeftShift(left, tagVal, tokens);
            }
            if (tok.equals(decodeString(771, '\u77e6', 1).intern())) {
                return createRightShift(left, tagVal, tokens);
            }
            if (tok.equals(decodeString(772, '\0', 2).intern())) {
                return createXor(left, tagVal, tokens);
            }
            if (tok.equals(decodeString(774, '\0', 2).intern())) {
                return createStringEquals(left, tagVal, tokens);
            }
            // Not one of the six; the token is pushed back for parseExpression.
            position--;
            return left;
        }

        // Reached only when the additive parse used up every token.
        return left;
    }

    /**
     * Shared shape of the six comparison builders: parse the right side, wrap both sides with the
     * left operand's tag, intern in nodeCache.
     */
    private Node createEquality(Node left, TaggedValue taggedValue, List<Token> tokens) {
        Node right = parseComparison(tokens);
        Node result = new EqualityStringDecoder(left, right, taggedValue);
        Node cached = nodeCache.get(result);
        if (cached == null) {
            nodeCache.put(result, result);
        } else {
            result = cached;
        }

        return result;
    }

    private Node createXor(Node left, TaggedValue metrics, List<Token> tokens) {
        Node right = parseComparison(tokens);
        Node xorNode = new XorStringDecoder(left, right, metrics);
        Node cached = nodeCache.get(xorNode);
        if (cached == null) {
            nodeCache.put(xorNode, xorNode);
            return xorNode;
        } else {
            return cached;
        }
    }

    private Node createStringEquals(Node left, TaggedValue taggedValue, List<Token> tokens) {
        Node right = parseComparison(tokens);
        Node node = new KeyedStringDecoder(left, right, taggedValue);
        Node cached = nodeCache.get(node);
        if (cached == null) {
            nodeCache.put(node, node);
        } else {
            node = cached;
        }
        return node;
    }

    private Node createRightShift(Node left, TaggedValue metrics, List<Token> tokens) {
        Node right = parseComparison(tokens);
        Node shiftNode = new ShiftStringDecoder(left, right, metrics);
        Node existingNode = nodeCache.get(shiftNode);
        if (existingNode == null) {
            nodeCache.put(shiftNode, shiftNode);
        } else {
            shiftNode = existingNode;
        }
        return shiftNode;
    }

    private Node createLeftShift(Node left, TaggedValue tv, List<Token> tokens) {
        Node right = parseComparison(tokens);
        Node result = new ByteOffsetStringDecoder(left, right, tv);
        Node cached = nodeCache.get(result);
        if (cached == null) {
            nodeCache.put(result, result);
        } else {
            result = cached;
        }
        return result;
    }

    private Node createGreaterThan(Node left, TaggedValue metrics, List<Token> tokens) {
        Node rightNode = parseComparison(tokens);
        Node greaterThanNode = new DivisionStringDecoder(left, rightNode, metrics);

        Node existing = nodeCache.get(greaterThanNode);
        if (existing == null) {
            nodeCache.put(greaterThanNode, greaterThanNode);
            return greaterThanNode;
        } else {
            return existing;
        }
    }

    private Node parseAdditive(List<Token> tokens) {
        // Start by parsing a multiplicative expression
        Node left = parseMultiplicative(tokens);

        // While there are more tokens to process; operators of one level group from the left
        while (position < tokens.size()) {
            // The tag is rebuilt on each pass from the current left node.
            TaggedValue metrics = TaggedValue.create(path, left.getPosition());
            String tok = currentToken(tokens).getText();
            // Example with tokens a P b M c, where P is the table-index-776 token and M the
            // table-index-777 one: the first pass builds AddOperator(a, b) and the second
            // SubtractionStringDecoder(that node, c).
            if (tok.equals(decodeString(776, '\u4e10', 1).intern())) {
                Node right = parseMultiplicative(tokens);
                left = createAddOperator(left, metrics, right);
                continue;
            }
            // Subtraction is interned inline rather than through a helper; the caching effect
            // matches createAddOperator.
            if (tok.equals(decodeString(777, '\ueec8', 1).intern())) {
                Node subRight = parseMultiplicative(tokens);
                Node subNode = new SubtractionStringDecoder(left, subRight, metrics);
                Node cached = nodeCache.get(subNode);
                if (cached == null) {
                    nodeCache.put(subNode, subNode);
                } else {
                    subNode = cached;
                }
                left = subNode;
                continue;
            }
            // Any other token ends this level and is handed back to parseComparison.
            position--;
            return left;
        }

        // No more tokens, return the left-hand node
        return left;
    }

    /**
     * Interns an AddOperator in nodeCache.
     */
    private Node createAddOperator(Node left, TaggedValue metrics, Node right) {
        Node result = new AddOperator(left, right, metrics);
        Node existingNode = nodeCache.get(result);
        if (existingNode == null) {
            nodeCache.put(result, result);
            return result;
        } else {
            return existingNode;
        }
    }

    /**
     * The same left-grouping loop as parseAdditive over three operator tokens (table indexes 778,
     * 779 and 780), with postfix expressions as operands, so these bind tighter than the additive
     * ones.
     */
    private Node parseMultiplicative(List<Token> tokens) {
        Node left = parsePostfix(tokens);

        while (position < tokens.size()) {
            TaggedValue metrics = TaggedValue.create(path, left.getPosition());
            String operator = currentToken(tokens).getText();

            if (operator.equals(decodeString(778, '\0', 1).intern())) {
                Node rightSide = parsePostfix(tokens);
                left = createDivideOperator(left, metrics, rightSide);
                continue;
            }
            if (operator.equals(decodeString(779, '\0', 1).intern())) {
                Node rightSide = parsePostfix(tokens);
                left = createMultiplyOperator(left, metrics, rightSide);
                continue;
            }
            if (operator.equals(decodeString(780, '\ua213', 1).intern())) {
                Node rightSide = parsePostfix(tokens);
                left = createModuloOperator(left, metrics, rightSide);
                continue;
            }
            // Any other token is pushed back and the level ends.
            position--;
            return left;
        }

        // No more tokens, return the left-hand node
        return left;
    }

    /**
     * Interns a ModuloOperator in nodeCache.
     */
    private Node createModuloOperator(Node left, TaggedValue metrics, Node rightSide) {
        Node modNode = new ModuloOperator(left, rightSide, metrics);
        Node existingNode = nodeCache.get(modNode);
        if (existingNode == null) {
            nodeCache.put(modNode, modNode);
        } else {
            modNode = existingNode;
        }
        return modNode;
    }

    /**
     * Interns a MultiplyOperator in nodeCache.
     */
    private Node createMultiplyOperator(Node left, TaggedValue metrics, Node rightSide) {
        Node multiplyNode = new MultiplyOperator(left, rightSide, metrics);
        Node existingNode = nodeCache.get(multiplyNode);
        if (existingNode != null) {
            multiplyNode = existingNode;
        } else {
            nodeCache.put(multiplyNode, multiplyNode);
        }
        return multiplyNode;
    }

    /**
     * Interns a DivisionStringDecoder for the table-index-778 operator.
     */
    private Node createDivideOperator(Node left, TaggedValue metrics, Node rightSide) {
        Node divideNode = new DivisionStringDecoder(left, rightSide, metrics);
        Node cached = nodeCache.get(divideNode);
        if (cached == null) {
            nodeCache.put(divideNode, divideNode);
        } else {
            divideNode = cached;
        }
        return divideNode;
    }

    /**
     * Applies postfix forms repeatedly to the primary: the table-index-781 token starts a method
     * invocation and the table-index-782 token an index or assignment suffix, and each takes the
     * previous result as its target, so several chain.
     */
    private Node parsePostfix(List<Token> tokens) {
        Node node = parsePrimary(tokens);

        while (position < tokens.size()) {
            String val = currentToken(tokens).getText();
            if (val.equals(decodeString(781, '\uf2b1', 1).intern())) {
                node = parseInvocation(node, tokens);
                continue;
            }
            if (val.equals(decodeString(782, '\u081c', 1).intern())) {
                node = parseOperatorSuffix(node, tokens);
                continue;
            }
            // The token is not a postfix operator, so it is pushed back.
            position--;
            return node;
        }

        return node;
    }

    /**
     * Consumes one token and branches on its kind. The catch wraps every exception raised inside,
     * including those already thrown by logAndThrow in nested parses, so an error deep inside a
     * primary is logged again at each enclosing parsePrimary level.
     */
    final Node parsePrimary(List<Token> tokens) {
        try {
            Token token = currentToken(tokens);
            TaggedValue metrics = TaggedValue.create(path, token.getPosition());
            // An identifier always consumes the token after it too; if there is none, currentToken
            // throws and the catch below rewraps it.
            if (token.isIdentifier()) {
                String identifier = token.getText();
                Token nextToken = currentToken(tokens);
                String next = nextToken.getText();

                // The table-index-783 token after a name binds that name to the whole expression
                // that follows; the reference and the binding are interned separately.
                if (next.equals(decodeString(783, '\0', 1).intern())) {
                    Node varNode = new VariableReference(identifier, metrics);
                    Node cached = nodeCache.get(varNode);
                    if (cached != null) {
                        varNode = cached;
                    } else {
                        nodeCache.put(varNode, varNode);
                    }

                    VariableReference cast = (VariableReference) varNode;
                    Node parsedExpr = parseExpression(tokens);
                    Node bindingNode = new Binding(cast, parsedExpr, metrics);
                    Node existingNode = nodeCache.get(bindingNode);
                    if (existingNode != null) {
                        bindingNode = existingNode;
                    } else {
                        nodeCache.put(bindingNode, bindingNode);
                    }
                    return bindingNode;
                }

                if (next.equals(decodeString(107, '\0', 1).intern())) {
                    // After a name, the table-index-107 token starts a function call whose
                    // arguments are expressions separated by the table-index-1140 token and closed
                    // by the table-index-148 token.
                    List<Node> arguments = parseList(tokens, decodeString(148, '\u08e1', 1).intern());
                    Node functionNode = new FunctionCall(identifier, arguments, metrics);
                    Node existing = nodeCache.get(functionNode);
                    if (existing != null) {
                        functionNode = existing;
                    } else {
                        nodeCache.put(functionNode, functionNode);
                    }
                    return functionNode;
                }

                // A plain variable: the extra token read above is pushed back.
                position--;
                Node varNode = new VariableReference(identifier, metrics);
                Node cached = nodeCache.get(varNode);
                if (cached == null) {
                    nodeCache.put(varNode, varNode);
                } else {
                    varNode = cached;
                }
                return varNode;
            }

            // Integer, decimal, boolean and string tokens all go to toLiteral, which picks the
            // literal type.
            if (token.isString() || token.isInteger() || token.isDecimal() || token.isBoolean()) {
                return toLiteral(token);
            }

            // The token's raw text becomes the reference name.
            if (token.getType() == Token.TokenType.REFERENCE) {
                String identifier = token.getText();
                Node reference = new ReferenceNode(identifier, metrics);
                Node existing = nodeCache.get(reference);
                if (existing == null) {
                    nodeCache.put(reference, reference);
                } else {
                    reference = existing;
                }

                return reference;
            }

            if (token.getType() == Token.TokenType.KEYWORD) {
                String keyword = token.getText();
                // This keyword must be followed by the table-index-781 token and is then treated
                // as a variable of the same name on which a method is invoked; expect has already
                // consumed that token, so parseInvocation starts at the method name.
                if (keyword.equals(decodeString(1015, '\0', 5).intern())) {
                    String dotOperator = decodeString(781, '\uf2b1', 1).intern();
                    String dotExpected = decodeString(1020, '\0', 47).intern();
                    expect(currentToken(tokens), dotOperator, token, dotExpected);

                    String varName = decodeString(1015, '\0', 5).intern();
                    TaggedValue varMetrics = TaggedValue.create(path, token.getPosition());

                    Node varDecl = new VariableReference(varName, varMetrics);
                    Node cached = nodeCache.get(varDecl);
                    if (cached == null) {
                        nodeCache.put(varDecl, varDecl);
                    } else {
                        varDecl = cached;
                    }
                    return parseInvocation(varDecl, tokens);
                }
                // This keyword yields the shared instance from EmptyExpression without touching
                // the caches; any other keyword returns null.
                if (keyword.equals(decodeString(1011, '\0', 4).intern())) {
                    return EmptyExpression.getInstance();
                }
                return null;
            }

            if (token.getType() == Token.TokenType.SYMBOL) {
                String val = token.getText();

                // A grouped expression: after the inner expression the table-index-148 token is
                // required.
                if (val.equals(decodeString(107, '\0', 1).intern())) {
                    // Parenthesized expression
                    Node expr = parseExpression(tokens);
                    Node groupedExpr = new GroupedExpr(expr, metrics);
                    Node existing = nodeCache.get(groupedExpr);
                    if (existing != null) {
                        groupedExpr = existing;
                    } else {
                        nodeCache.put(groupedExpr, groupedExpr);
                    }

                    String closingParen = decodeString(148, '\u08e1', 1).intern();
                    String expectedClosing = decodeString(785, '\u171f', 19).intern();
                    expect(currentToken(tokens), closingParen, groupedExpr, expectedClosing);
                    return groupedExpr;
                }

                if (val.equals(decodeString(782, '\u081c', 1).intern())) {
                    // The table-index-782 token, a suffix when it follows a primary, here opens a
                    // list literal of expressions closed by the table-index-804 token.
                    List<Node> listResult = parseList(tokens, decodeString(804, '\0', 1).intern());
                    Node arrayNodeExpr = new ArrayNode(listResult, metrics);

                    // Check if array expression is already cached
                    Node arrayExistingNode = nodeCache.get(arrayNodeExpr);
                    if (arrayExistingNode != null) {
                        arrayNodeExpr = arrayExistingNode;
                    } else {
                        nodeCache.put(arrayNodeExpr, arrayNodeExpr);
                    }
                    return arrayNodeExpr;
                }

                // The block-opening token of statements doubles as the opener of an object literal
                // in expression position.
                if (val.equals(decodeString(0, '\u8b9c', 1).intern())) {
                    Map<String, Node> mapResult = parseObject(tokens);
                    Node objectNode = new ObjectNode(mapResult, metrics);

                    // Check if object exists in cache
                    Node objectExistingNode = nodeCache.get(objectNode);
                    if (objectExistingNode != null) {
                        objectNode = objectExistingNode;
                    } else {
                        nodeCache.put(objectNode, objectNode);
                    }
                    return objectNode;
                }

                // The operand is a postfix expression, so this operator applies after any
                // invocations or suffixes on it but before any binary operator.
                if (val.equals(decodeString(784, '\u1d34', 1).intern())) {
                    Node operand = parsePostfix(tokens);
                    Node notNode = new NotOperator(operand, metrics);
                    Node existingNotNode = nodeCache.get(notNode);
                    if (existingNotNode != null) {
                        notNode = existingNotNode;
                    } else {
                        nodeCache.put(notNode, notNode);
                    }
                    return notNode;
                }

                if (val.equals(decodeString(777, '\ueec8', 1).intern())) {
                    // Builds a subtraction from a literal zero and the following primary
                    Node zeroNode = new Literal(0, metrics);
                    Node zeroExistingNode = nodeCache.get(zeroNode);
                    if (zeroExistingNode != null) {
                        zeroNode = zeroExistingNode;
                    } else {
                        nodeCache.put(zeroNode, zeroNode);
                    }

                    // Example: the table-index-777 token followed by 5 gives
                    // SubtractionStringDecoder(Literal 0, Literal 5). The operand is a single
                    // primary, so postfix forms after it are applied by the calling parsePostfix
                    // to the whole subtraction.
                    Node operandNode = parsePrimary(tokens);
                    Node subtractionNode = new SubtractionStringDecoder(zeroNode, operandNode, metrics);
                    Node subtractionExistNode = nodeCache.get(subtractionNode);
                    if (subtractionExistNode != null) {
                        subtractionNode = subtractionExistNode;
                    } else {
                        nodeCache.put(subtractionNode, subtractionNode);
                    }
                    return subtractionNode;
                }

                // Unknown symbol: the message is a fixed prefix plus the token text. The return is
                // never reached because logAndThrow always throws.
                logAndThrow(decodeString(805, '\0', 20).intern() + token.getText(), null);
                return null;
            }

            // Any other token type; the token's string form is appended to the message.
            logAndThrow(decodeString(825, '\0', 17).intern() + token, null);
            return null;
        } catch (Exception e) {
            // Every failure above ends here with a fixed message, keeping the original exception
            // as cause.
            logAndThrow(decodeString(842, '\u2b26', 16).intern(), e);
            return null;
        }
    }

    /**
     * Picks the literal type from the token's flags; integer tokens try int, then long, and fall
     * back to a string literal with the raw text when neither parses.
     */
    private Node toLiteral(Token token) {
        TaggedValue metrics = TaggedValue.create(path, token.getPosition());

        if (token.isInteger()) {
            try {
                // Try parsing as integer first
                int intValue = Integer.parseInt(token.getText());
                Node socketNode = new Literal(intValue, metrics);

                Node existingNode = nodeCache.get(socketNode);
                if (existingNode == null) {
                    nodeCache.put(socketNode, socketNode);
                } else {
                    socketNode = existingNode;
                }

                return socketNode;
            } catch (Exception e1) {
                try {
                    // If integer parsing fails, try parsing as long
                    long longValue = Long.parseLong(token.getText());
                    Node socketNode = new Literal(longValue, metrics);

                    Node existingNode = nodeCache.get(socketNode);
                    if (existingNode == null) {
                        nodeCache.put(socketNode, socketNode);
                    } else {
                        socketNode = existingNode;
                    }

                    return socketNode;
                } catch (Exception e2) {
                    // Neither fits: fall back to a string literal below
                }
            }
        } else {
            // Handle floating-point values
            if (token.isDecimal()) {
                // A NumberFormatException here is not caught in toLiteral; parsePrimary's catch
                // logs and rewraps it.
                double doubleValue = Double.parseDouble(token.getText());
                Node socketNode = new Literal(doubleValue, metrics);

                Node existingNode = nodeCache.get(socketNode);
                if (existingNode == null) {
                    nodeCache.put(socketNode, socketNode);
                } else {
                    socketNode = existingNode;
                }

                return socketNode;
            }

            // Handle boolean values
            if (token.isBoolean()) {
                // Boolean.parseBoolean gives true only for the text true in any letter case, and
                // false for anything else.
                boolean booleanValue = Boolean.parseBoolean(token.getText());
                Node socketNode = new Literal(booleanValue, metrics);

                Node existingNode = nodeCache.get(socketNode);
                if (existingNode == null) {
                    nodeCache.put(socketNode, socketNode);
                } else {
                    socketNode = existingNode;
                }

                return socketNode;
            }
        }

        // Fallback to string if no other type matches
        Node socketNode = new StringLiteral(token.getText(), metrics);

        Node existingNode = nodeCache.get(socketNode);
        if (existingNode == null) {
            nodeCache.put(socketNode, socketNode);
        } else {
            socketNode = existingNode;
        }

        return socketNode;
    }

    /**
     * After the target: an identifier method name, then either the table-index-770 token with
     * primary arguments closed by the table-index-771 token and followed by the table-index-107
     * token, or the table-index-107 token directly; then expression parameters closed by the
     * table-index-148 token.
     */
    private Node parseInvocation(Node target, List<Token> tokens) {
        // Get the current token and check if it's an identifier (method name)
        Token nameToken = currentToken(tokens);
        // logAndThrow always throws, so methodName below is only read from an identifier token.
        if (!nameToken.isIdentifier()) {
            logAndThrow(decodeString(858, '\u735d', 28).intern() + nameToken, null);
        }

        String methodName = nameToken.getText();
        Token nextToken = currentToken(tokens);
        List<Node> arguments = null;

        if (nextToken.matches(decodeString(770, '\u16a3', 1).intern())) {
            arguments = parseArguments(tokens);
            String rbk = decodeString(107, '\0', 1).intern();
            String m = decodeString(886, '\0', 63).intern();
            expect(currentToken(tokens), rbk, arguments, m);
        } else if (!nextToken.matches(decodeString(107, '\0', 1).intern())) {
            logAndThrow(decodeString(949, '\ub43f', 27).intern() + nextToken, null);
        }

        // The parameter list is always present, possibly empty, while arguments stays null when
        // the optional list is absent.
        List<Node> parameters = parseList(tokens, decodeString(148, '\u08e1', 1).intern());
        // The tag uses the method name in place of path, and the position of the token after the
        // name.
        Node call = new MethodCall(
                target,
                methodName,
                arguments,
                parameters,
                TaggedValue.create(methodName, nextToken.getPosition())
        );

        Node cached = nodeCache.get(call);
        if (cached == null) {
            nodeCache.put(call, call);
        } else {
            call = cached;
        }

        return call;
    }

    /**
     * Runs after parsePostfix consumed the table-index-782 token. Reads an index expression and
     * the table-index-804 closer, then one more token: the table-index-783 token makes the suffix
     * an assignment of the following expression, and anything else is pushed back so the suffix is
     * a lookup.
     */
    private Node parseOperatorSuffix(Node target, List<Token> tokens) {
        Node indexExpr = parseExpression(tokens);

        String l = decodeString(804, '\0', 1).intern();
        String p = decodeString(976, '\u04cc', 35).intern();
        expect(currentToken(tokens), l, indexExpr, p);

        Token nextToken = currentToken(tokens);
        // The tag comes from the token after the closer, whichever branch is taken.
        TaggedValue value = TaggedValue.create(path, nextToken.getPosition());

        if (nextToken.matches(decodeString(783, '\0', 1).intern())) {
            Node valueExpr = parseExpression(tokens);
            Node setExpr = new SetExpr(target, indexExpr, valueExpr, value);
            Node cached = nodeCache.get(setExpr);
            if (cached == null) {
                nodeCache.put(setExpr, setExpr);
            } else {
                setExpr = cached;
            }
            return setExpr;
        }

        position--;
        Node jsonExpr = new JsonValueLookup(target, indexExpr, value);
        Node cached = nodeCache.get(jsonExpr);
        if (cached == null) {
            nodeCache.put(jsonExpr, jsonExpr);
        } else {
            jsonExpr = cached;
        }
        return jsonExpr;
    }

    /**
     * Each entry is a string-token key, the table-index-1091 separator and an expression; entries
     * are separated by the table-index-1140 token and closed by the table-index-761 token that
     * also closes statement lists.
     */
    private Map<String, Node> parseObject(List<Token> tokens) {
        Map<String, Node> map = new HashMap<>();

        List<Pair<String, Node>> entries = parseDelimited(tokens, decodeString(761, '\0', 1).intern(), tokens1 -> {
            Token keyToken = currentToken(tokens1);
            if (!keyToken.isString()) {
                logAndThrow(decodeString(1067, '\u3ff5', 24).intern() + keyToken, null);
            }

            String key = keyToken.getText();
            String l = decodeString(1091, '\0', 1).intern();
            String m = decodeString(1092, '\u52b4', 48).intern();
            expect(currentToken(tokens1), l, key, m);

            // The value is a full expression, so it may itself hold nested objects or lists.
            Node value = parseExpression(tokens1);
            return new Pair<>(key, value);
        });

        // Convert the list of Pair<String, Node> to the map
        for (Pair<String, Node> entry : entries) {
            // A HashMap is filled in source order, so with duplicate keys the later entry replaces
            // the earlier one, and the map keeps no order.
            map.put(entry.first, entry.second);
        }

        return map;
    }

    /**
     * Each argument is a single primary, so a binary expression must sit inside the
     * table-index-107 grouping form.
     */
    private List<Node> parseArguments(List<Token> tokens) {
        return parseDelimited(tokens, decodeString(771, '\u77e6', 1).intern(), tokens1 -> parsePrimary(tokens1));
    }

    /**
     * Items are full expressions, ended by the given breaker.
     */
    private List<Node> parseList(List<Token> tokens, String brk) {
        return parseDelimited(tokens, brk, tokens1 -> parseExpression(tokens1));
    }

    /**
     * The first token is consumed: if it is the breaker the result is empty; otherwise it is
     * pushed back for the producer. Example with separator S and breaker B: a S b B produces a,
     * consumes S, produces b and consumes B, so the final check passes; a b fails because b, read
     * after a, is neither S nor B.
     */
    private <T> List<T> parseDelimited(List<Token> tokens, String breaker, Producer<T> producer) {
        List<T> items = new ArrayList<>();
        if (!currentToken(tokens).matches(breaker)) {
            position--;

            items.add(producer.produce(tokens));

            Token nextToken = currentToken(tokens);
            while (nextToken.matches(decodeString(1140, '\0', 1).intern())) {
                items.add(producer.produce(tokens));
                nextToken = currentToken(tokens);
            }

            // The message is a prefix, the breaker, and the table-index-1163 text that expect also
            // places around token texts.
            String m = decodeString(1141, '\ufb2f', 22).intern() + breaker + decodeString(1163, '\0', 1).intern();
            expect(nextToken, breaker, items, m);
        }

        return items;
    }

    /**
     * Consumes the token at the cursor and advances. Past the end it logs and throws; that throw
     * is itself caught below and logged again with a second message, so running out of input
     * produces two log entries. The null returns are never reached.
     */
    private Token currentToken(List<Token> tokens) {
        try {
            if (position >= tokens.size()) {
                logAndThrow(decodeString(1164, '\u6b02', 24).intern(), null);
                return null;
            }
            return tokens.get(position++);
        } catch (Exception e) {
            logAndThrow(decodeString(1188, '\ub738', 34).intern(), e);
            return null;
        }
    }

    /**
     * Reads without advancing and returns null past the end instead of throwing, unlike
     * currentToken.
     */
    private Token peekToken(List<Token> tokens) {
        try {
            if (position >= tokens.size()) {
                return null;
            }
            return tokens.get(position);
        } catch (Exception e) {
            logAndThrow(decodeString(1222, '\0', 37).intern(), e);
            return null;
        }
    }

    /**
     * The token arrives already consumed, so the cursor has moved on whether or not it matches. On
     * mismatch the expected and actual texts are each wrapped in the table-index-1163 string, and
     * tbl is added as context.
     */
    private void expect(Token token, String expected, Object tbl, String msg) {
        if (!token.matches(expected)) {
            String c = decodeString(1163, '\0', 1).intern() + expected + decodeString(1163, '\0', 1).intern();
            String r = decodeString(1163, '\0', 1).intern() + token.getText() + decodeString(1163, '\0', 1).intern();
            logAndThrow(formatMessage(c, r, tbl, msg), null);
        }
    }

    /**
     * Result order: the table-index-1266 prefix, the expected text, optional context
     * (table-index-1259 text plus the string form of meta), the table-index-1275 text, the actual
     * text, then optionally the table-index-1289 text plus extra. A null meta or extra drops its
     * part entirely.
     */
    private static String formatMessage(String exp, String act, Object meta, String extra) {
        String c = meta != null ? decodeString(1259, '\0', 7).intern() + meta : "";
        return decodeString(1266, '\u0d5d', 9).intern() + exp + c
                + decodeString(1275, '\ue5d0', 14).intern() + act
                + (extra != null ? decodeString(1289, '\0', 3).intern() + extra : "");
    }

    /**
     * Lets parseDelimited run different item parsers against the same cursor; each implementation
     * here is a lambda calling back into this parser.
     */
    interface Producer<T> {
        T produce(List<Token> tokens);
    }

    /**
     * The detailed message goes only to TraceLog, together with a location made of fileName, the
     * table-index-779 string and path; the thrown RuntimeException carries a fixed message and the
     * cause, so catchers cannot read the detail from it. It never returns normally.
     */
    final void logAndThrow(String exp, Throwable cause) {
        String s = decodeString(1292, '\u7a95', 7).intern() + fileName + decodeString(779, '\0', 1).intern() + path;
        TraceLog.logError(s, exp, cause);
        throw new RuntimeException(decodeString(1299, '\0', 28).intern(), cause);
    }

    /**
     * Multiplier used by decodeString; assigned once by loadCharTable during class initialization.
     */
    private static long xorKey;

    // Decodes a string from the character table
    private static String decodeString(int index, char key, int length) {
        // Each output char is the table char XOR i*xorKey XOR key, cut to 16 bits by the cast; for
        // i = 0 the middle term is 0, so the first char is just the table char XOR key. Equal
        // index, key and length always give equal text, which is why one token is written as the
        // same call in many places.
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (charTable[index + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    static {
        // Static initialization runs this once, before any instance exists, so the table is ready
        // before any decodeString call. charTable and xorKey have no initializers, so their later
        // declarations do not reset what loadCharTable assigns here.
        loadCharTable();
        nodeCache = new HashMap<>();
        termCache = new HashMap<>();
    }

    /**
     * Every index range passed to decodeString must stay inside its 1327 chars; the highest one
     * used, 1299 plus 28, ends exactly at 1327.
     */
    private static char[] charTable;

    /**
     * Reads the bytes as big-endian UTF-16 chars, ByteBuffer's default order, into a 1327-char
     * array that reaches charTable only after the copy succeeds. Any throwable is rethrown
     * unchanged through sneakyThrow, so it propagates out of the static initializer.
     */
    static void loadCharTable() {
        try {
            char[] table = new char[1327];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1327);
            charTable = table;
            xorKey = -8145298009798524736L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
     * thrown as is without being declared; the RuntimeException return type only lets callers
     * write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
