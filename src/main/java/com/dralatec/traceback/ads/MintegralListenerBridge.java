package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class MintegralListenerBridge extends AdNetwork {
    private static int callDepth;
    private static int callSeed = 1;
    private static char[] charTable;
    private static long decodeKey5;

    // Loads the encoded character table read by decodeString8
    static {
        try {
            char[] chars = new char[3044];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3044);
            charTable = chars;
            decodeKey5 = -5280794798293487745L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MintegralListenerBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String computeName() {
        int depth = callSeed + 13;
        callDepth = depth % 128;

        String name;
        if (depth % 2 != 0) {
            name = this.getName();
            int isNull;
            try {
                int unused = 15 / 0;
                isNull = name != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) return null;
        } else {
            name = this.getName();
            if ((name != null ? 0 : 1) == 1) return null;
        }

        int depth2 = callDepth + 19;
        callSeed = depth2 % 128;
        int mode = depth2 % 2;

        return name.split(decodeString8(0, '\0', 1).intern())[1];
    }

    @Override
    public final String getName() {
        int depth = callDepth + 123;
        callSeed = depth % 128;

        IAgent agent;
        Class<MTGConfiguration> configClass;
        int length;
        if (depth % 2 != 0) {
            agent = this.getAgent();
            configClass = MTGConfiguration.class;
            length = 18;
        } else {
            agent = this.getAgent();
            configClass = MTGConfiguration.class;
            length = 103;
        }
        String value = agent.getFirstString(configClass, decodeString8(1, '\uf6a5', length).intern());

        int nextSeed = callSeed + 91;
        callDepth = nextSeed % 128;
        if (nextSeed % 2 != 0) {
            try {
                int unused = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

}
