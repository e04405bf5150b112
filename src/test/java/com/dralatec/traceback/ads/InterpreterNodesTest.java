package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Values through the script nodes, built by hand: the parser reads hidden tables, the nodes don't.
 */
@RunWith(RobolectricTestRunner.class)
public class InterpreterNodesTest {

    private static Node lit(Object value) {
        return new Literal<>(value, null);
    }

    private static Object eval(Node node) {
        return node.evaluate(new Arguments(null), null).getValue();
    }

    @Test
    public void arithmeticKeepsTheWidestOperandType() {
        assertEquals(5, eval(new AddOperator(lit(2), lit(3), null)));
        assertEquals(5L, eval(new AddOperator(lit(2), lit(3L), null)));
        assertEquals(5.5, eval(new AddOperator(lit(2), lit(3.5), null)));
        assertEquals("a2", eval(new AddOperator(lit("a"), lit(2), null)));
        assertEquals(-1, eval(new SubtractionStringDecoder(lit(2), lit(3), null)));
        assertEquals(6L, eval(new MultiplyOperator(lit(2L), lit(3), null)));
        assertEquals(3, eval(new DivisionStringDecoder(lit(7), lit(2), null)));
        assertEquals(3.5, eval(new DivisionStringDecoder(lit(7.0), lit(2), null)));
        assertEquals(1, eval(new ModuloOperator(lit(7), lit(3), null)));
    }

    @Test
    public void comparisonsOrderNumbersAndStrings() {
        assertEquals(true, eval(new EqualityStringDecoder(lit(2), lit(2L), null)));
        assertEquals(true, eval(new EqualityStringDecoder(lit("a"), lit(new String("a")), null)));
        assertEquals(false, eval(new EqualityOperator(lit(2.0), lit(2), null)));
        assertEquals(true, eval(new EqualityOperator(lit(true), lit(false), null)));
        assertEquals(true, eval(new XorStringDecoder(lit(1), lit(2), null)));
        assertEquals(false, eval(new XorStringDecoder(lit("b"), lit("a"), null)));
        assertEquals(true, eval(new ByteOffsetStringDecoder(lit(2.5), lit(2), null)));
        assertEquals(true, eval(new ShiftStringDecoder(lit(2), lit(2), null)));
        assertEquals(false, eval(new KeyedStringDecoder(lit(1), lit(2), null)));
    }

    @Test
    public void logicalOperatorsShortCircuit() {
        Node fails = new Node(null) {
            @Override
            public Value evaluate(Arguments arguments, EvalContext context) {
                throw new AssertionError("evaluated");
            }
        };
        assertEquals(false, eval(new AndNotOperation(lit(0), fails, null)));
        assertEquals(true, eval(new AndNotOperation(lit(1), lit("x"), null)));
        assertEquals(true, eval(new OrOperator(lit(1), fails, null)));
        assertEquals(true, eval(new OrOperator(lit(""), lit(2L), null)));
        assertEquals(true, eval(new NotOperator(lit(0.0), null)));
    }

    @Test
    public void loopRunsItsBlockUntilTheConditionFailsOrItBreaks() {
        VariableReference i = new VariableReference("i", null);
        Arguments frame = new Arguments(new HashMap<>(Collections.singletonMap("i", 0)), null);
        Node increment = new Binding(i, new AddOperator(i, lit(1), null), null);
        AlternativeNode block = new AlternativeNode(Arrays.asList(new ConditionWrapperNode(increment)));

        new RepeatNode(new XorStringDecoder(i, lit(3), null), block).evaluate(frame, null);
        assertEquals(3, frame.get("i"));

        // while (true) { i = i + 1; if (i == 5) break; }
        AlternativeNode breaks = new AlternativeNode(Arrays.asList(new ConditionWrapperNode(increment),
                new ConditionalNode(new EqualityStringDecoder(i, lit(5), null), new StopOperation(), null)));
        new WhileLoop(null, lit(true), null, breaks).evaluate(frame, null);
        assertEquals(5, frame.get("i"));
    }

    @Test
    public void blocksOfEqualStatementsAreEqual() {
        Node x = new VariableReference("x", null);
        AlternativeNode block = new AlternativeNode(Arrays.asList(new ConditionWrapperNode(x)));
        AlternativeNode same = new AlternativeNode(Arrays.asList(new ConditionWrapperNode(x)));
        assertTrue(block.equals(same));
        assertEquals(block.hashCode(), same.hashCode());
    }

    @Test
    public void classBuilderAnswersNullToACallItLacks() throws Exception {
        FutureTask<Object> call = new FutureTask<>(() ->
                new ClassDescriptor.ClassDescriptorBuilder().dispatch("unknown", Collections.emptyList(), null, null));
        Thread thread = new Thread(call);
        thread.setDaemon(true);
        thread.start();
        assertNull(call.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void returnEndsTheBlockWithItsValue() {
        VariableReference x = new VariableReference("x", null);
        Arguments frame = new Arguments(new HashMap<>(Collections.singletonMap("x", 1)), null);
        Value result = new AlternativeNode(Arrays.asList(new DecodingAdapter(x),
                new ConditionWrapperNode(new Binding(x, lit(2), null)))).evaluate(frame, null);
        assertTrue(result.isNegated());
        assertEquals(1, result.getValue());
        assertEquals(1, frame.get("x"));
    }

    @Test
    public void lookupIndexesListsMapsAndJson() throws Exception {
        Map<String, Object> map = Collections.singletonMap("k", "v");
        assertEquals("b", eval(new JsonValueLookup(lit(Arrays.asList("a", "b")), lit(1), null)));
        assertEquals("v", eval(new JsonValueLookup(lit(map), lit("k"), null)));
        assertEquals(7, eval(new JsonValueLookup(lit(new JSONObject().put("n", 7)), lit("n"), null)));
        assertNull(eval(new JsonValueLookup(lit(new JSONObject()), lit("n"), null)));
    }
}
