package com.dralatec.traceback.ads;

import com.google.gson.JsonObject;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import dagger.internal.Factory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class VungleAdapter extends NativeFunctionBridge {
    VungleAdapter(String agentId, IAgent agent) {
        super(agentId, agent);
    }

    private String cachedKey;

    @Override
    public final String getName() {
        if (cachedKey == null) {
            cachedKey = lookupFieldValue();
            setName(cachedKey);
        }
        return cachedKey;
    }

    @Override
    public final String computeName() {
        String ret = getName();
        if (ret != null) {
            return ret.split(decodeString(-57655096, (byte) 0, (short) 51, -40, -190113748).intern())[1];
        }
        return null;
    }

    abstract String lookupFieldValue();

    @Override
    final Map<String, Handler2> createHandlerMap() {
        return createBindings();
    }

    abstract Map<String, Handler2> createBindings();

    private static int key1 = 57655143;
    private static int key2 = 39;
    private static int key3 = 190113748;
    private static byte[] byteKey = new byte[] { (byte) 218 };
    private static short[] shortKey;

    // Decodes an obfuscated string from the key tables; a length of -1 reads the length from the table.
    private static String decodeString(int seed, byte b, short s, int keyIdx, int offset) {
        StringBuilder sb = new StringBuilder();
        int len = keyIdx + key2;
        boolean lengthFromTable = len == -1;
        if (lengthFromTable) {
            if (byteKey == null) {
                len = (short) (shortKey[key3 + offset] + key2);
            } else {
                len = (byte) (byteKey[key3 + offset] + key2);
            }
        }
        if (len > 0) {
            int index = offset + len - 2 + key3 + (lengthFromTable ? 1 : 0);
            char val = (char) (seed + key1);
            sb.append(val);
            for (int i = 1; i < len; i++) {
                if (byteKey != null) {
                    val = (char) (val + ((byte) (byteKey[index] + s) ^ b));
                } else {
                    val += (short) (shortKey[index] + s) ^ b;
                }
                index--;
                sb.append(val);
            }
        }
        return sb.toString();
    }

    public static final class VunglePubAdapter extends VungleAdapter {
        private static char[] charKey = {};
        private static long seedLong = 4620121465029822741L;

        public VunglePubAdapter(String agentId, IAgent agent) {
            super(agentId, agent);
        }

        @Override
        final String lookupFieldValue() {
            try {
                return (String) getAgent().getObject(VunglePub.class, null, ReflectionHelper.newQueryBuilder().setType(String.class).build(), null);
            } catch (Throwable throwable) {
                return null;
            }
        }

        @Override
        final Map<String, Handler2> createBindings() {
            Map<String, Handler2> definitionMap = new HashMap<>();
            final VunglePubAdapter self = this;
            definitionMap.put(decodeString(0, '\uc114', 20).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return VunglePub.getInstance();
                }
            });
            definitionMap.put(decodeString(20, '\u5357', 16).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    VunglePub pub = (VunglePub) args.get(0);
                    VunglePubListener listener = (VunglePubListener) args.get(1);
                    pub.addEventListeners(new EventListener[]{listener});
                    return null;
                }
            });
            definitionMap.put(decodeString(36, '\udf01', 21).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return self.new VunglePubListener((EventListener) args.get(0), context);
                }
            });
            return definitionMap;
        }

        @Override
        final Class findClassInternal(String name) {
            int id = -1;
            switch (name.hashCode()) {
                case -1586594172:
                    if (name.equals(decodeString(73, '\u3017', 25).intern())) {
                        id = 2;
                    }
                    break;
                case -1179092756:
                    if (name.equals(decodeString(64, '\u7c3b', 9).intern())) {
                        id = 1;
                    }
                    break;
                case -1172071544:
                    if (name.equals(decodeString(144, '\0', 25).intern())) {
                        id = 4;
                    }
                    break;
                case -994784974:
                    if (name.equals(decodeString(233, '\ud8f0', 39).intern())) {
                        id = 7;
                    }
                    break;
                case 236294478:
                    if (name.equals(decodeString(272, '\0', 13).intern())) {
                        id = 8;
                    }
                    break;
                case 572770538:
                    if (name.equals(decodeString(57, '\ufeaa', 7).intern())) {
                        id = 0;
                    }
                    break;
                case 1555624034:
                    if (name.equals(decodeString(98, '\0', 46).intern())) {
                        id = 3;
                    }
                    break;
                case 1797258576:
                    if (name.equals(decodeString(215, '\u066f', 18).intern())) {
                        id = 6;
                    }
                    break;
                case 1970146662:
                    if (name.equals(decodeString(169, '\u058a', 46).intern())) {
                        id = 5;
                    }
                    break;
                default:
                    break;
            }

            switch (id) {
                case 0:
                    return Factory.class;
                case 1:
                    return VunglePub.class;
                case 2:
                case 3:
                    return MraidFullScreenAdActivity.class;
                case 4:
                case 5:
                    return VideoFullScreenAdActivity.class;
                case 6:
                case 7:
                    return FlexViewAdActivity.class;
                case 8:
                    return EventListener.class;
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string from the key table.
        private static String decodeString(int offset, char mask, int length) {
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (charKey[offset + i] ^ i * seedLong ^ mask);
            }
            return new String(decoded);
        }

        final class VunglePubListener implements AdEventSink, EventListener {
            private static int key1 = -1574165954;
            private static int key2 = 36;
            private static int key3 = 523202772;
            private static byte[] byteKey = {};
            private static short[] shortKey;

            private VunglePubAdapter adapter = VunglePubAdapter.this;
            private EventListener listener;
            private CallContext callContext;

            VunglePubListener(EventListener l, CallContext context) {
                this.listener = l;
                this.callContext = context;
            }

            @Override
            public final void onAdEnd(boolean wasCallToActionClicked, boolean wasSuccessfulView) {
                adapter.dispatchToEngine(this, callContext, decodeString(1574166023, (byte) -96, (short) 0, -37, -523202772).intern(), wasCallToActionClicked, wasSuccessfulView);
                if (listener != null) {
                    listener.onAdEnd(wasCallToActionClicked, wasSuccessfulView);
                }
            }

            @Override
            public final void onAdStart() {
                adapter.dispatchToEngine(this, callContext, decodeString(1574166023, (byte) -93, (short) 0, -37, -523202751).intern());
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public final void onAdUnavailable(String reason) {
                adapter.dispatchToEngine(this, callContext, decodeString(1574166023, (byte) -78, (short) 0, -37, -523202728).intern(), reason);
                if (listener != null) {
                    listener.onAdUnavailable(reason);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean isAdPlayable) {
                adapter.dispatchToEngine(this, callContext, decodeString(1574166023, (byte) 60, (short) 0, -37, -523202699).intern(), isAdPlayable);
                if (listener != null) {
                    listener.onAdPlayableChanged(isAdPlayable);
                }
            }

            @Override
            public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                adapter.dispatchToEngine(this, callContext, decodeString(1574166023, (byte) -24, (short) 0, -37, -523202666).intern(), isCompletedView, watchedMillis, videoDurationMillis);
                if (listener != null) {
                    listener.onVideoView(isCompletedView, watchedMillis, videoDurationMillis);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string from the key tables; a length of -1 reads the length from the table.
            private static String decodeString(int seed, byte b, short s, int keyIdx, int offset) {
                StringBuilder sb = new StringBuilder();
                int len = keyIdx + key2;
                boolean lengthFromTable = len == -1;
                if (lengthFromTable) {
                    if (byteKey != null) {
                        len = (byte) (byteKey[key3 + offset] + key2);
                    } else {
                        len = (short) (shortKey[key3 + offset] + key2);
                    }
                }
                if (len > 0) {
                    int index = offset + len - 2 + key3 + (lengthFromTable ? 1 : 0);
                    char val = (char) (seed + key1);
                    sb.append(val);
                    for (int i = 1; i < len; i++) {
                        short step;
                        if (byteKey == null) {
                            step = (short) (shortKey[index] + s);
                        } else {
                            step = (byte) (byteKey[index] + s);
                        }
                        val += step ^ b;
                        index--;
                        sb.append(val);
                    }
                }
                return sb.toString();
            }
        }
    }

    public static final class VungleAdsAdapter extends VungleCoreAdapter {
        private static char[] charKey = {};
        private static long seedLong = -2539300593656043708L;

        // Decodes an obfuscated string from the key table.
        private static String decodeString(int offset, char mask, int length) {
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (charKey[offset + i] ^ i * seedLong ^ mask);
            }
            return new String(decoded);
        }

        public VungleAdsAdapter(String agentId, IAgent agent) {
            super(agentId, agent);
        }

        @Override
        final Map<String, Handler2> createBindingsMap() {
            Map<String, Handler2> definitionMap = new HashMap<>();
            final VungleAdsAdapter self = this;
            definitionMap.put(decodeString(315, '\u4983', 12).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    Repository repository = (Repository) args.get(0);
                    String placementId = (String) args.get(1);
                    if (repository == null) {
                        return null;
                    }
                    return repository.load(placementId, Placement.class).get();
                }
            });
            definitionMap.put(decodeString(327, '\0', 22).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return self.new LocalPresenterWrapper((LocalAdContract.LocalPresenter) args.get(0), context);
                }
            });
            definitionMap.put(decodeString(349, '\0', 43).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return self.new AdEventListenerWrapper((AdContract.AdvertisementPresenter.EventListener) args.get(0), context);
                }
            });
            definitionMap.put(decodeString(392, '\0', 21).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return self.new MraidDelegateWrapper((WebViewAPI.MRAIDDelegate) args.get(0), context);
                }
            });
            return definitionMap;
        }

        @Override
        final Class getVungleClass() {
            return VungleApiClient.class;
        }

        @Override
        final Class findClassInternal(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -2075872274:
                    if (name.equals(decodeString(85, '\u61f6', 16).intern())) {
                        index = 7;
                    }
                    break;
                case -1836618638:
                    if (name.equals(decodeString(305, '\0', 10).intern())) {
                        index = 19;
                    }
                    break;
                case -1740904301:
                    if (name.equals(decodeString(35, '\ua74c', 11).intern())) {
                        index = 3;
                    }
                    break;
                case -1645989810:
                    if (name.equals(decodeString(254, '\0', 15).intern())) {
                        index = 17;
                    }
                    break;
                case -1057659822:
                    if (name.equals(decodeString(269, '\ufddb', 36).intern())) {
                        index = 18;
                    }
                    break;
                case -965507231:
                    if (name.equals(decodeString(205, '\ubc8b', 10).intern())) {
                        index = 13;
                    }
                    break;
                case -828205665:
                    if (name.equals(decodeString(230, '\u5883', 11).intern())) {
                        index = 15;
                    }
                    break;
                case -747599243:
                    if (name.equals(decodeString(10, '\0', 10).intern())) {
                        index = 1;
                    }
                    break;
                case -350701718:
                    if (name.equals(decodeString(0, '\u3873', 10).intern())) {
                        index = 0;
                    }
                    break;
                case 332396988:
                    if (name.equals(decodeString(182, '\u686f', 9).intern())) {
                        index = 11;
                    }
                    break;
                case 746354589:
                    if (name.equals(decodeString(55, '\u4fb1', 14).intern())) {
                        index = 5;
                    }
                    break;
                case 798818448:
                    if (name.equals(decodeString(46, '\0', 9).intern())) {
                        index = 4;
                    }
                    break;
                case 1110462460:
                    if (name.equals(decodeString(241, '\u7ac2', 13).intern())) {
                        index = 16;
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeString(215, '\0', 15).intern())) {
                        index = 14;
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeString(191, '\u5bc6', 14).intern())) {
                        index = 12;
                    }
                    break;
                case 1461477995:
                    if (name.equals(decodeString(134, '\u2e86', 32).intern())) {
                        index = 9;
                    }
                    break;
                case 1525328267:
                    if (name.equals(decodeString(166, '\0', 16).intern())) {
                        index = 10;
                    }
                    break;
                case 1611471226:
                    if (name.equals(decodeString(69, '\ubd31', 16).intern())) {
                        index = 6;
                    }
                    break;
                case 1731532800:
                    if (name.equals(decodeString(20, '\u1034', 15).intern())) {
                        index = 2;
                    }
                    break;
                case 1861686093:
                    if (name.equals(decodeString(101, '\0', 33).intern())) {
                        index = 8;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;
                case 4:
                    return LocalAdContract.LocalView.class;
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return LocalAdPresenter.class;
                case 7:
                    return MRAIDAdPresenter.class;
                case 8:
                    return AdContract.AdvertisementPresenter.class;
                case 9:
                    return AdvertisementPresentationFactory.class;
                case 10:
                    return LocalPresenterWrapper.class;
                case 11:
                    return WebAdContract.WebAdView.class;
                case 12:
                    return WebAdContract.WebAdPresenter.class;
                case 13:
                    return WebViewAPI.class;
                case 14:
                    return VungleWebClient.class;
                case 15:
                    return MRAIDAdView.class;
                case 16:
                    return WebViewAPI.MRAIDDelegate.class;
                case 17:
                    return MraidDelegateWrapper.class;
                case 18:
                    return AdContract.AdvertisementPresenter.EventListener.class;
                case 19:
                    return AdActivity.class;
                default:
                    return super.findClassInternal(name);
            }
        }

        class LocalPresenterWrapper implements AdEventSink, LocalAdContract.LocalPresenter {
            private static char[] charKey = {};
            private static long seedLong = -8400536269434110298L;

            private VungleAdsAdapter adapter = VungleAdsAdapter.this;
            private LocalAdContract.LocalPresenter presenter;
            private CallContext callContext;

            LocalPresenterWrapper(LocalAdContract.LocalPresenter p, CallContext context) {
                this.presenter = p;
                this.callContext = context;
            }

            @Override
            public void attach(LocalAdContract.LocalView view, OptionsState state) {
                adapter.dispatchToEngine(this, callContext, decodeString(155, '\0', 21).intern(), view, state);
                if (presenter != null) {
                    presenter.attach(view, state);
                }
            }

            @Override
            public void onProgressUpdate(int progress, float duration) {
                adapter.dispatchToEngine(this, callContext, decodeString(0, '\0', 31).intern(), Integer.valueOf(progress), Double.valueOf(duration));
                if (presenter != null) {
                    presenter.onProgressUpdate(progress, duration);
                }
            }

            @Override
            public void onVideoStart(int percentWatched, float secondsWatched) {
                adapter.dispatchToEngine(this, callContext, decodeString(31, '\0', 27).intern(), Integer.valueOf(percentWatched), Double.valueOf(secondsWatched));
                if (presenter != null) {
                    presenter.onVideoStart(percentWatched, secondsWatched);
                }
            }

            @Override
            public void onMute(boolean isMuted) {
                adapter.dispatchToEngine(this, callContext, decodeString(58, '\0', 21).intern(), isMuted);
                if (presenter != null) {
                    presenter.onMute(isMuted);
                }
            }

            @Override
            public void onDownload() {
                adapter.dispatchToEngine(this, callContext, decodeString(79, '\u2d8f', 25).intern());
                if (presenter != null) {
                    presenter.onDownload();
                }
            }

            @Override
            public boolean onMediaError(String errorReason) {
                adapter.dispatchToEngine(this, callContext, decodeString(104, '\u2557', 27).intern(), errorReason);
                if (presenter == null) {
                    return false;
                }
                return presenter.onMediaError(errorReason);
            }

            @Override
            public void onPrivacy() {
                adapter.dispatchToEngine(this, callContext, decodeString(131, '\ub1d9', 24).intern());
                if (presenter != null) {
                    presenter.onPrivacy();
                }
            }

            @Override
            public void detach(boolean isActivityFinishing) {
                adapter.dispatchToEngine(this, callContext, decodeString(176, '\0', 21).intern(), isActivityFinishing);
                if (presenter != null) {
                    presenter.detach(isActivityFinishing);
                }
            }

            @Override
            public boolean handleExit(String url) {
                adapter.dispatchToEngine(this, callContext, decodeString(197, '\0', 25).intern(), url);
                if (presenter != null) {
                    return presenter.handleExit(url);
                }
                return false;
            }

            @Override
            public void start() {
                adapter.dispatchToEngine(this, callContext, decodeString(222, '\0', 20).intern());
                if (presenter != null) {
                    presenter.start();
                }
            }

            @Override
            public void stop(boolean forceClose, boolean didDownload) {
                adapter.dispatchToEngine(this, callContext, decodeString(242, '\u7de9', 19).intern(), forceClose, didDownload);
                if (presenter != null) {
                    presenter.stop(forceClose, didDownload);
                }
            }

            @Override
            public void generateSaveState(OptionsState info) {
                adapter.dispatchToEngine(this, callContext, decodeString(261, '\u1601', 32).intern(), info);
                if (presenter != null) {
                    presenter.generateSaveState(info);
                }
            }

            @Override
            public void restoreFromSave(OptionsState state) {
                adapter.dispatchToEngine(this, callContext, decodeString(293, '\ue103', 30).intern(), state);
                if (presenter != null) {
                    presenter.restoreFromSave(state);
                }
            }

            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener listener) {
                adapter.dispatchToEngine(this, callContext, decodeString(323, '\u4cb2', 31).intern(), listener);
                if (presenter != null) {
                    presenter.setEventListener(listener);
                }
            }

            @Override
            public void onViewConfigurationChanged() {
                adapter.dispatchToEngine(this, callContext, decodeString(354, '\ue795', 41).intern());
                if (presenter != null) {
                    presenter.onViewConfigurationChanged();
                }
            }

            @Override
            public void onMraidAction(String action) {
                adapter.dispatchToEngine(this, callContext, decodeString(395, '\uddf5', 28).intern(), action);
                if (presenter != null) {
                    presenter.onMraidAction(action);
                }
            }

            @Override
            public final Object getListener() {
                return presenter;
            }

            // Decodes an obfuscated string from the key table.
            private static String decodeString(int offset, char mask, int length) {
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (charKey[offset + i] ^ i * seedLong ^ mask);
                }
                return new String(decoded);
            }
        }

        final class AdEventListenerWrapper implements AdEventSink, AdContract.AdvertisementPresenter.EventListener {
            private static char seedChar;
            private static int seedInt;
            private static long seedLong = -821623043522183445L;

            private VungleAdsAdapter adapter = VungleAdsAdapter.this;
            private AdContract.AdvertisementPresenter.EventListener listener;
            private CallContext callContext;

            AdEventListenerWrapper(AdContract.AdvertisementPresenter.EventListener l, CallContext context) {
                this.listener = l;
                this.callContext = context;
            }

            @Override
            public final void onNext(String tag, String action, String sessionId) {
                adapter.dispatchToEngine(this, callContext, decodeString("", 1862669571, '\u2e4a', "", "").intern(), tag, action, sessionId);
                if (listener != null) {
                    listener.onNext(tag, action, sessionId);
                }
            }

            @Override
            public final void onError(Throwable exception, String sessionId) {
                adapter.dispatchToEngine(this, callContext, decodeString("", 0, '\u4687', "", "").intern(), exception.getMessage(), sessionId);
                if (listener != null) {
                    listener.onError(exception, sessionId);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string with a key stream built from the two key strings.
            private static String decodeString(String counterKey, int counterStep, char mask, String stateKey, String data) {
                char[] source = data != null ? data.toCharArray() : null;
                char[] stateChars = stateKey != null ? stateKey.toCharArray() : null;
                char[] counterChars = counterKey != null ? counterKey.toCharArray() : null;
                char[] state = stateChars.clone();
                char[] counter = counterChars.clone();
                state[0] = (char) (mask ^ state[0]);
                counter[2] += (char) counterStep;
                int length = source.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    KeyStream.advance(state, counter, i);
                    decoded[i] = (char) (source[i] ^ state[(i + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
                }
                return new String(decoded);
            }
        }

        class MraidDelegateWrapper implements AdEventSink, WebViewAPI.MRAIDDelegate {
            private static char seedChar = '\u0005';
            private static char[] charKey = {};

            private VungleAdsAdapter adapter = VungleAdsAdapter.this;
            private WebViewAPI.MRAIDDelegate delegate;
            private CallContext callContext;

            MraidDelegateWrapper(WebViewAPI.MRAIDDelegate d, CallContext context) {
                this.delegate = d;
                this.callContext = context;
            }

            @Override
            public boolean processCommand(String name, JsonObject args) {
                adapter.dispatchToEngine(this, callContext, decodeString((byte) 114, 28, "").intern(), name, args.toString());
                if (delegate != null) {
                    return delegate.processCommand(name, args);
                }
                return false;
            }

            @Override
            public final Object getListener() {
                return delegate;
            }

            // Decodes an obfuscated string pairwise through a character grid.
            private static String decodeString(byte b, int len, String t) {
                char[] source = t != null ? t.toCharArray() : null;
                char[] tabCharKey = charKey;
                char seed = seedChar;
                char[] decoded = new char[len];
                if (len % 2 != 0) {
                    len--;
                    decoded[len] = (char) (source[len] - b);
                }
                if (len > 1) {
                    for (int i = 0; i < len; i += 2) {
                        char val1 = source[i];
                        char val2 = source[i + 1];
                        if (val1 == val2) {
                            decoded[i] = (char) (val1 - b);
                            decoded[i + 1] = (char) (val2 - b);
                            continue;
                        }
                        int row1 = CharTable.row(val1, seed);
                        int col1 = CharTable.col(val1, seed);
                        int row2 = CharTable.row(val2, seed);
                        int col2 = CharTable.col(val2, seed);
                        if (col1 == col2) {
                            int nextRow1 = CharTable.shift(row1, seed);
                            int nextRow2 = CharTable.shift(row2, seed);
                            decoded[i] = tabCharKey[CharTable.ch(nextRow1, col1, seed)];
                            decoded[i + 1] = tabCharKey[CharTable.ch(nextRow2, col2, seed)];
                        } else if (row1 == row2) {
                            int nextCol1 = CharTable.shift(col1, seed);
                            int nextCol2 = CharTable.shift(col2, seed);
                            decoded[i] = tabCharKey[CharTable.ch(row1, nextCol1, seed)];
                            decoded[i + 1] = tabCharKey[CharTable.ch(row2, nextCol2, seed)];
                        } else {
                            decoded[i] = tabCharKey[CharTable.ch(row1, col2, seed)];
                            decoded[i + 1] = tabCharKey[CharTable.ch(row2, col1, seed)];
                        }
                    }
                }
                return new String(decoded);
            }
        }
    }

    public static final class VungleAdvertisementAdapter extends VungleCoreAdapter {

        public VungleAdvertisementAdapter(String agentId, IAgent agent) {
            super(agentId, agent);
        }

        @Override
        final Map<String, Handler2> createBindingsMap() {
            Map<String, Handler2> definitionMap = new HashMap<>();
            return definitionMap;
        }

        private static char key1 = '\ua39b';
        private static char key2 = '\u2252';
        private static char key3 = '\u0830';
        private static char key4 = '\uc6a0';

        // Decodes an obfuscated string two characters at a time; the first decoded char holds the length.
        private static String decodeString(String str) {
            char[] charKey2 = str != null ? str.toCharArray() : null;
            char[] decoded = new char[charKey2.length];
            char[] buffer = new char[2];
            for (int i = 0; i < charKey2.length; i += 2) {
                buffer[0] = charKey2[i];
                buffer[1] = charKey2[i + 1];
                CharPairCipher.decode(buffer, key1, key2, key3, key4);
                decoded[i] = buffer[0];
                decoded[i + 1] = buffer[1];
            }
            return new String(decoded, 1, decoded[0]);
        }

        @Override
        final Class findClassInternal(String name) {
            if (name.hashCode() == -1807437245 && name.equals(decodeString("").intern())) {
                return AdvertisementPresenter.class;
            }
            return super.findClassInternal(name);
        }

        @Override
        final Class getVungleClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

    }

    abstract static class VungleCoreAdapter extends VungleAdapter {
        private static char[] charKey = {};
        private static long seedLong = 9005570482647444878L;

        static boolean isIncentivizedPlacement(final Placement placement) {
            return placement != null && placement.isIncentivized();
        }

        static String getAdMarketId(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            }
            return advertisement.getAdMarketId();
        }

        static String getCampaign(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            }
            return advertisement.getCampaign();
        }

        static Map getDownloadableUrls(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            }
            return advertisement.getDownloadableUrls();
        }

        VungleCoreAdapter(String agentId, IAgent agent) {
            super(agentId, agent);
        }

        @Override
        final String lookupFieldValue() {
            Class vungleClass = getVungleClass();
            final List<Field> fields = new ReflectionHelper().findAllFields(vungleClass, ReflectionHelper.newQueryBuilder().setType(String.class).markStatic().finalOnly().build());
            try {
                for (Field field : fields) {
                    String value = (String) field.get(null);
                    if (value.startsWith(decodeString(0, '\u1d48', 12).intern())) {
                        return value;
                    }
                    if (value.startsWith(decodeString(12, '\0', 11).intern())) {
                        return value;
                    }
                }
            } catch (Exception exception) {
                return null;
            }

            return null;
        }

        @Override
        Class findClassInternal(String name) {
            int id = -1;
            switch (name.hashCode()) {
                case -1850654380:
                    if (name.equals(decodeString(192, '\0', 6).intern())) {
                        id = 9;
                    }
                    break;
                case -1738296854:
                    if (name.equals(decodeString(212, '\u2ffa', 16).intern())) {
                        id = 11;
                    }
                    break;
                case -1721428911:
                    if (name.equals(decodeString(23, '\0', 6).intern())) {
                        id = 0;
                    }
                    break;
                case -899612152:
                    if (name.equals(decodeString(99, '\ubd75', 42).intern())) {
                        id = 4;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeString(154, '\u9dce', 9).intern())) {
                        id = 6;
                    }
                    break;
                case 505165239:
                    if (name.equals(decodeString(78, '\0', 21).intern())) {
                        id = 3;
                    }
                    break;
                case 670892517:
                    if (name.equals(decodeString(141, '\0', 13).intern())) {
                        id = 5;
                    }
                    break;
                case 1033471823:
                    if (name.equals(decodeString(43, '\0', 35).intern())) {
                        id = 2;
                    }
                    break;
                case 1205766784:
                    if (name.equals(decodeString(29, '\0', 14).intern())) {
                        id = 1;
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeString(163, '\0', 15).intern())) {
                        id = 7;
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeString(178, '\0', 14).intern())) {
                        id = 8;
                    }
                    break;
                case 1777696764:
                    if (name.equals(decodeString(198, '\u18e8', 14).intern())) {
                        id = 10;
                    }
                    break;
                default:
                    break;
            }
            switch (id) {
                case 0:
                    return Vungle.class;
                case 1:
                case 2:
                    return VungleActivity.class;
                case 3:
                case 4:
                    return VungleWebViewActivity.class;
                case 5:
                    return Advertisement.class;
                case 6:
                    return Placement.class;
                case 7:
                    return VungleWebClient.class;
                case 8:
                    return WebAdPresenter.class;
                case 9:
                    return Report.class;
                case 10:
                    return PlayAdCallback.class;
                case 11:
                    return PlayAdCallbackWrapper.class;
                default:
                    return null;
            }
        }

        @Override
        final Map<String, Handler2> createBindings() {
            Map<String, Handler2> definitionMap = createBindingsMap();
            final VungleCoreAdapter self = this;
            definitionMap.put(decodeString(228, '\ufa14', 14).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return isIncentivizedPlacement((Placement) args.get(0));
                }
            });
            definitionMap.put(decodeString(242, '\u3e36', 13).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getAdMarketId((Advertisement) args.get(0));
                }
            });
            definitionMap.put(decodeString(255, '\0', 11).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getCampaign((Advertisement) args.get(0));
                }
            });
            definitionMap.put(decodeString(266, '\u845c', 19).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getDownloadableUrls((Advertisement) args.get(0));
                }
            });
            definitionMap.put(decodeString(285, '\u759a', 22).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return self.new PlayAdCallbackWrapper((PlayAdCallback) args.get(0), context);
                }
            });
            return definitionMap;
        }

        // Decodes an obfuscated string from the key table.
        private static String decodeString(int offset, char mask, int length) {
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (charKey[offset + i] ^ i * seedLong ^ mask);
            }
            return new String(decoded);
        }

        abstract Map<String, Handler2> createBindingsMap();

        abstract Class getVungleClass();

        class PlayAdCallbackWrapper implements AdEventSink, PlayAdCallback {
            private static int seedInt = 69;
            private static char[] charKey = {};
            private static boolean fromChars = true;
            private static boolean fromBytes = true;

            private VungleCoreAdapter adapter = VungleCoreAdapter.this;
            private PlayAdCallback callback;
            private CallContext callContext;

            PlayAdCallbackWrapper(PlayAdCallback cb, CallContext context) {
                this.callback = cb;
                this.callContext = context;
            }

            @Override
            public void onAdStart(String placementId) {
                adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), placementId);
                if (callback != null) {
                    callback.onAdStart(placementId);
                }
            }

            @Override
            public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), placementId, wasSuccessfulView, wasCallToActionClicked);
                if (callback != null) {
                    callback.onAdEnd(placementId, wasSuccessfulView, wasCallToActionClicked);
                }
            }

            @Override
            public void onError(String placementId, Throwable throwable) {
                adapter.dispatchToEngine(this, callContext, decodeString(null, 127, null, "").intern(), placementId, throwable);
                if (callback != null) {
                    callback.onError(placementId, throwable);
                }
            }

            @Override
            public final Object getListener() {
                return callback;
            }

            // Decodes an obfuscated string by reversed lookup in the key table.
            private static String decodeString(String t, int g, int[] s, String s1) {
                byte[] bytes;
                try {
                    bytes = s1 != null ? s1.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] chars = t != null ? t.toCharArray() : null;
                char[] tmpCharKey = charKey;
                int tmpKey = seedInt;
                if (fromBytes) {
                    int len = bytes.length;
                    char[] decoded = new char[len];
                    for (int index = 0; index < len; index++) {
                        decoded[index] = (char) (tmpCharKey[bytes[len - 1 - index] + g] - tmpKey);
                    }
                    return new String(decoded);
                }
                if (fromChars) {
                    int len = chars.length;
                    char[] decoded = new char[len];
                    for (int index = 0; index < len; index++) {
                        decoded[index] = (char) (tmpCharKey[chars[len - 1 - index] - g] - tmpKey);
                    }
                    return new String(decoded);
                }
                int len = s.length;
                char[] decoded = new char[len];
                for (int index = 0; index < len; index++) {
                    decoded[index] = (char) (tmpCharKey[s[len - 1 - index] - g] - tmpKey);
                }
                return new String(decoded);
            }
        }
    }

}
