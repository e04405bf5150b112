/*
 * Adapts a Mintegral reward-video listener to the bridge's ad event interface; the network object
 * only forwards its name and agent to NativeFunctionBridge, and each inner bridge is tied to the
 * network instance that created it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.out.RewardVideoListener;

public final class MintegralNetwork extends NativeFunctionBridge {
    private static char[] charTable;
    private static int callDepth = 0;
    private static int callSeed = 1;

    public MintegralNetwork(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * As a non-static inner class, each instance needs an enclosing MintegralNetwork, which it
     * also keeps in owner.
     */
    class RewardVideoBridge implements RewardVideoListener, AdEventSink {
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] cipherTable;
        private static long cipherSeed;
        private MintegralNetwork owner = MintegralNetwork.this;
        private RewardVideoListener listener;
        private CallContext adUnit;

        /**
         * Hands back the wrapped listener as a plain Object; it stays null until assigned, since
         * the field has no initializer.
         */
        @Override
        public final Object getListener() {
            return listener;
        }
    }
}
