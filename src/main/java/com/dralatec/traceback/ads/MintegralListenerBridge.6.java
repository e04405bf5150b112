package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

/**
 * Wraps Mintegral SDK listeners so that each callback is reported to the bridge and then
 * forwarded to the host app's original listener.
 */
public final class MintegralListenerBridge extends NativeFunctionBridge {
    private static int flowCounter = 1;
    private static char[] decodeChars;

    /**
     * Forwarder for {@code NativeListener.NativeAdListener}: reports each callback to the
     * owning bridge, then passes it on to the host app's listener when one is set.
     */
    class NativeAdForwarder implements NativeListener.NativeAdListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowIndex;
        // Key used by decode().
        private static int[] cipherKey = new int[18];
        /**
         * Each forwarder reports to the bridge instance that created it.
         */
        private MintegralListenerBridge owner = MintegralListenerBridge.this;
        private NativeListener.NativeAdListener listener;
        private CallContext context;

        /**
         * listener may be null; every callback then stops after reporting.
         */
        NativeAdForwarder(NativeListener.NativeAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int adType) {
            // The event is reported to the bridge before the host listener runs, so it is recorded
            // even if the host callback throws.
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 1618659865, -755796422, 177368305, -10400460}, 27).intern(),
                    campaigns, Integer.valueOf(adType));
            // With no host listener the callback is only reported.
            if (listener != null) {
                int step = flowIndex + 7;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    listener.onAdLoaded(campaigns, adType);
                    // Obfuscation trap: deliberately dereferences null.
                    ((NativeAdForwarder) null).super$hashCode();
                } else {
                    listener.onAdLoaded(campaigns, adType);
                }
            }
            int step = flowCounter + 77;
            flowIndex = step % 128;
        }

        @Override
        public void onAdLoadError(String message) {
            int step = flowCounter + 13;
            flowIndex = step % 128;
            // The message is passed on unchanged, including null.
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 1618659865, -755796422, -1298967178, -1496155532, 468288598,
                    -850163821}, 30).intern(), message);
            if (listener != null) {
                int next = flowCounter + 89;
                flowIndex = next % 128;
                boolean trap = next % 2 != 0;
                listener.onAdLoadError(message);
                if (trap) {
                    // Obfuscation trap: deliberately dereferences null.
                    ((NativeAdForwarder) null).super$hashCode();
                }
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = flowCounter + 11;
            flowIndex = step % 128;
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 815058416, -1120737829, 928593234, 566008246}, 26).intern(),
                    campaign);
            if (listener != null) {
                int next = flowCounter + 27;
                flowIndex = next % 128;
                listener.onAdClick(campaign);
            }
            int last = flowIndex + 23;
            flowCounter = last % 128;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> iterable) {
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1919822155, 876679790, 184268707, -1019925824, -1379112918, -395823100, 446486243,
                    -519182431, 771441775, 1446178712}, 33).intern(), iterable);
            if (listener != null) {
                int next = flowCounter + 71;
                flowIndex = next % 128;
                boolean trap = next % 2 != 0;
                listener.onAdFramesLoaded(iterable);
                if (trap) {
                    // Obfuscation trap: deliberately dereferences null.
                    ((NativeAdForwarder) null).super$hashCode();
                }
            }
            int last = flowIndex + 107;
            flowCounter = last % 128;
        }

        @Override
        public void onLoggingImpression(int adType) {
            // adType is boxed because dispatchToEngine takes its event arguments as objects.
            owner.dispatchToEngine(this, context,
                    decode(new int[]{1599242788, 993114593, 325205583, 2137392631, 817107501, 1152832594, -889972593,
                    -286784616, 1449988778, 1019892735, 1790539385, -15441481, -151558403, 1689528966, 1895641481,
                    412785342, -357153654, -1005152446}, 36).intern(), Integer.valueOf(adType));
            if (listener != null) {
                int next = flowCounter + 5;
                flowIndex = next % 128;
                listener.onLoggingImpression(adType);
                int last = flowIndex + 85;
                flowCounter = last % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 45;
            flowIndex = step % 128;
            NativeListener.NativeAdListener current = listener;
            int next = flowCounter + 1;
            flowIndex = next % 128;
            return current;
        }

        /** Decodes a string packed two chars per int, deciphering four chars at a time. */
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            // Two chars come out of every int, so 14 ints give 28 chars; the length argument then
            // trims the tail, for example to 27.
            char[] out = new char[data.length << 1];
            // Deciphering works on a copy, so the static cipherKey stays the same for every call
            // whatever decrypt does to its argument.
            int[] key = (int[]) cipherKey.clone();
            int index = 0;
            // Each pass reads data[index] and data[index + 1], so data must have an even length,
            // or the last pass throws ArrayIndexOutOfBoundsException.
            while (index < data.length) {
                int step = flowIndex + 125;
                flowCounter = step % 128;
                // The high 16 bits of each int come first, then the low 16 bits; the char cast
                // keeps only the low 16 bits of the shifted value.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                StringCipher.decrypt(block, key, false);
                // Four chars land at twice the int index; index 2 fills out[4] through out[7].
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                index += 2;
                int next = flowIndex + 63;
                flowCounter = next % 128;
            }
            // length must not exceed data.length * 2, or the String constructor throws.
            return new String(out, 0, length);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
