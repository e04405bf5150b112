package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class LegacyAdapters extends NativeFunctionBridge {

    public static final class SlotControllerAdapter extends LegacyAdapters {
        private static int flowState;
        private static int flowSeed = 1;
        private static char[] charTable;
        private static long tableKey;

        // Loads the character table from the packed string.
        static {
            try {
                char[] chars = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1233);
                charTable = chars;
                tableKey = 580429426242533081L;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        public SlotControllerAdapter(String sdkName, IAgent agent) {
            super(sdkName, agent);
        }

        @Override
        public final String computeName() {
            int next = flowSeed + 85;
            flowState = next % 128;
            String version;

            if ((next % 2 != 0 ? 1 : 0) != 1) {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }

            return version;
        }
    }

    public static class AdEventForwarder extends LegacyAdapters {

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
