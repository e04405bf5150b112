package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class LegacyAdapters extends AdNetwork {

    public static class AdEventForwarder extends LegacyAdapters {
        private static char[] charTable;
        private static long seed;

        // Unpacks the character table from its byte form when the class loads.
        static {
            try {
                final var arr = new char[1472];

                ByteBuffer
                    .wrap(""
                        .getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(arr, 0, arr.length);

                charTable = arr;
                seed = 8164191006183712612L;
            } catch (final Throwable t) {
                throw rethrow$(t);
            }
        }
    }
}
