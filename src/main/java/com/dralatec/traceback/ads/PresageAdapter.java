package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends NativeFunctionBridge {
    // Counters stepped by the parity checks throughout this class.
    private static int flipIndex = 1;
    private static int flipCount;
    private static char[] stringTable = {};
    private static long xorKey = 7658238651681147223L;

    public PresageAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    @Override
    final Class findClassInternal(String str) {
        char c = '\uffff';
        switch (str.hashCode()) {
            case -2101347995:
                if ((str.equals(decryptString(304, '\ube37', 8).intern()) ? 75 : 80) != 80) {
                    c = '\r';
                }
                break;
            case -1907784110:
                if (str.equals(decryptString(225, '\u32ef', 17).intern())) {
                    flipCount = (flipIndex + 13) % 128;
                    int i = flipCount;
                    c = '\t';
                }
                break;
            case -1704786309:
                if ((str.equals(decryptString(44, '\u0000', 20).intern())) ? true : false) {
                    c = 1;
                }
                break;
            case -947485175:
                if (str.equals(decryptString(267, '\u0000', 27).intern())) {
                    flipCount = (flipIndex + 95) % 128;
                    int i2 = flipCount;
                    c = 11;
                }
                break;
            case -938422005:
                if ((str.equals(decryptString(140, '\u2dec', 10).intern()) ? '.' : 1) == '.') {
                    c = 5;
                }
                break;
            case -610604286:
                if (str.equals(decryptString(294, '\uf0c4', 10).intern())) {
                    c = '\f';
                }
                break;
            case -474093646:
                if (str.equals(decryptString(196, '\u0000', 29).intern())) {
                    c = '\b';
                }
                break;
            case -126768170:
                if (str.equals(decryptString(0, '\ue0d3', 44).intern())) {
                    c = 0;
                }
                break;
            case 698887547:
                if (str.equals(decryptString(150, '\u0000', 19).intern())) {
                    c = 6;
                }
                break;
            case 1067648736:
                if (str.equals(decryptString(169, '\u0000', 27).intern())) {
                    flipIndex = (flipCount + 81) % 128;
                    c = flipIndex % 2 == 0 ? (char) 91 : 7;
                    flipCount = (flipIndex + 43) % 128;
                    int i3 = flipCount;
                }
                break;
            case 1346371759:
                if (str.equals(decryptString(133, '\u0d8c', 7).intern())) {
                    c = 4;
                }
                break;
            case 1871097647:
                if ((str.equals(decryptString(111, '\u0000', 22).intern())) ? true : false) {
                    flipCount = (flipIndex + 119) % 128;
                    c = flipCount % 2 != 0 ? (char) 5 : 3;
                }
                break;
            case 2109755994:
                if ((str.equals(decryptString(64, '\u0000', 47).intern())) ? true : false) {
                    flipIndex = (flipCount + 41) % 128;
                    int i4 = flipIndex;
                    c = 2;
                }
                break;
            case 2128976055:
                if (str.equals(decryptString(242, '\ud597', 25).intern())) {
                    c = '\n';
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                Class<PresageInterstitial> cls = PresageInterstitial.class;
                flipCount = (flipIndex + 31) % 128;
                if (flipCount % 2 != 0) {
                    ((PresageAdapter) null).superHashCode();
                }
                return cls;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialListener2.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                Class<PresageOptinVideoCallback> cls2 = PresageOptinVideoCallback.class;
                flipIndex = (flipCount + 81) % 128;
                int i5 = flipIndex;
                return cls2;
            case 11:
                return OptinVideoListener.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, NativeFunctionBridge.Handler2> createHandlerMap() {
        HashMap hashMap = new HashMap();
        PresageAdapter adapter = this;
        hashMap.put(decryptString(312, '\ube91', 18).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return PresageAdapter.getPresageInstance();
            }
        });
        hashMap.put(decryptString(330, '\u5e30', 23).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                PresageAdapter.setInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(353, '\u0000', 21).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                PresageAdapter.setOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptString(374, '\u0000', 26).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return PresageAdapter.wrapInterstitialCallback(adapter, (PresageInterstitialCallback) list.get(0), callContext);
            }
        });
        hashMap.put(decryptString(400, '\u24b3', 24).intern(), new NativeFunctionBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return PresageAdapter.wrapOptinVideoCallback(adapter, (PresageOptinVideoCallback) list.get(0), callContext);
            }
        });
        flipCount = (flipIndex + 67) % 128;
        int i = flipCount;
        if (!(i % 2 != 0)) {
            return hashMap;
        }
        ((PresageAdapter) null).superHashCode();
        return hashMap;
    }

    @Override
    public final String computeName() {
        flipIndex = (flipCount + 75) % 128;
        int i = flipIndex;
        String str;
        if (i % 2 != 0) {
            str = getName();
            if (str != null) {
                return str.split(decryptString(424, '\u4723', 1).intern())[0];
            }
        } else {
            str = getName();
            int i2 = 19 / 0;
            if (str != null) {
                return str.split(decryptString(424, '\u4723', 1).intern())[0];
            }
        }
        flipCount = (flipIndex + 41) % 128;
        int i4 = flipCount;
        return null;
    }

    @Override
    public final String getName() {
        flipIndex = (flipCount + 101) % 128;
        int i = flipIndex % 2 == 0 ? 65 : 41;
        String str;
        try {
            str = (String) (i != 41
                    ? Class.forName(decryptString(19086, '\u0000', 100).intern())
                            .getMethod(decryptString(21857, '\u4f9b', 1).intern(), new Class[1]).invoke(null, new Object[1])
                    : Class.forName(decryptString(425, '\u0000', 47).intern())
                            .getMethod(decryptString(472, '\u4f9b', 1).intern()).invoke(null));
        } catch (Exception unused) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable unused2) {
                return null;
            }
        }
        flipCount = (flipIndex + 81) % 128;
        int i3 = flipCount;
        if (!(i3 % 2 != 0)) {
            return str;
        }
        int i4 = 43 / 0;
        return str;
    }

    static Presage getPresageInstance() {
        flipIndex = (flipCount + 113) % 128;
        Presage instance = Presage.getInstance();
        flipCount = (flipIndex + 51) % 128;
        if (flipCount % 2 == 0) {
            return instance;
        }
        int i = 21 / 0;
        return instance;
    }

    static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        flipCount = (flipIndex + 73) % 128;
        boolean odd = flipCount % 2 != 0;
        interstitial.setInterstitialCallback(callback);
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    static void setOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        flipCount = (flipIndex + 125) % 128;
        video.setOptinVideoCallback(callback);
        flipCount = (flipIndex + 77) % 128;
    }

    static PresageInterstitialCallback wrapInterstitialCallback(PresageAdapter adapter, PresageInterstitialCallback callback, CallContext callContext) {
        InterstitialListener2 listener = adapter.new InterstitialListener2(callback, callContext);
        flipCount = (flipIndex + 47) % 128;
        if (flipCount % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    static PresageOptinVideoCallback wrapOptinVideoCallback(PresageAdapter adapter, PresageOptinVideoCallback callback, CallContext callContext) {
        OptinVideoListener listener = adapter.new OptinVideoListener(callback, callContext);
        flipIndex = (flipCount + 53) % 128;
        return listener;
    }

    // Decodes an entry of the string table.
    private static String decryptString(int i, char c, int i2) {
        char[] cArr;
        int i3;
        flipCount = (flipIndex + 19) % 128;
        if (flipCount % 2 != 0) {
            cArr = new char[i2];
            i3 = 1;
        } else {
            cArr = new char[i2];
            i3 = 0;
        }
        if (!(i3 < i2)) {
            return new String(cArr);
        }
        while (true) {
            flipIndex = (flipCount + 93) % 128;
            int i4 = flipIndex;
            cArr[i3] = (char) (((long) i3) * xorKey ^ ((long) stringTable[i + i3]) ^ ((long) c));
            i3++;
            if (i3 >= i2) {
                return new String(cArr);
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    class InterstitialListener2 implements AdEventSink, PresageInterstitialCallback {
        private static int flipIndex = 1;
        private static int flipCount;
        private static int[] keyWords = {};
        private PresageAdapter owner = PresageAdapter.this;
        private PresageInterstitialCallback callback;
        private CallContext context;

        InterstitialListener2(PresageInterstitialCallback presageInterstitialCallback, CallContext callContext) {
            this.callback = presageInterstitialCallback;
            this.context = callContext;
        }

        @Override
        public void onAdAvailable() {
            flipIndex = (flipCount + 25) % 128;
            int i = flipIndex;
            this.owner.dispatchToEngine(this, this.context, decryptString(new int[]{}, 41).intern(), new Object[0]);
            if (this.callback != null) {
                flipCount = (flipIndex + 69) % 128;
                int i2 = flipCount;
                if (i2 % 2 != 0) {
                    this.callback.onAdAvailable();
                    int length = ((Object[]) null).length;
                } else {
                    this.callback.onAdAvailable();
                }
                flipIndex = (flipCount + 109) % 128;
                int i3 = flipIndex;
            }
        }

        @Override
        public void onAdNotAvailable() {
            flipCount = (flipIndex + 41) % 128;
            int i = flipCount;
            this.owner.dispatchToEngine(this, this.context, decryptString(new int[]{}, 44).intern(), new Object[0]);
            if (this.callback != null) {
                flipIndex = (flipCount + 101) % 128;
                int i2 = flipIndex;
                this.callback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            this.owner.dispatchToEngine(this, this.context, decryptString(new int[]{}, 38).intern(), new Object[0]);
            if (this.callback != null) {
                flipCount = (flipIndex + 99) % 128;
                int i = flipCount;
                this.callback.onAdLoaded();
            }
            flipIndex = (flipCount + 51) % 128;
            int i2 = flipIndex;
        }

        @Override
        public void onAdNotLoaded() {
            flipCount = (flipIndex + 33) % 128;
            int i = flipCount;
            this.owner.dispatchToEngine(this, this.context, decryptString(new int[]{}, 41).intern(), new Object[0]);
            if (this.callback != null) {
                flipCount = (flipIndex + 83) % 128;
                int i2 = flipCount;
                this.callback.onAdNotLoaded();
                if (i2 % 2 != 0) {
                    int i5 = 51 / 0;
                }
            }
            flipIndex = (flipCount + 37) % 128;
            int i3 = flipIndex;
        }

        @Override
        public void onAdDisplayed() {
            this.owner.dispatchToEngine(this, this.context, decryptString(new int[]{}, 41).intern(), new Object[0]);
            if (this.callback != null) {
                flipIndex = (flipCount + 99) % 128;
                int i = flipIndex;
                this.callback.onAdDisplayed();
            }
            flipCount = (flipIndex + 15) % 128;
            int i2 = flipCount;
            if (!(!(i2 % 2 != 0))) {
                ((InterstitialListener2) null).superHashCode();
            }
        }

        @Override
        public void onAdClosed() {
            this.owner.dispatchToEngine(this, this.context, decryptString(new int[]{}, 38).intern(), new Object[0]);
            if (this.callback != null) {
                flipIndex = (flipCount + 41) % 128;
                int i = flipIndex;
                this.callback.onAdClosed();
                flipIndex = (flipCount + 9) % 128;
                int i2 = flipIndex;
            }
        }

        @Override
        public void onAdError(int i) {
            flipIndex = (flipCount + 99) % 128;
            int i2 = flipIndex;
            this.owner.dispatchToEngine(this, this.context, decryptString(new int[]{}, 37).intern(), Integer.valueOf(i));
            if (this.callback != null) {
                this.callback.onAdError(i);
                flipIndex = (flipCount + 45) % 128;
                int i3 = flipIndex;
            }
        }

        @Override
        public final Object getListener() {
            flipCount = (flipIndex + 25) % 128;
            int i = flipCount;
            PresageInterstitialCallback presageInterstitialCallback = this.callback;
            flipCount = (flipIndex + 105) % 128;
            int i2 = flipCount;
            if (!(!(i2 % 2 != 0))) {
                ((InterstitialListener2) null).superHashCode();
            }
            return presageInterstitialCallback;
        }

        // Decodes packed int pairs four chars at a time with the key words.
        private static String decryptString(int[] data, int length) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = (int[]) keyWords.clone();
            flipCount = (flipIndex + 83) % 128;
            for (int i = 0; i < data.length; i += 2) {
                flipCount = (flipIndex + 75) % 128;
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                CharBlockCodec.process(block, key, false);
                int j = i << 1;
                out[j] = block[0];
                out[j + 1] = block[1];
                out[j + 2] = block[2];
                out[j + 3] = block[3];
            }
            return new String(out, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class OptinVideoListener implements AdEventSink, PresageOptinVideoCallback {
        private static int flipIndex = 1;
        private static int flipCount;
        private static long xorKey = 8978225691417220156L;
        private PresageAdapter owner = PresageAdapter.this;
        private PresageOptinVideoCallback callback;
        private CallContext context;

        OptinVideoListener(PresageOptinVideoCallback presageOptinVideoCallback, CallContext callContext) {
            this.callback = presageOptinVideoCallback;
            this.context = callContext;
        }

        @Override
        public void onAdAvailable() {
            flipIndex = (flipCount + 47) % 128;
            int i = flipIndex;
            if (!(!(i % 2 == 0))) {
                this.owner.dispatchToEngine(this, this.context, decryptString("").intern(), new Object[1]);
                if (this.callback == null) {
                    return;
                }
            } else {
                this.owner.dispatchToEngine(this, this.context, decryptString("").intern());
                if (this.callback == null) {
                    return;
                }
            }
            flipIndex = (flipCount + 61) % 128;
            int i2 = flipIndex;
            if (!(!(i2 % 2 == 0))) {
                this.callback.onAdAvailable();
                int i3 = 73 / 0;
            } else {
                this.callback.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            flipIndex = (flipCount + 7) % 128;
            int i = flipIndex;
            this.owner.dispatchToEngine(this, this.context, decryptString("").intern());
            if (this.callback != null) {
                this.callback.onAdNotAvailable();
            }
            flipCount = (flipIndex + 27) % 128;
            int i2 = flipCount;
        }

        @Override
        public void onAdLoaded() {
            this.owner.dispatchToEngine(this, this.context, decryptString("").intern());
            if (!(this.callback == null)) {
                flipIndex = (flipCount + 79) % 128;
                int i = flipIndex;
                this.callback.onAdLoaded();
            }
            flipIndex = (flipCount + 11) % 128;
            int i2 = flipIndex;
        }

        @Override
        public void onAdNotLoaded() {
            flipIndex = (flipCount + 105) % 128;
            int i = flipIndex;
            this.owner.dispatchToEngine(this, this.context, decryptString("").intern());
            if (this.callback != null) {
                flipIndex = (flipCount + 9) % 128;
                int i2 = flipIndex;
                this.callback.onAdNotLoaded();
                if (i2 % 2 == 0) {
                    ((OptinVideoListener) null).superHashCode();
                }
            }
            flipIndex = (flipCount + 57) % 128;
            int i3 = flipIndex;
            if (i3 % 2 == 0) {
                ((OptinVideoListener) null).superHashCode();
            }
        }

        @Override
        public void onAdDisplayed() {
            flipCount = (flipIndex + 5) % 128;
            int i = flipCount;
            this.owner.dispatchToEngine(this, this.context, decryptString("").intern());
            if (this.callback != null) {
                flipCount = (flipIndex + 3) % 128;
                int i2 = flipCount;
                if (i2 % 2 == 0) {
                    this.callback.onAdDisplayed();
                } else {
                    this.callback.onAdDisplayed();
                    int i3 = 60 / 0;
                }
            }
        }

        @Override
        public void onAdClosed() {
            flipCount = (flipIndex + 17) % 128;
            int i = flipCount;
            this.owner.dispatchToEngine(this, this.context, decryptString("").intern());
            if (this.callback != null) {
                flipCount = (flipIndex + 47) % 128;
                int i2 = flipCount;
                this.callback.onAdClosed();
                if (i2 % 2 != 0) {
                    ((OptinVideoListener) null).superHashCode();
                }
            }
            flipIndex = (flipCount + 9) % 128;
            int i3 = flipIndex;
            if (i3 % 2 != 0) {
                return;
            }
            ((OptinVideoListener) null).superHashCode();
        }

        @Override
        public void onAdError(int i) {
            flipIndex = (flipCount + 1) % 128;
            int i2 = flipIndex;
            this.owner.dispatchToEngine(this, this.context, decryptString("").intern(), new Object[]{Integer.valueOf(i)});
            if (this.callback != null) {
                flipCount = (flipIndex + 11) % 128;
                int i3 = flipCount;
                this.callback.onAdError(i);
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdRewarded(RewardItem rewardItem) {
            flipIndex = (flipCount + 67) % 128;
            int i = flipIndex;
            this.owner.dispatchToEngine(this, this.context, decryptString("").intern(), rewardItem);
            if (this.callback != null) {
                flipIndex = (flipCount + 51) % 128;
                int i2 = flipIndex;
                this.callback.onAdRewarded(rewardItem);
                flipIndex = (flipCount + 69) % 128;
                int i3 = flipIndex;
            }
        }

        @Override
        public final Object getListener() {
            PresageOptinVideoCallback presageOptinVideoCallback;
            flipIndex = (flipCount + 99) % 128;
            int i = flipIndex;
            if (!(!(i % 2 != 0))) {
                presageOptinVideoCallback = this.callback;
            } else {
                presageOptinVideoCallback = this.callback;
                int i1 = 5 / 0;
            }
            flipCount = (flipIndex + 91) % 128;
            int i2 = flipCount;
            return presageOptinVideoCallback;
        }

        // The first char is the key; the rest is the encoded text.
        private static String decryptString(String str) {
            char[] cArr;
            if (!(str != null)) {
                cArr = null;
            } else {
                cArr = str.toCharArray();
            }
            char c = cArr[0];
            char[] cArr2 = new char[(cArr.length - 1)];
            for (int i = 1; i < cArr.length; i++) {
                flipCount = (flipIndex + 23) % 128;
                int i2 = flipCount;
                cArr2[i - 1] = (char) ((int) ((((long) cArr[i]) ^ (((long) i) * ((long) c))) ^ xorKey));
            }
            String str2 = new String(cArr2);
            flipIndex = (flipCount + 69) % 128;
            int i3 = flipIndex;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return str2;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
