package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the bridges to the ad SDKs. A bridge maps names to SDK classes
 * ({@link #findClassInternal}), registers the functions the engine may call
 * ({@link #createHandlerMap}), reports the SDK's version ({@link #computeName}) and wraps the SDK's
 * listeners in proxies that report each callback through {@link #dispatchToEngine}.
 */
public abstract class NativeFunctionBridge {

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

    protected NativeFunctionBridge(String key, IAgent agent) {
        this.key = key;
        this.agent = agent;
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
     * Reports a callback of the SDK that listener (a proxy of this bridge) got in the call context
     * it was made for: hands the event, with the network name the bridge was built with and the
     * callback's arguments, to the agent's ad event sender.
     */
    public void dispatchToEngine(Object listener, CallContext context, String event, Object... args) {
        JSONArray arguments = new JSONArray();
        for (Object arg : args) {
            arguments.put(arg);
        }
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(JsonKeys.PROVIDER, key);
            eventData.put(JsonKeys.PAYLOAD, arguments);
        } catch (JSONException e) {}
        agent.getAdEventSender().dispatchEvent(event, eventData);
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
