package com.dralatec.traceback.ads;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import java.io.UnsupportedEncodingException;

public abstract class LegacyAdapters extends AdNetwork {

    public static class AdEventForwarder extends LegacyAdapters {
        private static char[] cipherTable;
        private static long cipherSeed;

        /**
         * Reports full-screen ad callbacks, then forwards them to the wrapped listener.
         */
        class FullscreenEventsForwarder implements InneractiveFullscreenAdEventsListener, AdEventSink {
            // Key parts for decoding the encoded event names.
            private static char cipherKey3 = '\u4e6b';
            private static char cipherKey2 = '\udf93';
            // Control-flow counters; their parity selects the branch taken.
            private static int flowState = 1;
            private static int flowNext;
            private static char cipherKey1 = '\u4e98';
            private static char cipherKey0 = '\u971f';
            private AdEventForwarder outer;
            private InneractiveFullscreenAdEventsListener delegate;
            private CallContext session;

            FullscreenEventsForwarder(InneractiveFullscreenAdEventsListener eventsListener, CallContext
                    session) {
                this.outer = AdEventForwarder.this;
                this.delegate = eventsListener;
                this.session = session;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                int step = flowState + 101;
                flowNext = step % 128;
                if (step % 2 != 0) {
                    String event = decryptString("").intern();
                    Object[] args = new Object[0];
                    args[0] = spot;
                    outer.dispatchToEngine(this, session, event, args);
                    if (delegate != null) {
                        delegate.onAdImpression(spot);
                    }
                } else {
                    outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                    if (delegate != null) {
                        delegate.onAdImpression(spot);
                    }
                }
                int exitStep = flowState + 33;
                flowNext = exitStep % 128;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                if (delegate != null) {
                    delegate.onAdClicked(spot);
                    int step = flowNext + 73;
                    flowState = step % 128;
                }
                int exitStep = flowNext + 93;
                flowState = exitStep % 128;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                if (delegate != null) {
                    int step = flowState + 109;
                    flowNext = step % 128;
                    delegate.onAdWillCloseInternalBrowser(spot);
                }
                int exitStep = flowState + 87;
                flowNext = exitStep % 128;
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                if (delegate != null) {
                    delegate.onAdDismissed(spot);
                    int step = flowState + 107;
                    flowNext = step % 128;
                }
                int exitStep = flowState + 99;
                flowNext = exitStep % 128;
                if (exitStep % 2 == 0) {
                    return;
                }
                ((FullscreenEventsForwarder) null).superHashCode();
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                int step = flowNext + 17;
                flowState = step % 128;
                if (step % 2 == 0) {
                    String event = decryptString("").intern();
                    Object[] args = new Object[0];
                    args[0] = spot;
                    outer.dispatchToEngine(this, session, event, args);
                } else {
                    outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                }
                if (delegate != null) {
                    int forwardStep = flowNext + 67;
                    flowState = forwardStep % 128;
                    delegate.onAdWillOpenExternalApp(spot);
                    if (forwardStep % 2 == 0) {
                        int trap = 0 / 0;
                    }
                }
                int exitStep = flowState + 77;
                flowNext = exitStep % 128;
                if (exitStep % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
            }

            @Override
            public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError adDisplayError) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot, adDisplayError);
                if (delegate != null) {
                    int step = flowNext + 97;
                    flowState = step % 128;
                    delegate.onAdEnteredErrorState(spot, adDisplayError);
                }
                int exitStep = flowState + 109;
                flowNext = exitStep % 128;
            }

            @Override
            public final Object getDelegate() {
                int step = flowState + 33;
                flowNext = step % 128;
                InneractiveFullscreenAdEventsListener listener = delegate;
                int exitStep = flowNext + 113;
                flowState = exitStep % 128;
                if (exitStep % 2 == 0) {
                    int trap = 75 / 0;
                }
                return listener;
            }

            /**
             * Decodes an encoded string two chars at a time; the first decoded
             * char holds the length of the text.
             */
            private static String decryptString(String s) {
                int step = flowState + 91;
                flowNext = step % 128;
                char[] chars = s != null ? s.toCharArray() : null;
                char[] decoded = new char[chars.length];
                char[] pair = new char[2];
                int index = 0;
                while (index < chars.length) {
                    int loopStep = flowState + 43;
                    flowNext = loopStep % 128;
                    pair[0] = chars[index];
                    int next = index + 1;
                    pair[1] = chars[next];
                    CharCipher.decryptPair(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                    decoded[index] = pair[0];
                    decoded[next] = pair[1];
                    index += 2;
                    int endStep = flowNext + 5;
                    flowState = endStep % 128;
                }
                char length = decoded[0];
                String result = new String(decoded, 1, length);
                int exitStep = flowState + 89;
                flowNext = exitStep % 128;
                if (exitStep % 2 == 0) {
                    return result;
                }
                ((FullscreenEventsForwarder) null).superHashCode();
                return result;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Reports video playback callbacks, then forwards them to the wrapped listener.
         */
        class VideoListener implements VideoContentListener, AdEventSink {
            // Control-flow counters; their parity selects the branch taken.
            private static int flowState = 1;
            private static int flowNext;
            // Settings for decoding the encoded event names.
            private static int charOffset = 210;
            private static char[] charTable = {};
            private static boolean decodeChars = true;
            private static boolean decodeBytes = true;
            private AdEventForwarder outer;
            private VideoContentListener delegate;
            private CallContext session;

            VideoListener(VideoContentListener videoContentListener, CallContext session) {
                this.outer = AdEventForwarder.this;
                this.delegate = videoContentListener;
                this.session = session;
            }

            @Override
            public void onProgress(int i, int i1) {
                int step = flowNext + 113;
                flowState = step % 128;
                if (step % 2 != 0) {
                    outer.dispatchToEngine(this, session, decryptString(null, 127, null, "").intern(), new Object[] {i, i1});
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String event = decryptString(null, 126, null, "").intern();
                    Object[] args = new Object[4];
                    args[1] = i;
                    args[1] = i1;
                    outer.dispatchToEngine(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onProgress(i, i1);
                int exitStep = flowState + 115;
                flowNext = exitStep % 128;
            }

            @Override
            public void onCompleted() {
                int step = flowNext + 119;
                flowState = step % 128;
                outer.dispatchToEngine(this, session, decryptString(null, 127, null, "").intern());
                if (delegate != null) {
                    int forwardStep = flowNext + 59;
                    flowState = forwardStep % 128;
                    delegate.onCompleted();
                    if (forwardStep % 2 == 0) {
                        ((VideoListener) null).superHashCode();
                    }
                }
            }

            @Override
            public void onPlayerError() {
                int step = flowNext + 57;
                flowState = step % 128;
                if (step % 2 == 0) {
                    outer.dispatchToEngine(this, session, decryptString(null, 7, null, "").intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    outer.dispatchToEngine(this, session, decryptString(null, 127, null, "").intern());
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onPlayerError();
                int exitStep = flowState + 117;
                flowNext = exitStep % 128;
            }

            @Override
            public final Object getDelegate() {
                int step = flowState + 33;
                flowNext = step % 128;
                VideoContentListener listener = delegate;
                if (step % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                return listener;
            }

            /**
             * Decodes an encoded string by reverse lookup in the char table,
             * reading from bytes, chars or codes depending on the settings.
             */
            private static String decryptString(String charSource, int keyOffset, int[] codes, String byteSource) {
                byte[] bytes = null;
                if (byteSource != null) {
                    int step = flowState + 21;
                    flowNext = step % 128;
                    try {
                        bytes = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    if (step % 2 != 0) {
                        int trap = 26 / 0;
                    }
                }
                char[] chars = null;
                if (charSource != null) {
                    int step = flowNext + 115;
                    flowState = step % 128;
                    chars = charSource.toCharArray();
                    int nextStep = flowNext + 111;
                    flowState = nextStep % 128;
                }
                char[] table = charTable;
                int offset = charOffset;
                int index = 0;
                if (decodeBytes) {
                    int length = bytes.length;
                    char[] out = new char[length];
                    for (; index < length; index++) {
                        int loopStep = flowNext + 41;
                        flowState = loopStep % 128;
                        out[index] = (char) (table[bytes[length - 1 - index] + keyOffset] - offset);
                    }
                    return new String(out);
                }
                if (decodeChars) {
                    int step = flowState + 65;
                    flowNext = step % 128;
                    int length = chars.length;
                    char[] out = new char[length];
                    while (index < length) {
                        out[index] = (char) (table[chars[length - 1 - index] - keyOffset] - offset);
                        index++;
                        int loopStep = flowNext + 93;
                        flowState = loopStep % 128;
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[codes[length - 1 - index] - keyOffset] - offset);
                }
                return new String(out);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
