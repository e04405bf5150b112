package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the bridges to the ad SDKs. A bridge maps names to SDK classes
 * ({@link #findClassInternal}), serves the scripts' calls of the functions it registers
 * ({@link #createHandlerMap}, {@link #call}), reports the SDK's version ({@link #computeName}) and
 * wraps the SDK's listeners in proxies that report each callback through {@link #dispatchToEngine}.
 */
public abstract class NativeFunctionBridge implements BridgeFunctions {

    /**
     * A function of the bridge: called with the engine's arguments and call context.
     */
    @FunctionalInterface
    public interface Handler2 {
        Object handle(List<Object> args, CallContext context);
    }

    private final String key;
    private final IAgent agent;
    private String name;
    private Map<String, Handler2> handlers;

    protected NativeFunctionBridge(String key, IAgent agent) {
        this.key = key;
        this.agent = agent;
    }

    String getKey() {
        return key;
    }

    public IAgent getAgent() {
        return agent;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return name != null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String computeName() {
        return getName();
    }

    Class findClassInternal(String name) {
        return null;
    }

    Map<String, Handler2> createHandlerMap() {
        return new HashMap<>();
    }

    /**
     * Runs the function the bridge registers under name with the script's arguments and call context.
     */
    @Override
    public Object call(EvalContext context, String name, List<Object> args, Arguments arguments) {
        return handlers().get(name).handle(args, context.getEnvironment());
    }

    private synchronized Map<String, Handler2> handlers() {
        if (handlers == null) {
            handlers = createHandlerMap();
        }
        return handlers;
    }

    /**
     * Reports a callback of the SDK that listener (a proxy of this bridge) got back to the script
     * call that wrapped it: runs the function of that call's scope named by the event, if the scope
     * has one, with the callback's arguments.
     */
    public void dispatchToEngine(Object listener, CallContext context, String event, Object... args) {
        Operation function = context.getScope().getFunction(event);
        if (function != null) {
            function.execute(new Arguments(null), new EvalContext(key, context.getScope(), this, context), Arrays.asList(args));
        }
    }

    static Object getArgument(List list, int index, Class type) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        Object value = list.get(index);
        return type.isInstance(value) ? value : null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
