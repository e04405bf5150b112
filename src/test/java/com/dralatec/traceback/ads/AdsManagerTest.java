package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.IAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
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
    public void buildsTheBridgeOfAPresentSdkOnly() {
        IAgent agent = (IAgent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {IAgent.class}, (proxy, method, args) -> null);

        List<NativeFunctionBridge> bridges = AdsManager.createBridges(
                new NetworkAdapter[] {new Descriptor(false), new Descriptor(true)}, agent);
        assertEquals(1, bridges.size());
        assertSame(agent, bridges.get(0).getAgent());
    }
}
