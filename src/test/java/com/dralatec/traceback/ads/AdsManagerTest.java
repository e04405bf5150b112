package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Every real descriptor stops at a hidden name first, so two stand-in descriptors stand for a
 * network whose SDK is in the app and one whose SDK class is absent (it fails to link).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private static final class Descriptor implements NetworkAdapter {
        private final boolean present;

        Descriptor(boolean present) {
            this.present = present;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public Class getSdkClass() {
            if (!present) {
                throw new NoClassDefFoundError();
            }
            return Object.class;
        }

        @Override
        public AdapterConfig getConfig() {
            return null;
        }

        @Override
        public NativeFunctionBridge createAdapter(IAgent agent) {
            return new NativeFunctionBridge("network", agent) {
            };
        }

        @Override
        public String getVersion() {
            return null;
        }
    }

    @Test
    public void buildsTheBridgeOfAPresentSdkOnlyAndTheBridgeReportsCallbacksToTheAgent() throws Exception {
        List<Object[]> events = new ArrayList<>();
        AdEventTracker sender = (AdEventTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AdEventTracker.class}, (proxy, method, args) -> events.add(args));
        IAgent agent = (IAgent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {IAgent.class}, (proxy, method, args) -> sender);

        List<NativeFunctionBridge> bridges = AdsManager.createBridges(
                new NetworkAdapter[] {new Descriptor(false), new Descriptor(true)}, agent);
        assertEquals(1, bridges.size());
        assertSame(agent, bridges.get(0).getAgent());

        Object reward = new Object();
        bridges.get(0).dispatchToEngine(this, new CallContext(), "onReward", reward);
        assertEquals(1, events.size());
        assertEquals("onReward", events.get(0)[0]);
        JSONObject data = (JSONObject) events.get(0)[1];
        assertEquals("network", data.get(JsonKeys.PROVIDER));
        assertSame(reward, data.getJSONArray(JsonKeys.PAYLOAD).get(0));
    }
}
