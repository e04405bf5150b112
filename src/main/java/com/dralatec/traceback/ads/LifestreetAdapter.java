package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifestreetAdapter extends NativeFunctionBridge {
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[1479];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1479);
            encodedChars = chars;
            decodeKey = 120945170770807579L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    class SlotListenerBridge implements SlotListener, AdEventSink {
        private static int flowState;
        private static int flowSeed = 1;
        private static char[] encodedChars;
        private static long decodeKey;

        private LifestreetAdapter adapter;
        private SlotListener delegate;
        private CallContext callContext;

        static {
            try {
                char[] chars = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 553);
                encodedChars = chars;
                decodeKey = 5465660664697693358L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        SlotListenerBridge(final SlotListener delegate, final CallContext callContext) {
            super();
            this.adapter = LifestreetAdapter.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onFailedToLoadSlotView(final SlotView slotView) {
            this.adapter.dispatchToEngine(this, this.callContext, decode(0, '\ue219', 35).intern(), slotView);
            if ((this.delegate == null ? 1 : 0) == 0) {
                int step = flowSeed + 89;
                flowState = step % 128;
                int parity = step % 2;
                this.delegate.onFailedToLoadSlotView(slotView);
                int step2 = flowState + 19;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onReceiveAd(final BannerAdapter<?> adapter, final View adView) {
            int step = flowSeed + 109;
            flowState = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(35, '\u1bb0', 24).intern(), adapter, adView);
            if ((this.delegate != null ? 1 : 0) == 1) {
                this.delegate.onReceiveAd(adapter, adView);
                int step2 = flowSeed + 55;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onFailedToReceiveAd(final BannerAdapter<?> adapter, final View adView) {
            LifestreetAdapter target = this.adapter;
            CallContext context = this.callContext;
            String event = decode(59, '\ude36', 32).intern();
            Object[] eventArgs = new Object[2];
            int falseFlag = 0;
            eventArgs[0] = adapter;
            eventArgs[1] = adView;
            target.dispatchToEngine(this, context, event, eventArgs);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int step = flowState + 107;
                flowSeed = step % 128;
                int oddFlag = step % 2 != 0 ? 1 : falseFlag;
                this.delegate.onFailedToReceiveAd(adapter, adView);
                if (oddFlag == 0) {
                    try {
                        ((SlotListenerBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step2 = flowSeed + 31;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onPresentScreen(final BannerAdapter<?> adapter, final View adView) {
            this.adapter.dispatchToEngine(this, this.callContext, decode(91, '\ueeb6', 28).intern(), adapter, adView);
            if ((this.delegate != null ? 5 : 38) != 38) {
                int step = flowSeed + 83;
                flowState = step % 128;
                int parity = step % 2;
                this.delegate.onPresentScreen(adapter, adView);
                int step2 = flowState + 77;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onDismissScreen(final BannerAdapter<?> adapter, final View adView) {
            int step = flowSeed + 77;
            flowState = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(119, '\0', 28).intern(), adapter, adView);
            if ((this.delegate != null ? 97 : 89) == 97) {
                this.delegate.onDismissScreen(adapter, adView);
            }
            int step2 = flowState + 29;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onLeaveApplication(final BannerAdapter<?> adapter, final View adView) {
            this.adapter.dispatchToEngine(this, this.callContext, decode(147, '\0', 31).intern(), adapter, adView);
            if ((this.delegate == null ? 1 : 0) != 1) {
                int step = flowState + 57;
                flowSeed = step % 128;
                int parity = step % 2;
                this.delegate.onLeaveApplication(adapter, adView);
            }
            int step2 = flowState + 75;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onClick(final BannerAdapter<?> adapter, final View adView) {
            int step = flowState + 83;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(26074, '\u0a13', 7).intern();
                Object[] eventArgs = new Object[4];
                eventArgs[0] = adapter;
                eventArgs[0] = adView;
                target.dispatchToEngine(this, context, event, eventArgs);
                if ((this.delegate != null ? 6 : 35) != 6) {
                    return;
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(178, '\u0a13', 20).intern(), adapter, adView);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onClick(adapter, adView);
            int step2 = flowSeed + 95;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onClose(final BannerAdapter<?> adapter, final View adView) {
            int step = flowState + 63;
            flowSeed = step % 128;
            int parity = step % 2;
            LifestreetAdapter target = this.adapter;
            CallContext context = this.callContext;
            String event = decode(198, '\uebe3', 20).intern();
            Object[] eventArgs = new Object[2];
            eventArgs[0] = adapter;
            int trueFlag = 1;
            eventArgs[1] = adView;
            target.dispatchToEngine(this, context, event, eventArgs);
            if ((this.delegate == null ? 1 : 0) != 1) {
                int step2 = flowSeed + 117;
                flowState = step2 % 128;
                int branch = step2 % 2 == 0 ? 99 : trueFlag;
                this.delegate.onClose(adapter, adView);
                if (branch != 99) {
                    try {
                        ((SlotListenerBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step3 = flowState + 83;
                flowSeed = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(final BannerAdapter<?> adapter, final String eventName) {
            int step = flowState + 33;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                this.adapter.dispatchToEngine(this, this.callContext, decode(218, '\ud100', 46).intern(), adapter, eventName);
                if (this.delegate == null) {
                    return;
                }
            } else {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(12519, '\ud100', 54).intern();
                Object[] eventArgs = new Object[5];
                eventArgs[1] = adapter;
                eventArgs[0] = eventName;
                target.dispatchToEngine(this, context, event, eventArgs);
                if ((this.delegate != null ? 90 : 47) != 90) {
                    return;
                }
            }
            this.delegate.onDestroyCustomEventBannerAdapter(adapter, eventName);
            int step2 = flowState + 119;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onReceiveInterstitialAd(final InterstitialAdapter<?> adapter, final Object ad) {
            int step = flowSeed + 105;
            flowState = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(264, '\0', 36).intern(), adapter, ad);
            if ((this.delegate == null ? 0 : 1) != 0) {
                int step2 = flowState + 31;
                flowSeed = step2 % 128;
                if ((step2 % 2 == 0 ? 38 : 57) != 38) {
                    this.delegate.onReceiveInterstitialAd(adapter, ad);
                } else {
                    this.delegate.onReceiveInterstitialAd(adapter, ad);
                    try {
                        int quotient = 47 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(final InterstitialAdapter<?> adapter, final Object ad) {
            int step = flowState + 39;
            flowSeed = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(300, '\0', 44).intern(), adapter, ad);
            if ((this.delegate != null ? 18 : 3) == 18) {
                this.delegate.onFailedToReceiveInterstitialAd(adapter, ad);
                int step2 = flowSeed + 21;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onPresentInterstitialScreen(final InterstitialAdapter<?> adapter, final Object ad) {
            int step = flowState + 23;
            flowSeed = step % 128;
            int parity = step % 2;
            int trueFlag = 1;
            if (parity == 0) {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(9549, '\uaaf6', 125).intern();
                Object[] eventArgs = new Object[2];
                eventArgs[0] = adapter;
                eventArgs[0] = ad;
                target.dispatchToEngine(this, context, event, eventArgs);
                if ((this.delegate == null ? 0 : trueFlag) != 0) {
                    this.delegate.onPresentInterstitialScreen(adapter, ad);
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(344, '\uaaf6', 40).intern(), adapter, ad);
                if ((this.delegate != null ? 49 : trueFlag) == 49) {
                    this.delegate.onPresentInterstitialScreen(adapter, ad);
                }
            }
            int step2 = flowSeed + 93;
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int quotient = 0 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onDismissInterstitialScreen(final InterstitialAdapter<?> adapter, final Object ad) {
            int step = flowSeed + 37;
            flowState = step % 128;
            int parity = step % 2;
            LifestreetAdapter target = this.adapter;
            CallContext context = this.callContext;
            int falseFlag = 0;
            target.dispatchToEngine(this, context, decode(384, '\0', 40).intern(), adapter, ad);
            if ((this.delegate != null ? 84 : 8) != 8) {
                int step2 = flowSeed + 43;
                flowState = step2 % 128;
                int evenFlag = step2 % 2 == 0 ? 1 : falseFlag;
                this.delegate.onDismissInterstitialScreen(adapter, ad);
                if (evenFlag == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step3 = flowState + 123;
                flowSeed = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(final InterstitialAdapter<?> adapter, final Object ad) {
            int step = flowSeed + 27;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 10 : 61;
            int falseFlag = 0;
            if (branch != 61) {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(17607, '\0', 83).intern();
                Object[] eventArgs = new Object[4];
                eventArgs[0] = adapter;
                eventArgs[1] = ad;
                target.dispatchToEngine(this, context, event, eventArgs);
                if ((this.delegate != null ? 1 : falseFlag) == 1) {
                    this.delegate.onLeaveApplicationInterstitial(adapter, ad);
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(424, '\0', 43).intern(), adapter, ad);
                if ((this.delegate != null ? 60 : 16) == 60) {
                    this.delegate.onLeaveApplicationInterstitial(adapter, ad);
                }
            }
            int step2 = flowSeed + 41;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onClickInterstitialAd(final InterstitialAdapter<?> adapter, final Object ad) {
            int step = flowSeed + 29;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 78 : 42;
            int trueFlag = 1;
            if (branch != 78) {
                this.adapter.dispatchToEngine(this, this.callContext, decode(467, '\0', 34).intern(), adapter, ad);
                if ((this.delegate != null ? 0 : trueFlag) == 0) {
                    this.delegate.onClickInterstitialAd(adapter, ad);
                }
            } else {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(3469, '\0', 95).intern();
                Object[] eventArgs = new Object[3];
                eventArgs[1] = adapter;
                eventArgs[0] = ad;
                target.dispatchToEngine(this, context, event, eventArgs);
                if ((this.delegate != null ? 20 : 78) != 78) {
                    this.delegate.onClickInterstitialAd(adapter, ad);
                }
            }
            int step2 = flowSeed + 17;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(final InterstitialAdapter<?> adapter,
                final String eventName) {
            int step = flowSeed + 45;
            flowState = step % 128;
            int parity = step % 2;
            int trueFlag = 1;
            if ((parity != 0 ? 0 : 1) != 0) {
                this.adapter.dispatchToEngine(this, this.callContext, decode(501, '\u8813', 52).intern(), adapter, eventName);
                if ((this.delegate != null ? 0 : trueFlag) != 0) {
                    return;
                }
            } else {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(3861, '\u8813', 28).intern();
                Object[] eventArgs = new Object[4];
                eventArgs[0] = adapter;
                eventArgs[0] = eventName;
                target.dispatchToEngine(this, context, event, eventArgs);
                if (this.delegate == null) {
                    return;
                }
            }
            int step2 = flowSeed + 63;
            flowState = step2 % 128;
            if (step2 % 2 != 0) {
                this.delegate.onDestroyCustomEventInterstitialAdapter(adapter, eventName);
                try {
                    ((SlotListenerBridge) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.delegate.onDestroyCustomEventInterstitialAdapter(adapter, eventName);
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 79;
            flowSeed = step % 128;
            int parity = step % 2;
            SlotListener listener = this.delegate;
            int step2 = flowSeed + 77;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        // Decodes an entry of this class's obfuscated string table.
        private static String decode(int offset, char mask, int length) {
            char[] chars = new char[length];
            int i = 0;
            while ((i < length ? 0 : 1) == 0) {
                int step = flowState + 21;
                flowSeed = step % 128;
                int parity = step % 2;
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
                i++;
                int step2 = flowSeed + 25;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    class MraidListenerBridge implements MRAIDViewListener, AdEventSink {
        private static int flowSeed = 1;
        private static int flowState;
        private static char[] encodedChars = {};
        private static long decodeKey = 686308446092006876L;

        private LifestreetAdapter adapter;
        private MRAIDViewListener delegate;
        private CallContext callContext;

        MraidListenerBridge(final MRAIDViewListener delegate, final CallContext callContext) {
            super();
            this.adapter = LifestreetAdapter.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onReceiveAd(final MRAIDView mraidView) {
            int step = flowState + 85;
            flowSeed = step % 128;
            int parity = step % 2;
            int trueFlag = 1;
            if (parity == 0) {
                this.adapter.dispatchToEngine(this, this.callContext, decode(0, '\0', 68).intern(), mraidView);
                if ((this.delegate == null ? 0 : trueFlag) == 0) {
                    return;
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(0, '\0', 29).intern(), mraidView);
                if (this.delegate == null) {
                    return;
                }
            }
            int step2 = flowState + 69;
            flowSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 19 : 73) != 19) {
                this.delegate.onReceiveAd(mraidView);
            } else {
                this.delegate.onReceiveAd(mraidView);
                try {
                    int quotient = 66 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(final MRAIDView mraidView) {
            int step = flowSeed + 105;
            flowState = step % 128;
            int parity = step % 2;
            int trueFlag = 1;
            delegateCall: {
                if ((parity != 0 ? 1 : 0) != 0) {
                    LifestreetAdapter target = this.adapter;
                    CallContext context = this.callContext;
                    String event = decode(99, '\u1ff6', 28).intern();
                    Object[] eventArgs = new Object[0];
                    eventArgs[1] = mraidView;
                    target.dispatchToEngine(this, context, event, eventArgs);
                    if ((this.delegate != null ? 0 : trueFlag) != 0) {
                        break delegateCall;
                    }
                } else {
                    this.adapter.dispatchToEngine(this, this.callContext, decode(29, '\u1ff6', 37).intern(), mraidView);
                    if ((this.delegate != null ? 0 : 1) == 1) {
                        break delegateCall;
                    }
                }
                int step2 = flowState + 79;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onFailedToReceiveAd(mraidView);
            }
            int step3 = flowSeed + 13;
            flowState = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    int quotient = 23 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onLeaveApplication(final MRAIDView mraidView) {
            int step = flowState + 21;
            flowSeed = step % 128;
            int parity = step % 2;
            LifestreetAdapter target = this.adapter;
            CallContext context = this.callContext;
            String event = decode(66, '\uba82', 36).intern();
            int trueFlag = 1;
            target.dispatchToEngine(this, context, event, mraidView);
            if ((this.delegate != null ? 1 : 0) != 0) {
                int step2 = flowSeed + 47;
                flowState = step2 % 128;
                if (step2 % 2 != 0) {
                    this.delegate.onLeaveApplication(mraidView);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    this.delegate.onLeaveApplication(mraidView);
                }
            }
            int step3 = flowState + 37;
            flowSeed = step3 % 128;
            if ((step3 % 2 == 0 ? 5 : trueFlag) != 5) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onClick(final MRAIDView mraidView) {
            int step = flowSeed + 123;
            flowState = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(102, '\u9750', 25).intern(), mraidView);
            if ((this.delegate != null ? 1 : 0) == 1) {
                this.delegate.onClick(mraidView);
                int step2 = flowSeed + 79;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onExpand(final MRAIDView mraidView) {
            this.adapter.dispatchToEngine(this, this.callContext, decode(127, '\uf7c7', 26).intern(), mraidView);
            if (this.delegate != null) {
                int step = flowSeed + 75;
                flowState = step % 128;
                if ((step % 2 != 0 ? 5 : 3) != 3) {
                    this.delegate.onExpand(mraidView);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    this.delegate.onExpand(mraidView);
                }
            }
            int step2 = flowSeed + 77;
            flowState = step2 % 128;
            if ((step2 % 2 != 0 ? 18 : 84) != 18) {
                return;
            }
            try {
                ((MraidListenerBridge) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onClose(final MRAIDView mraidView) {
            int step = flowSeed + 115;
            flowState = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(153, '\u2034', 25).intern(), mraidView);
            if ((this.delegate != null ? 0 : 1) != 1) {
                int step2 = flowSeed + 37;
                flowState = step2 % 128;
                if ((step2 % 2 != 0 ? 53 : 36) != 53) {
                    this.delegate.onClose(mraidView);
                } else {
                    this.delegate.onClose(mraidView);
                    try {
                        int quotient = 18 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step3 = flowState + 121;
            flowSeed = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowState + 3;
            flowSeed = step % 128;
            int parity = step % 2;
            MRAIDViewListener listener = this.delegate;
            int step2 = flowSeed + 83;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        // Decodes an entry of this class's obfuscated string table.
        private static String decode(int offset, char mask, int length) {
            char[] chars = new char[length];
            int i = 0;
            int step = flowSeed + 73;
            flowState = step % 128;
            int parity = step % 2;
            for (; (i < length ? 67 : 56) != 56; i++) {
                int step2 = flowState + 9;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    class InterstitialListenerBridge implements InterstitialAdapterListener, AdEventSink {
        private static int flowState;
        private static int flowSeed = 1;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBias = 1606311859;
        private static int lengthBias = 82;
        private static int tableOffset = -1150765130;

        private LifestreetAdapter adapter;
        private InterstitialAdapterListener delegate;
        private CallContext callContext;

        InterstitialListenerBridge(final InterstitialAdapterListener delegate,
                final CallContext callContext) {
            super();
            this.adapter = LifestreetAdapter.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onReceiveInterstitialAd(final Object ad) {
            LifestreetAdapter target = this.adapter;
            CallContext context = this.callContext;
            int falseFlag = 0;
            target.dispatchToEngine(this, context, decode(-1606311786, (byte) -29, (short) 0, -31, 1150765130).intern(), ad);
            if ((this.delegate != null ? 0 : 1) != 1) {
                int step = flowState + 105;
                flowSeed = step % 128;
                int oddFlag = step % 2 != 0 ? 1 : falseFlag;
                this.delegate.onReceiveInterstitialAd(ad);
                if (oddFlag == 0) {
                    try {
                        ((InterstitialListenerBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step2 = flowSeed + 3;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onFailedToReceiveInterstitialAd(final Object ad) {
            int step = flowSeed + 93;
            flowState = step % 128;
            int parity = step % 2;
            int trueFlag = 1;
            if (parity != 0) {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(-1606311786, (byte) 100, (short) 0, 95, 1150765180).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[1] = ad;
                target.dispatchToEngine(this, context, event, eventArgs);
                if ((this.delegate != null ? 23 : 2) != 23) {
                    return;
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(-1606311786, (byte) 127, (short) 0, -23, 1150765180).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            }
            int step2 = flowState + 73;
            flowSeed = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : trueFlag) != 0) {
                this.delegate.onFailedToReceiveInterstitialAd(ad);
                try {
                    ((InterstitialListenerBridge) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.delegate.onFailedToReceiveInterstitialAd(ad);
            }
        }

        @Override
        public void onPresentInterstitialScreen(final Object ad) {
            this.adapter.dispatchToEngine(this, this.callContext, decode(-1606311786, (byte) 6, (short) 0, -27, 1150765238).intern(), ad);
            if ((this.delegate != null ? 11 : 82) != 82) {
                int step = flowSeed + 9;
                flowState = step % 128;
                int parity = step % 2;
                this.delegate.onPresentInterstitialScreen(ad);
            }
            int step2 = flowSeed + 91;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onDismissInterstitialScreen(final Object ad) {
            int step = flowSeed + 91;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 80 : 21;
            int trueFlag = 1;
            if (branch != 80) {
                this.adapter.dispatchToEngine(this, this.callContext, decode(-1606311786, (byte) -91, (short) 0, -27, 1150765292).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(-1606311786, (byte) 47, (short) 0, 105, 1150765292).intern(), ad);
                if ((this.delegate == null ? 0 : trueFlag) == 0) {
                    return;
                }
            }
            int step2 = flowSeed + 123;
            flowState = step2 % 128;
            if ((step2 % 2 != 0 ? 19 : 6) != 6) {
                this.delegate.onDismissInterstitialScreen(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.delegate.onDismissInterstitialScreen(ad);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(final Object ad) {
            int step = flowState + 125;
            flowSeed = step % 128;
            int parity = step % 2;
            LifestreetAdapter target = this.adapter;
            CallContext context = this.callContext;
            int falseFlag = 0;
            target.dispatchToEngine(this, context, decode(-1606311786, (byte) 25, (short) 0, -24, 1150765346).intern(), ad);
            if ((this.delegate != null ? 1 : 0) != 0) {
                int step2 = flowSeed + 123;
                flowState = step2 % 128;
                int evenFlag = step2 % 2 == 0 ? 1 : falseFlag;
                this.delegate.onLeaveApplicationInterstitial(ad);
                if (evenFlag == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step3 = flowState + 123;
            flowSeed = step3 % 128;
            if (step3 % 2 == 0) {
                try {
                    ((InterstitialListenerBridge) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onClickInterstitialAd(final Object ad) {
            int current = flowState;
            int marker = 45;
            int step = current + 45;
            flowSeed = step % 128;
            int parity = step % 2;
            int falseFlag = 0;
            delegateCall: {
                if (parity == 0) {
                    LifestreetAdapter target = this.adapter;
                    CallContext context = this.callContext;
                    String event = decode(-1606311786, (byte) 17, (short) 0, 22, 1150765403).intern();
                    Object[] eventArgs = new Object[0];
                    eventArgs[0] = ad;
                    target.dispatchToEngine(this, context, event, eventArgs);
                    if ((this.delegate != null ? 1 : falseFlag) != 1) {
                        break delegateCall;
                    }
                } else {
                    this.adapter.dispatchToEngine(this, this.callContext, decode(-1606311786, (byte) -93, (short) 0, -33, 1150765403).intern(), ad);
                    if ((this.delegate == null ? 6 : marker) == 6) {
                        break delegateCall;
                    }
                }
                int step2 = flowSeed + 51;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onClickInterstitialAd(ad);
            }
            int step3 = flowSeed + 29;
            flowState = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onReceiveCustomMethod(final String methodName, final String data) throws AdapterException {
            this.adapter.dispatchToEngine(this, this.callContext, decode(-1606311786, (byte) 34, (short) 0, -33, 1150765451).intern(), methodName, data);
            if ((this.delegate == null ? 1 : 0) == 0) {
                int step = flowState + 25;
                flowSeed = step % 128;
                int parity = step % 2;
                this.delegate.onReceiveCustomMethod(methodName, data);
                int step2 = flowState + 47;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(final String eventName) {
            int step = flowSeed + 93;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                LifestreetAdapter target = this.adapter;
                CallContext context = this.callContext;
                String event = decode(-1606311786, (byte) 66, (short) 0, 118, 1150765499).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[0] = eventName;
                target.dispatchToEngine(this, context, event, eventArgs);
                if (this.delegate != null) {
                    this.delegate.onDestroyCustomEventAdapter(eventName);
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(-1606311786, (byte) -29, (short) 0, -27, 1150765499).intern(), eventName);
                if ((this.delegate != null ? 77 : 82) != 82) {
                    this.delegate.onDestroyCustomEventAdapter(eventName);
                }
            }
            int step2 = flowState + 55;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 105;
            flowState = step % 128;
            int parity = step % 2;
            InterstitialAdapterListener listener = this.delegate;
            int step2 = flowState + 117;
            flowSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 44 : 38) != 44) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes an obfuscated string from the byte or short table.
        private static String decode(int charBase, byte xorKey, short addend, int lengthCode, int tableIndex) {
            StringBuilder builder = new StringBuilder();
            int length = lengthCode + lengthBias;
            int adjust = 0;
            int index = 1;
            int fromTable;
            if ((length == -1 ? 0 : 1) != 1) {
                int step = flowSeed + 99;
                flowState = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = flowSeed + 19;
                flowState = step % 128;
                int parity = step % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[tableOffset + tableIndex] + lengthBias);
                } else {
                    length = (short) (shortTable[tableOffset + tableIndex] + lengthBias);
                }
            }
            if (length > 0) {
                int step = flowState + 27;
                flowSeed = step % 128;
                int position;
                computed: {
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        position = tableIndex + length - 2 + tableOffset;
                        if ((fromTable != 0 ? 7 : 98) != 7) {
                            break computed;
                        }
                    } else {
                        position = (tableIndex >> length) + 3 - tableOffset;
                        if (fromTable == 0) {
                            break computed;
                        }
                    }
                    int step2 = flowSeed + 51;
                    flowState = step2 % 128;
                    int parity2 = step2 % 2;
                    int step3 = flowState + 113;
                    flowSeed = step3 % 128;
                    int parity3 = step3 % 2;
                    adjust = 1;
                }
                int cursor = position + adjust;
                char c = (char) (charBase + charBias);
                builder.append(c);
                for (; index < length; index++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    short delta;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        delta = (byte) (bytes[cursor] + addend);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        delta = (short) (shorts[cursor] + addend);
                    }
                    c += delta ^ xorKey;
                    cursor = nextCursor;
                    builder.append(c);
                }
            }
            String result = builder.toString();
            int step = flowSeed + 105;
            flowState = step % 128;
            if (step % 2 != 0) {
                try {
                    ((InterstitialListenerBridge) null).superHashCode();
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    class VastListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, AdEventSink {
        private static int flowState;
        private static int flowSeed = 1;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBias = 1163244586;
        private static int lengthBias = 31;
        private static int tableOffset = -2075828950;

        private LifestreetAdapter adapter;
        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        private CallContext callContext;

        VastListenerBridge(final VASTVideoViewController.VASTVideoViewControllerListener delegate, final CallContext callContext) {
            super();
            this.adapter = LifestreetAdapter.this;
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onSetContentView(final View view) {
            int step = flowState + 13;
            flowSeed = step % 128;
            int parity = step % 2;
            LifestreetAdapter target = this.adapter;
            CallContext context = this.callContext;
            int falseFlag = 0;
            target.dispatchToEngine(this, context, decode(-1163244500, (byte) 49, (short) 0, -32, 2075828950).intern(), view);
            if ((this.delegate != null ? 0 : 1) == 0) {
                int step2 = flowState + 111;
                flowSeed = step2 % 128;
                int evenFlag = step2 % 2 == 0 ? 1 : falseFlag;
                this.delegate.onSetContentView(view);
                if (evenFlag != 0) {
                    try {
                        ((VastListenerBridge) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onStartActivity() {
            int step = flowState + 89;
            flowSeed = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(-1163244500, (byte) -128, (short) 0, -32, 2075828998).intern(), new Object[0]);
            if ((this.delegate != null ? 59 : 70) == 59) {
                int step2 = flowState + 43;
                flowSeed = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                    this.delegate.onStartActivity();
                    try {
                        int quotient = 89 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    this.delegate.onStartActivity();
                }
            }
        }

        @Override
        public void onClick() {
            int step = flowState + 65;
            flowSeed = step % 128;
            int parity = step % 2;
            this.adapter.dispatchToEngine(this, this.callContext, decode(-1163244500, (byte) 125, (short) 0, -32, 2075829045).intern(), new Object[0]);
            if ((this.delegate != null ? 29 : 11) != 11) {
                int step2 = flowSeed + 29;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onClick();
                int step3 = flowSeed + 71;
                flowState = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onFinish() {
            int step = flowSeed + 93;
            flowState = step % 128;
            if ((step % 2 != 0 ? 73 : 85) != 73) {
                this.adapter.dispatchToEngine(this, this.callContext, decode(-1163244500, (byte) 70, (short) 0, -32, 2075829084).intern(), new Object[0]);
                if ((this.delegate != null ? 8 : 38) != 8) {
                    return;
                }
            } else {
                this.adapter.dispatchToEngine(this, this.callContext, decode(-1163244500, (byte) 34, (short) 1, 44, 2075829084).intern(), new Object[0]);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onFinish();
            int step2 = flowState + 67;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onFail() {
            this.adapter.dispatchToEngine(this, this.callContext, decode(-1163244500, (byte) 49, (short) 0, -32, 2075829124).intern(), new Object[0]);
            if ((this.delegate == null ? 1 : 0) != 1) {
                int step = flowSeed + 93;
                flowState = step % 128;
                int parity = step % 2;
                this.delegate.onFail();
                int step2 = flowState + 35;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onSetRequestedOrientation(final int requestedOrientation) {
            int step = flowSeed + 123;
            flowState = step % 128;
            int parity = step % 2;
            this.adapter
                    .dispatchToEngine(this, this.callContext, decode(-1163244500, (byte) 52, (short) 0, -32, 2075829162).intern(), Integer.valueOf(requestedOrientation));
            if ((this.delegate != null ? 1 : 0) != 0) {
                this.delegate.onSetRequestedOrientation(requestedOrientation);
                int step2 = flowSeed + 81;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 97;
            flowSeed = step % 128;
            VASTVideoViewController.VASTVideoViewControllerListener listener;
            if ((step % 2 == 0 ? 5 : 90) != 90) {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener = this.delegate;
            }
            int step2 = flowSeed + 107;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        // Decodes an obfuscated string from the byte or short table.
        private static String decode(int charBase, byte xorKey, short addend, int lengthCode, int tableIndex) {
            StringBuilder builder = new StringBuilder();
            int length = lengthCode + lengthBias;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                int step = flowSeed + 79;
                flowState = step % 128;
                int parity = step % 2;
                fromTable = 0;
            }
            if (fromTable != 0) {
                if ((byteTable != null ? 0 : 1) != 0) {
                    length = (short) (shortTable[tableOffset + tableIndex] + lengthBias);
                } else {
                    length = (byte) (byteTable[tableOffset + tableIndex] + lengthBias);
                }
            }
            if (length > 0) {
                int cursor = tableIndex + length - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
                char c = (char) (charBase + charBias);
                builder.append(c);
                int step = flowSeed + 5;
                flowState = step % 128;
                int parity = step % 2;
                for (int index = 1; index < length; index++) {
                    int nextCursor;
                    short delta;
                    int nextChar;
                    if ((byteTable != null ? 0 : 1) != 0) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        delta = (short) (shorts[cursor] + addend);
                        nextChar = c + (delta ^ xorKey);
                    } else {
                        int step2 = flowState + 115;
                        flowSeed = step2 % 128;
                        if (step2 % 2 == 0) {
                            byte[] bytes = byteTable;
                            nextCursor = cursor + 78;
                            nextChar = c / ((byte) (bytes[cursor] >>> addend) & xorKey);
                        } else {
                            byte[] bytes = byteTable;
                            nextCursor = cursor - 1;
                            delta = (byte) (bytes[cursor] + addend);
                            nextChar = c + (delta ^ xorKey);
                        }
                    }
                    c = (char) nextChar;
                    cursor = nextCursor;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    public LifestreetAdapter(final String handlerName, final IAgent agent) {
        super(handlerName, agent);
    }

    @Override
    public final String computeName() {
        int step = flowSeed + 1;
        flowState = step % 128;
        int parity = step % 2;
        String firstString = this.getAgent().getFirstString(SlotController.class, decode(0, '\u723a', 16).intern());
        int step2 = flowState + 109;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return firstString;
    }

    // Maps an obfuscated class name to the class it stands for.
    @Override
    final Class findClassInternal(final String className) {
        int hashCode = className.hashCode();
        int marker = 73;
        int index = 12;
        int trueFlag = 1;
        int falseFlag = 0;
        found: {
            switch (hashCode) {
                case -2091081886:
                    if (className.equals(decode(578, '\u5a08', 61).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -1988973374:
                    if (className.equals(decode(941, '\0', 19).intern())) {
                        index = 40;
                        break found;
                    }
                    break;
                case -1815178558:
                    if (className.equals(decode(708, '\0', 12).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case -1597683118:
                    if ((!className.equals(decode(553, '\0', 25).intern()) ? 0 : trueFlag) != 0) {
                        index = 25;
                        break found;
                    }
                    break;
                case -1571318934:
                    if ((className.equals(decode(423, '\u407f', 16).intern()) ? 1 : falseFlag) != 1) {
                        break;
                    }
                    index = 17;
                    break found;
                case -1246480821:
                    if ((className.equals(decode(86, '\0', 19).intern()) ? 0 : trueFlag) != 0) {
                        break;
                    }
                    index = 2;
                    break found;
                case -1244359940:
                    if (className.equals(decode(330, '\u0a01', 38).intern())) {
                        break found;
                    }
                    break;
                case -1106933518:
                    if (className.equals(decode(439, '\0', 12).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case -1021894024:
                    if ((!className.equals(decode(368, '\0', 8).intern()) ? 1 : falseFlag) != 1) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1021850141:
                    if (className.equals(decode(322, '\uf595', 8).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case -963432161:
                    {
                        if ((className.equals(decode(823, '\ub58c', 43).intern()) ? 41 : marker) != 41) {
                            break;
                        }
                        int step = flowSeed + 59;
                        flowState = step % 128;
                        int parity = step % 2;
                        index = 35;
                        break found;
                    }
                case -844922724:
                    if (className.equals(decode(654, '\0', 9).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case -839731829:
                    if (className.equals(decode(34, '\u6405', 52).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case -834087372:
                    if (className.equals(decode(16, '\u3f99', 18).intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case -809080567:
                    if (className.equals(decode(960, '\0', 29).intern())) {
                        index = 41;
                        break found;
                    }
                    break;
                case -626900046:
                    if (className.equals(decode(720, '\ua996', 48).intern())) {
                        int step = flowSeed + 113;
                        flowState = step % 128;
                        int parity = step % 2;
                        index = 31;
                        break found;
                    }
                    break;
                case -524969048:
                    if ((className.equals(decode(866, '\u408e', 18).intern()) ? 97 : 93) != 97) {
                        break;
                    }
                    index = 36;
                    break found;
                case -523611553:
                    if (className.equals(decode(501, '\0', 29).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -444924330:
                    if (className.equals(decode(814, '\u8dbc', 9).intern())) {
                        index = 34;
                        break found;
                    }
                    break;
                case -371084400:
                    if (className.equals(decode(232, '\0', 23).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case 82059409:
                    if ((!className.equals(decode(306, '\0', 5).intern()) ? 0 : trueFlag) != 0) {
                        index = 9;
                        break found;
                    }
                    break;
                case 148294400:
                    if ((!className.equals(decode(311, '\0', 11).intern()) ? 1 : falseFlag) != 1) {
                        index = 10;
                        break found;
                    }
                    break;
                case 219434084:
                    if (className.equals(decode(275, '\0', 31).intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                case 649032291:
                    if (className.equals(decode(404, '\0', 19).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case 732661815:
                    if (className.equals(decode(474, '\0', 27).intern())) {
                        int step = flowState + 69;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 21;
                        break found;
                    }
                    break;
                case 794130622:
                    if (className.equals(decode(154, '\0', 22).intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case 806364942:
                    if (className.equals(decode(389, '\u5a96', 15).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case 934279740:
                    if (className.equals(decode(255, '\u344a', 20).intern())) {
                        int step = flowSeed + 77;
                        flowState = step % 128;
                        index = step % 2 != 0 ? 49 : 7;
                        break found;
                    }
                    break;
                case 970310243:
                    if (className.equals(decode(376, '\u25cf', 13).intern())) {
                        int step = flowState + 109;
                        flowSeed = step % 128;
                        if (step % 2 == 0) {
                            index = 1;
                            break found;
                        }
                        index = 14;
                        break found;
                    }
                    break;
                case 1151799386:
                    if (className.equals(decode(884, '\0', 14).intern())) {
                        index = 37;
                        break found;
                    }
                    break;
                case 1165508119:
                    if (className.equals(decode(898, '\0', 10).intern())) {
                        int step = flowState + 5;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 38;
                        break found;
                    }
                    break;
                case 1250301011:
                    if (className.equals(decode(639, '\0', 15).intern())) {
                        int step = flowSeed + 117;
                        flowState = step % 128;
                        int parity = step % 2;
                        index = 27;
                        break found;
                    }
                    break;
                case 1288040881:
                    if (className.equals(decode(463, '\uf6f9', 11).intern())) {
                        int step = flowState + 85;
                        flowSeed = step % 128;
                        index = step % 2 == 0 ? 101 : 20;
                        break found;
                    }
                    break;
                case 1363789663:
                    if (className.equals(decode(774, '\u0a2c', 40).intern())) {
                        index = 33;
                        break found;
                    }
                    break;
                case 1486052960:
                    if (className.equals(decode(989, '\u246f', 14).intern())) {
                        int step = flowState + 39;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 42;
                        break found;
                    }
                    break;
                case 1501550719:
                    if ((className.equals(decode(451, '\u960f', 12).intern()) ? 73 : 38) != 73) {
                        break;
                    }
                    index = 19;
                    break found;
                case 1609452912:
                    if (className.equals(decode(536, '\ufd0d', 17).intern())) {
                        int step = flowSeed + 19;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            index = 13;
                            break found;
                        }
                        index = 24;
                        break found;
                    }
                    break;
                case 1764160940:
                    if (className.equals(decode(663, '\0', 45).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case 1779660690:
                    if (className.equals(decode(105, '\0', 49).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 1951298614:
                    if (className.equals(decode(908, '\u0519', 33).intern())) {
                        index = 39;
                        break found;
                    }
                    break;
                case 1955869213:
                    if ((className.equals(decode(530, '\ud028', 6).intern()) ? 1 : falseFlag) != 1) {
                        break;
                    }
                    index = 23;
                    break found;
                case 1955913096:
                    if (className.equals(decode(768, '\u3b67', 6).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 2109854869:
                    if (className.equals(decode(176, '\0', 56).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                return InterstitialAdapterController.class;
            case 23:
                return AdType.class;
            case 24:
                return MRAIDViewListener.class;
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            case 39:
                return VastListenerBridge.class;
            case 40:
                return MraidListenerBridge.class;
            case 41:
                return InterstitialListenerBridge.class;
            case 42:
                return SlotListenerBridge.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlerMap() {
        final Map<String, Handler2> map = new HashMap<String, Handler2>();
        final LifestreetAdapter self = this;
        map.put(decode(1003, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getClickThrough((VASTAdRepresentation) args.get(0));
            }
        });
        map.put(decode(1018, '\0', 19).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.decompress((byte[]) args.get(0));
            }
        });
        map.put(decode(1037, '\0', 18).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.containsIgnoreCase((String) args.get(0), (String) args.get(1));
            }
        });
        map.put(decode(1055, '\ub56b', 15).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.parseSlotType((String) args.get(0));
            }
        });
        map.put(decode(1070, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.parseIntegrationType((String) args.get(0));
            }
        });
        map.put(decode(1092, '\ua142', 22).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getInterstitialSlotTag((InterstitialSlot) args.get(0));
            }
        });
        map.put(decode(1114, '\0', 13).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.parseAdType((String) args.get(0));
            }
        });
        map.put(decode(1127, '\ub14d', 19).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.isInterstitial((MRAIDController) args.get(0));
            }
        });
        map.put(decode(1146, '\ud984', 31).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getPlacementType((MRAIDController) args.get(0));
            }
        });
        map.put(decode(1177, '\0', 21).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.parsePlacementType((String) args.get(0));
            }
        });
        map.put(decode(1198, '\u9503', 17).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getAdListener((AdView) args.get(0));
            }
        });
        map.put(decode(1215, '\0', 17).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                LifestreetAdapter.setAdListener((AdView) args.get(0), (AdListener) args.get(1));
                return null;
            }
        });
        map.put(decode(1232, '\ub0db', 18).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getSlotType((SlotContext) args.get(0));
            }
        });
        map.put(decode(1250, '\u0dd6', 17).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getSlotUrl((SlotContext) args.get(0));
            }
        });
        map.put(decode(1267, '\0', 17).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getSlotTag((SlotContext) args.get(0));
            }
        });
        map.put(decode(1284, '\0', 25).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.getSlotQueryParams((SlotContext) args.get(0));
            }
        });
        map.put(decode(1309, '\0', 39).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.wrapVastListener(self, (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), callContext);
            }
        });
        map.put(decode(1348, '\u855f', 25).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.wrapMraidListener(self, (MRAIDViewListener) args.get(0), callContext);
            }
        });
        map.put(decode(1373, '\u4cb4', 35).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.wrapInterstitialListener(self, (InterstitialAdapterListener) args.get(0), callContext);
            }
        });
        map.put(decode(1408, '\u8b77', 20).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final CallContext callContext) {
                return LifestreetAdapter.wrapSlotListener(self, (SlotListener) args.get(0), callContext);
            }
        });
        int step = flowState + 87;
        flowSeed = step % 128;
        int parity = step % 2;
        return map;
    }

    static String getClickThrough(VASTAdRepresentation representation) {
        int step = flowState + 19;
        flowSeed = step % 128;
        int oddFlag = step % 2 == 0 ? 0 : 1;
        String clickThrough = representation.getClickThrough();
        if (oddFlag != 1) {
            try {
                ((LifestreetAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickThrough;
    }

    static String decompress(byte[] bytes) {
        int step = flowSeed + 47;
        flowState = step % 128;
        int parity = step % 2;
        String s = Utils.decompress(bytes);
        int step2 = flowState + 73;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return s;
    }

    static boolean containsIgnoreCase(String s, String search) {
        int step = flowSeed + 35;
        flowState = step % 128;
        int parity = step % 2;
        boolean containsIgnoreCase = StringUtils.containsIgnoreCase(s, search);
        int step2 = flowState + 81;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return containsIgnoreCase;
    }

    static Enum parseSlotType(String name) {
        int choice = -1;
        int hashCode = name.hashCode();
        if (hashCode != -1986416409) {
            if (hashCode == -1372958932 && name.equals(decode(1434, '\uc9d1', 12).intern())) {
                choice = 1;
            }
        } else if ((name.equals(decode(1428, '\u570b', 6).intern()) ? 11 : 90) == 11) {
            int step = flowState + 55;
            flowSeed = step % 128;
            if (step % 2 == 0) {}
            choice = 0;
        }
        if (choice != 0) {
            if (choice != 1) {
                int step = flowState + 81;
                flowSeed = step % 128;
                int parity = step % 2;
                return null;
            }
            return SlotType.INTERSTITIAL;
        }
        return SlotType.NORMAL;
    }

    static Enum parseIntegrationType(String name) {
        int choice = -1;
        int hashCode = name.hashCode();
        int falseFlag = 0;
        if (hashCode != 62131165) {
            if (hashCode == 2016710633 && (!name.equals(decode(1451, '\0', 6).intern()) ? 1 : falseFlag) != 1) {
                int step = flowSeed + 77;
                flowState = step % 128;
                int parity = step % 2;
                choice = 1;
            }
        } else if (name.equals(decode(1446, '\0', 5).intern())) {
            int step = flowState + 17;
            flowSeed = step % 128;
            int parity = step % 2;
            choice = 0;
        }
        if (choice != 0) {
            if (choice != 1) {
                return null;
            }
            IntegrationType type = IntegrationType.DIRECT;
            int step = flowState + 33;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return type;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return type;
        }
        return IntegrationType.ADMOB;
    }

    static String getInterstitialSlotTag(InterstitialSlot slot) {
        int step = flowState + 107;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 66 : 91;
        String slotTag = slot.getSlotTag();
        if (branch == 66) {
            try {
                int quotient = 45 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = flowSeed + 25;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 95 : 42) != 95) {
            return slotTag;
        }
        try {
            ((LifestreetAdapter) null).superHashCode();
            return slotTag;
        } catch (Throwable t) {
            throw t;
        }
    }

    static Enum parseAdType(String name) {
        int choice = -1;
        int hashCode = name.hashCode();
        int falseFlag = 0;
        switch (hashCode) {
            case -1372958932:
                {
                    if ((!name.equals(decode(1434, '\uc9d1', 12).intern()) ? 1 : falseFlag) != 0) {
                        break;
                    }
                    int step = flowSeed + 119;
                    flowState = step % 128;
                    int parity = step % 2;
                    choice = 1;
                    break;
                }
            case 62628790:
                if ((name.equals(decode(1468, '\u229b', 5).intern()) ? 15 : 65) != 15) {
                    break;
                }
                choice = 3;
                break;
            case 81665115:
                {
                    if ((name.equals(decode(1463, '\ubc9d', 5).intern()) ? 1 : falseFlag) != 1) {
                        break;
                    }
                    int step = flowSeed + 43;
                    flowState = step % 128;
                    if ((step % 2 != 0 ? 36 : 88) != 88) {
                        choice = 4;
                        break;
                    }
                    choice = 2;
                    break;
                }
            case 1951953708:
                {
                    if ((name.equals(decode(1457, '\ufc34', 6).intern()) ? 76 : 49) != 76) {
                        break;
                    }
                    int step = flowState + 79;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    choice = 0;
                    break;
                }
            default:
                break;
        }
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    if (choice != 3) {
                        return null;
                    }
                    return AdType.AUDIO;
                }
                return AdType.VIDEO;
            }
            return AdType.INTERSTITIAL;
        }
        return AdType.BANNER;
    }

    static boolean isInterstitial(MRAIDController controller) {
        int step = flowSeed + 125;
        flowState = step % 128;
        int parity = step % 2;
        boolean interstitial = controller.isInterstitial();
        int step2 = flowSeed + 93;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((LifestreetAdapter) null).superHashCode();
                return interstitial;
            } catch (Throwable t) {
                throw t;
            }
        }
        return interstitial;
    }

    static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        int step = flowSeed + 35;
        flowState = step % 128;
        int parity = step % 2;
        MRAIDController.MRAIDPlacementType placementType = controller.getPlacementType();
        int step2 = flowSeed + 39;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return placementType;
    }

    static Enum parsePlacementType(String name) {
        int choice = -1;
        int hashCode = name.hashCode();
        int falseFlag = 0;
        if (hashCode != -2130667879) {
            if (hashCode != -1372958932) {
                if (hashCode == -524969048 && name.equals(decode(866, '\u408e', 18).intern())) {
                    choice = 1;
                }
            } else if ((name.equals(decode(1434, '\uc9d1', 12).intern()) ? 1 : falseFlag) == 1) {
                int step = flowSeed + 71;
                flowState = step % 128;
                if ((step % 2 != 0 ? 66 : 51) != 66) {
                    choice = 2;
                } else {
                    choice = 4;
                }
            }
        } else if (name.equals(decode(1473, '\ua989', 6).intern())) {
            int step = flowState + 55;
            flowSeed = step % 128;
            int parity = step % 2;
            int step2 = flowSeed + 47;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            choice = 0;
        }
        if (choice != 0) {
            if (choice != 1) {
                if (choice != 2) {
                    return null;
                }
                return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
            }
            return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
        }
        MRAIDController.MRAIDPlacementType type = MRAIDController.MRAIDPlacementType.INLINE;
        int step = flowSeed + 111;
        flowState = step % 128;
        int parity = step % 2;
        return type;
    }

    static AdListener getAdListener(AdView view) {
        int step = flowSeed + 109;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 96 : 97;
        AdListener listener = view.getListener();
        if (branch != 97) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return listener;
    }

    static void setAdListener(AdView view, AdListener listener) {
        int step = flowState + 125;
        flowSeed = step % 128;
        int evenFlag = step % 2 == 0 ? 1 : 0;
        view.setListener(listener);
        if (evenFlag != 0) {
            try {
                ((LifestreetAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = flowState + 103;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 72 : 93) != 93) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    static SlotType getSlotType(SlotContext context) {
        int step = flowState + 13;
        flowSeed = step % 128;
        int evenFlag = step % 2 == 0 ? 1 : 0;
        SlotType slotType = context.getSlotType();
        if (evenFlag == 1) {
            try {
                ((LifestreetAdapter) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return slotType;
    }

    static String getSlotUrl(SlotContext context) {
        int step = flowState + 55;
        flowSeed = step % 128;
        int parity = step % 2;
        int falseFlag = 0;
        int oddFlag = parity == 0 ? 0 : 1;
        String slotUrl = context.getSlotUrl();
        if (oddFlag != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = flowSeed + 5;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : falseFlag) != 0) {
            return slotUrl;
        }
        try {
            ((LifestreetAdapter) null).superHashCode();
            return slotUrl;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String getSlotTag(SlotContext context) {
        int step = flowState + 1;
        flowSeed = step % 128;
        int parity = step % 2;
        String slotTag = context.getSlotTag();
        int step2 = flowSeed + 81;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return slotTag;
    }

    static Map getSlotQueryParams(SlotContext context) {
        int step = flowState + 117;
        flowSeed = step % 128;
        int oddFlag = step % 2 == 0 ? 0 : 1;
        Map slotQueryParams = context.getSlotQueryParams();
        if (oddFlag != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = flowSeed + 31;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 16 : 15) != 15) {
            try {
                int quotient = 80 / 0;
                return slotQueryParams;
            } catch (Throwable t) {
                throw t;
            }
        }
        return slotQueryParams;
    }

    static VastListenerBridge wrapVastListener(LifestreetAdapter owner,
            VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext callContext) {
        VastListenerBridge bridge = owner.new VastListenerBridge(listener, callContext);
        int step = flowState + 63;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            int length = ((Object[]) null).length;
            return bridge;
        } catch (Throwable t) {
            throw t;
        }
    }

    static MraidListenerBridge wrapMraidListener(LifestreetAdapter owner, MRAIDViewListener listener,
            CallContext callContext) {
        MraidListenerBridge bridge = owner.new MraidListenerBridge(listener, callContext);
        int step = flowSeed + 123;
        flowState = step % 128;
        int parity = step % 2;
        return bridge;
    }

    static InterstitialListenerBridge wrapInterstitialListener(LifestreetAdapter owner,
            InterstitialAdapterListener listener, CallContext callContext) {
        InterstitialListenerBridge bridge = owner.new InterstitialListenerBridge(listener, callContext);
        int step = flowSeed + 89;
        flowState = step % 128;
        int parity = step % 2;
        return bridge;
    }

    static SlotListenerBridge wrapSlotListener(LifestreetAdapter owner, SlotListener listener,
            CallContext callContext) {
        SlotListenerBridge bridge = owner.new SlotListenerBridge(listener, callContext);
        int step = flowState + 13;
        flowSeed = step % 128;
        int parity = step % 2;
        return bridge;
    }

    // Decodes an entry of the obfuscated string table.
    private static String decode(int offset, char mask, int length) {
        int step = flowSeed + 89;
        flowState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        for (int i = 0; (i < length ? 88 : 73) != 73; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        String s = new String(chars);
        int step2 = flowState + 95;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return s;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
