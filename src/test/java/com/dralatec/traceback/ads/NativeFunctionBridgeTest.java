package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A script's call of a function its scope lacks goes to the bridge's handler of that name, and a
 * callback of a listener wrapped there goes back to that scope's function named by its event. The
 * bridges with handlers stop at hidden strings when they load, and so does every Operation, so the
 * bridge is a stand-in and the scope, which has no function, shows the names looked up in it.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeFunctionBridgeTest {

    @Test
    public void aScriptCallReachesTheHandlerAndAWrappedCallbackTheScriptScope() {
        List<String> lookedUp = new ArrayList<>();
        ScriptScope scope = new ScriptScope(null, null, null) {
            @Override
            public Operation getFunction(String name) {
                lookedUp.add(name);
                return super.getFunction(name);
            }
        };
        CallContext call = new CallContext(scope);
        List<CallContext> wrappedIn = new ArrayList<>();
        NativeFunctionBridge bridge = new NativeFunctionBridge("network", null) {
            @Override
            Map<String, Handler2> createHandlerMap() {
                return Collections.singletonMap("wrapListener", (args, context) -> {
                    wrappedIn.add(context);
                    return args.get(0);
                });
            }
        };

        Node script = new FunctionCall("wrapListener", Arrays.asList(new Literal<>("listener", null)), null);
        Value wrapped = script.evaluate(new Arguments(null), new EvalContext("network", scope, bridge, call));
        assertEquals("listener", wrapped.getValue());
        assertEquals(Arrays.asList(call), wrappedIn);

        bridge.dispatchToEngine(wrapped.getValue(), wrappedIn.get(0), "onReward", 5);
        assertEquals(Arrays.asList("wrapListener", "onReward"), lookedUp);
    }
}
