package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class EventSink extends EventReporter implements AdEventTracker {
    
    private Handler handler;
    private long sessionStart;
    private AdListener listener;
    private ExpiringCache storage;
    private String packageName;
    
    private Map<String, Long> lastDisplayTimes;
    private long lastClosedTime = 0;
    private Map<String, Integer> displayCounts;
    
    private Map<String, Long> lastSeenTimes;
    private Map<String, Integer> impressionCounts;
    private Map<String, Boolean> completedFlags;
    
    private long lastSyncTime;

    // The string table has to be ready before the constants below are decoded.
    static {
        initDecoder();
    }

    private static final long intervalMillis = TimeUnit.SECONDS.toMillis(10);
    private static final List<String> specialActions = Arrays.asList(
        decodeString(12, '\u0000', 4).intern(),
        decodeString(10, '\u0000', 200).intern(),
        decodeString(9, '\u0000', 528).intern()
    );
    

    public EventSink(Context context, Handler handler, EventHub eventTracker) {
        super(eventTracker);
        this.sessionStart = System.currentTimeMillis();
        this.lastDisplayTimes = new HashMap<>();
        this.displayCounts = new HashMap<>();
        this.lastSeenTimes = new HashMap<>();
        this.impressionCounts = new HashMap<>();
        this.completedFlags = new HashMap<>();
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.storage = new ExpiringCache(context);
        ActivityTracker.getInstance().addObserver(new AppStateListener() {
            @Override
            public void onAppReturnedToForeground(Activity activity) {
                EventSink.this.loadStoredEvents();
            }

            @Override
            public void onAppSentToBackground(Activity activity) {
                EventSink.this.loadStoredEvents();
            }
        });
    }

    public final void setListener(AdListener listener) {
        this.listener = listener;
    }

    public final void resetSessionStart() {
        this.sessionStart = System.currentTimeMillis();
    }

    public final void handleAdShown(JSONObject eventData) {
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");
        boolean replayed = eventData.optBoolean(JsonKeys.IS_CACHED);
        eventData.remove(JsonKeys.IS_CACHED);
        eventData.remove(JsonKeys.ELAPSED_TIME);
        int rawType = eventData.optInt(JsonKeys.AD_TYPE);
        
        if (Advertising.AdType.fromInt(rawType) == Advertising.AdType.EXTERNAL) {
            adKey += decodeString(4, '\u0000', 0).intern();
            try {
                eventData.put(JsonKeys.AD_KEY, adKey);
            } catch (JSONException ignored) {}
        }
        
        Number currentTime = Clock.getElapsedRealtime();
        
        if (!replayed && lastDisplayTimes.containsKey(adKey)) {
            Advertising.AdType type = Advertising.AdType.fromInt(rawType);
            boolean isInline = type == Advertising.AdType.BANNER || type == Advertising.AdType.NATIVE
                    || type == Advertising.AdType.NATIVE_HTML || type == Advertising.AdType.EXTERNAL;
            if (!isInline) {
                ((Map) lastDisplayTimes).put(adKey, currentTime);
                return;
            }
            boolean debounced = currentTime.longValue() - lastDisplayTimes.get(adKey).longValue() > 250;
            if (!debounced) {
                ((Map) lastDisplayTimes).put(adKey, currentTime);
                return;
            }
        }
        
        displayCounts.put(adKey, 0);
        lastSeenTimes.put(adKey, 0L);
        
        Advertising.AdType type = Advertising.AdType.fromInt(rawType);
        boolean isInline = type == Advertising.AdType.BANNER || type == Advertising.AdType.NATIVE ||
                             type == Advertising.AdType.NATIVE_HTML || type == Advertising.AdType.EXTERNAL;
        if (!isInline) {
            this.sessionStart = eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
            this.impressionCounts.put(adKey, 0);
            this.completedFlags.put(adKey, false);
        }
        
        if (!eventData.has(JsonKeys.NOTIFIED)) {
            if (this.listener != null) {
                this.listener.adDisplayed(eventData.optString(JsonKeys.AD_NAME), Advertising.AdType.fromInt(rawType));
            }
            fillAdvertiserId(eventData);
            dispatchEvent(decodeString(12, '\u0000', 4).intern(), eventData);
        }
        ((Map) lastDisplayTimes).put(adKey, currentTime);
    }

    public final void sendAdEvent(JSONObject eventData) {
        dispatchEvent(decodeString(19, '\u0000', 16).intern(), eventData);
    }

    public final void sendAdClick(JSONObject eventData) {
        setElapsedTime(eventData);
        fillAdvertiserId(eventData);
        dispatchEvent(decodeString(12, '\u0000', 35).intern(), eventData);
    }

    public final void queueEvent(final JSONObject eventData) {
        setElapsedTime(eventData);
        fillAdvertiserId(eventData);
        
        try {
            if (eventData.has(JsonKeys.TIMESTAMP)) {
                eventData.put(JsonKeys.TIMESTAMP,
                    eventData.optLong(JsonKeys.TIMESTAMP) + 5L);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(23, '\u0000', 726).intern(), e);
        }
        
        new Handler().postDelayed(new SafeRunnable() {
            private static final long KEY = 959829721383914437L;
            private final char[] table = {};

            @Override
            public final void safeRun() {
                EventSink.this.dispatchEvent(decode(9, '\u71f4', 0).intern(), eventData);
            }

            // Decodes a segment of this runnable's own string table.
            private String decode(int size, char key, int startOffset) {
                char[] res = new char[size];
                for (int i = 0; i < size; i++) {
                    res[i] = (char) ((int) (table[startOffset + i] ^ (i * KEY) ^ key));
                }
                return new String(res);
            }
        }, 5);
    }

    public final void sendAdLoad(JSONObject eventData) {
        dispatchEvent(decodeString(11, '\u0b8b', 47).intern(), eventData);
    }

    public final void sendAdRequest(JSONObject eventData) {
        setElapsedTime(eventData);
        dispatchEvent(decodeString(11, '\u0000', 58).intern(), eventData);
    }

    public final void sendAdViewed(JSONObject eventData) {
        fillAdvertiserInfo(eventData);
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean isBanner = type == Advertising.AdType.BANNER;
            boolean isNative = type == Advertising.AdType.NATIVE;
            boolean isNativeHtml = type == Advertising.AdType.NATIVE_HTML;
            boolean isExternal = type == Advertising.AdType.EXTERNAL;
            boolean needsElapsed = !isBanner && !isNative && !isNativeHtml && !isExternal;
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && needsElapsed) {
                eventData.put(JsonKeys.ELAPSED_TIME,
                    eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - this.sessionStart);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(50, '\u0000', 82).intern());
        }
        dispatchEvent(decodeString(11, '\uca9a', 132).intern(), eventData);
    }

    public final void handleAdImpression(JSONObject eventData) {
        JSONObject original = JsonUtils.copyObject(eventData);
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");
        
        boolean duplicate = eventData.optBoolean(JsonKeys.IS_DUPLICATE);
        
        if (!duplicate) {
            Long lastSeen = this.lastSeenTimes.get(adKey);
            long currentTimestamp = TouchTracker.getInstance().getLastTouch().getTimeMillis();
            if (!eventData.optBoolean(JsonKeys.FORCED) && lastSeen != null && currentTimestamp == lastSeen.longValue()) {
                duplicate = true;
            }
            this.lastSeenTimes.put(adKey, currentTimestamp);
        }
        
        if (!duplicate) {
            Integer count = this.displayCounts.get(adKey);
            int newCount = (count == null ? 0 : count.intValue()) + 1;
            this.displayCounts.put(adKey, newCount);
        }
        
        fillAdvertiserId(eventData);
        fillAdvertiserInfo(eventData);
        
        boolean adjustElapsed = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean isBanner = type == Advertising.AdType.BANNER;
            boolean isNative = type == Advertising.AdType.NATIVE;
            boolean isNativeHtml = type == Advertising.AdType.NATIVE_HTML;
            boolean isExternal = type == Advertising.AdType.EXTERNAL;
            adjustElapsed = !isBanner && !isNative && !isNativeHtml && !isExternal;
            
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && adjustElapsed) {
                eventData.put(JsonKeys.ELAPSED_TIME,
                    eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - this.sessionStart);
            }
            if (!duplicate) {
                Integer count = this.displayCounts.get(adKey);
                if (count != null && count.intValue() > 1) {
                    eventData.put(decodeString(8, '\u9a3d', 143).intern(), this.displayCounts.get(adKey));
                }
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(49, '\u0000', 151).intern());
        }
        
        if (eventData.optBoolean(JsonKeys.NEEDS_SHOW) && adjustElapsed && !this.lastDisplayTimes.containsKey(adKey)) {
            handleAdShown(original);
        }
        
        if (!duplicate) {
            dispatchEvent(decodeString(10, '\u0000', 200).intern(), eventData);
        } else {
            if (eventData.has(JsonKeys.STORE_URL)) {
                dispatchEvent(decodeString(11, '\uca9a', 132).intern(), eventData);
            }
        }
    }

    public final void sendAdHidden(JSONObject eventData) {
        eventData.remove(decodeString(9, '\u0000', 210).intern());
        dispatchEvent(decodeString(13, '\u0000', 219).intern(), eventData);
    }

    public final void sendAdTimeUpdate(JSONObject eventData) {
        boolean valid = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean isBanner = type == Advertising.AdType.BANNER;
            boolean isNative = type == Advertising.AdType.NATIVE;
            boolean isNativeHtml = type == Advertising.AdType.NATIVE_HTML;
            boolean isExternal = type == Advertising.AdType.EXTERNAL;
            valid = !isBanner && !isNative && !isNativeHtml && !isExternal;
            
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && valid) {
                eventData.put(JsonKeys.ELAPSED_TIME,
                    eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - this.sessionStart);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(51, '\u0000', 232).intern());
        }
        dispatchEvent(decodeString(12, '\ucf99', 283).intern(), eventData);
    }

    public final void sendAdStart(JSONObject eventData) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean isBanner = type == Advertising.AdType.BANNER;
            boolean isNative = type == Advertising.AdType.NATIVE;
            boolean isNativeHtml = type == Advertising.AdType.NATIVE_HTML;
            boolean isExternal = type == Advertising.AdType.EXTERNAL;
            boolean valid = !isBanner && !isNative && !isNativeHtml && !isExternal;
            
            if (eventData.has(JsonKeys.ELAPSED_TIME) || !valid) {
            } else {
                eventData.put(JsonKeys.ELAPSED_TIME,
                    eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - this.sessionStart);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(50, '\udf19', 295).intern());
        }
        dispatchEvent(decodeString(11, '\ube67', 345).intern(), eventData);
    }

    public final void sendAdComplete(JSONObject eventData) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean isBanner = type == Advertising.AdType.BANNER;
            boolean isNative = type == Advertising.AdType.NATIVE;
            boolean isNativeHtml = type == Advertising.AdType.NATIVE_HTML;
            boolean isExternal = type == Advertising.AdType.EXTERNAL;
            boolean valid = !isBanner && !isNative && !isNativeHtml && !isExternal;
            
            if (eventData.has(JsonKeys.ELAPSED_TIME) || !valid) {
            } else {
                eventData.put(JsonKeys.ELAPSED_TIME,
                    eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - this.sessionStart);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(48, '\ue519', 356).intern());
        }
        dispatchEvent(decodeString(9, '\u0000', 404).intern(), eventData);
    }

    private void fillAdvertiserInfo(JSONObject eventData) {
        if (eventData.has(JsonKeys.STORE_URL) && !eventData.has(JsonKeys.STORE_ID)) {
            try {
                String storeId = UrlCryptoUtils.removeSuffix(eventData.optString(JsonKeys.STORE_URL),
                    ConfigStore.getInstance().getConfig().getFirstKey());
                if (!packageName.equals(storeId)) {
                    eventData.put(JsonKeys.STORE_ID, storeId);
                }
            } catch (JSONException e) {
                Logger.error(decodeString(13, '\ue5d7', 69).intern(),
                    decodeString(35, '\u68c8', 413).intern() + e.getLocalizedMessage());
            }
        }
        
        String advertiserId = eventData.optString(JsonKeys.STORE_ID);
        if (TextUtils.isEmpty(advertiserId) && eventData.optInt(JsonKeys.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            advertiserId = eventData.optString(JsonKeys.ADVERTISER_ID);
        }
        
        if (!TextUtils.isEmpty(advertiserId)) {
            if (storage.getStorage().isInstalled(advertiserId)) {
                try {
                    eventData.put(decodeString(9, '\uf8dd', 448).intern(), true);
                } catch (JSONException e) {
                    Logger.error(decodeString(13, '\ue5d7', 69).intern(),
                        decodeString(38, '\u0000', 457).intern() + e.getLocalizedMessage());
                }
                return;
            }
            storage.storeEntry(advertiserId, eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()), eventData);
            try {
                eventData.put(JsonKeys.ADVERTISER_FILLED, true);
            } catch (JSONException ignored) {}
        }
    }

    private void fillAdvertiserId(JSONObject eventData) {
        if (eventData.has(JsonKeys.ADVERTISER_ID)) {
            return;
        }
        
        try {
            String url = eventData.optString(JsonKeys.PRIMARY_URL);
            if (TextUtils.isEmpty(url)) {
                url = eventData.optString(JsonKeys.FALLBACK_URL);
            }
            String storeId = UrlCryptoUtils.removeSuffix(url,
                ConfigStore.getInstance().getConfig().getFirstKey());
            
            if (!TextUtils.isEmpty(storeId) && !this.packageName.equals(storeId)) {
                eventData.put(JsonKeys.ADVERTISER_ID, storeId);
                eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }
            storeId = UrlCryptoUtils.removeSuffix(url,
                ConfigStore.getInstance().getConfig().getSecondKey());
            if (!TextUtils.isEmpty(storeId)) {
                eventData.put(JsonKeys.ADVERTISER_ID, storeId);
                eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }
            storeId = Clock.extractHost(url);
            if (!TextUtils.isEmpty(storeId)) {
                eventData.put(JsonKeys.ADVERTISER_ID, storeId);
                eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(33, '\u0000', 495).intern(), e);
        }
    }

    public final void handleAdClosed(JSONObject eventData) {
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");
        boolean needsShow = eventData.optBoolean(JsonKeys.NEEDS_SHOW);
        
        if (needsShow) {
            if (!this.lastDisplayTimes.containsKey(adKey)
                    && eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - this.lastClosedTime > 2000) {
                handleAdShown(JsonUtils.copyObject(eventData));
            }
        }
        
        setElapsedTime(eventData);
        fillAdvertiserId(eventData);
        if (this.listener != null) {
            String adName = eventData.optString(JsonKeys.AD_NAME);
            Advertising.AdType adType = Advertising.AdType.fromInt(eventData.optInt(JsonKeys.AD_TYPE));
            this.listener.adClosed(adName, adType);
        }
        dispatchEvent(decodeString(9, '\u0000', 528).intern(), eventData);
        this.lastDisplayTimes.remove(adKey);
        this.lastClosedTime = eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
    }

    public final void handleAdOpened(JSONObject eventData) {
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");
        this.completedFlags.put(adKey, true);
        
        Integer count = this.impressionCounts.get(adKey);
        int newCount = (count == null ? 0 : count.intValue()) + 1;
        this.impressionCounts.put(adKey, newCount);
        
        count = this.impressionCounts.get(adKey);
        if (count != null && count.intValue() > 1) {
            setDisplayCount(eventData);
        }
        
        setElapsedTime(eventData);
        dispatchEvent(decodeString(13, '\uedac', 537).intern(), eventData);
    }

    public final void handleAdRepeat(JSONObject eventData) {
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");
        Integer count = this.impressionCounts.get(adKey);
        int value = count == null ? 0 : count.intValue();
        if (value > 1) {
            setDisplayCount(eventData);
        }
        setElapsedTime(eventData);
        dispatchEvent(decodeString(13, '\u0000', 550).intern(), eventData);
    }

    public final void handleAdClick(JSONObject eventData) {
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");
        
        boolean needUpdate = false;
        if (this.completedFlags.get(adKey) != null) {
            boolean matches = this.completedFlags.get(adKey).booleanValue();
            if (matches) {
                needUpdate = true;
            }
        }
        
        if (!needUpdate) {
            Integer count = this.impressionCounts.get(adKey);
            int newCount = (count == null ? 0 : count.intValue()) + 1;
            this.impressionCounts.put(adKey, newCount);
        }
        
        Integer count = this.impressionCounts.get(adKey);
        int value = 0;
        if (count != null) {
            value = count.intValue();
        }
        if (value > 1) {
            setDisplayCount(eventData);
        }
        
        setElapsedTime(eventData);
        fillAdvertiserId(eventData);
        dispatchEvent(decodeString(15, '\ueac4', 563).intern(), eventData);
    }

    public final void sendAdNotify(JSONObject eventData) {
        setElapsedTime(eventData);
        dispatchEvent(decodeString(11, '\u44d5', 578).intern(), eventData);
    }

    public final void sendAdPause(JSONObject eventData) {
        dispatchEvent(decodeString(12, '\u0000', 589).intern(), eventData);
    }

    public final void sendAdSkip(JSONObject eventData) {
        dispatchEvent(decodeString(9, '\u06dd', 601).intern(), eventData);
    }

    public final void sendAdFocus(JSONObject eventData) {
        dispatchEvent(decodeString(13, '\ua96e', 610).intern(), eventData);
    }

    public final void sendAdMute(JSONObject eventData) {
        fillAdvertiserInfo(eventData);
        dispatchEvent(decodeString(11, '\ua5c8', 623).intern(), eventData);
    }

    public final void sendAdUnmute(JSONObject eventData) {
        dispatchEvent(decodeString(10, '\u0000', 634).intern(), eventData);
    }

    public final void sendAdRefresh(JSONObject eventData) {
        dispatchEvent(decodeString(11, '\u0000', 644).intern(), eventData);
    }

    public final void sendAdError(JSONObject eventData) {
        dispatchEvent(decodeString(11, '\udc68', 655).intern(), eventData);
    }

    public final void sendAdLeave(JSONObject eventData) {
        dispatchEvent(decodeString(11, '\u4185', 666).intern(), eventData);
    }

    public final void sendAdEnter(JSONObject eventData) {
        dispatchEvent(decodeString(10, '\u0000', 677).intern(), eventData);
    }

    public final void sendAdReward(JSONObject eventData) {
        dispatchEvent(decodeString(11, '\u0000', 687).intern(), eventData);
    }

    public final void sendAdPlay(JSONObject eventData) {
        dispatchEvent(decodeString(15, '\u0000', 698).intern(), eventData);
    }

    public final void sendAdStop(JSONObject eventData) {
        dispatchEvent(decodeString(13, '\u14d6', 713).intern(), eventData);
    }

    private void setDisplayCount(JSONObject eventData) {
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");
        try {
            eventData.put(decodeString(7, '\uae55', 749).intern(),
                this.impressionCounts.get(adKey) == null ? 0 : this.impressionCounts.get(adKey).intValue());
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(),
                decodeString(30, '\u0000', 756).intern() + e.getLocalizedMessage());
        }
    }

    private void setElapsedTime(JSONObject eventData) {
        try {
            if (eventData.has(JsonKeys.ELAPSED_TIME)) {
                return;
            }
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            
            boolean isBanner = type == Advertising.AdType.BANNER;
            boolean isNative = type == Advertising.AdType.NATIVE;
            boolean isNativeHtml = type == Advertising.AdType.NATIVE_HTML;
            boolean isExternal = type == Advertising.AdType.EXTERNAL;
            boolean needsTime = !isBanner && !isNative && !isNativeHtml && !isExternal;
            
            if (!needsTime) {
                return;
            }
            
            eventData.put(JsonKeys.ELAPSED_TIME,
                eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - this.sessionStart);
        } catch (JSONException e) {
            Logger.error(decodeString(13, '\ue5d7', 69).intern(), decodeString(13, '\u3c52', 786).intern() + JsonKeys.ELAPSED_TIME + decodeString(10, '\ub12b', 799).intern() + e.getLocalizedMessage());
        }
    }

    public final void dispatchEvent(final String eventName, final JSONObject eventData) {
        loadStoredEvents();
        
        if (eventData.optString(JsonKeys.AD_KEY, "").equals("")) {
            eventData.remove(JsonKeys.AD_KEY);
        }
        
        eventData.optBoolean(JsonKeys.NEEDS_SHOW, false);
        eventData.remove(JsonKeys.NEEDS_SHOW);
        
        if (ConfigStore.getInstance().isDebugMode() && specialActions.contains(eventName)) {
            logAdEvent(eventName, eventData);
        }
        
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                EventSink.this.dispatch(eventName, eventData);
            }
        });
    }
    
    private static void logAdEvent(String eventName, JSONObject eventData) {
        String adName = eventData.optString(JsonKeys.AD_NAME);
        Advertising.AdType type = Advertising.AdType.fromInt(eventData.optInt(JsonKeys.AD_TYPE, -1));
        if (isTestAdvertiser(eventData)) {
            String message = String.format(decodeString(8, '\u0000', 809).intern(), adName, type.name().toLowerCase(), eventName);
            Logger.debug(decodeString(9, '\u0000', 817).intern(), message.replace(decodeString(1, '\u3abb', 826).intern(), decodeString(1, '\u333f', 827).intern()));
        }
    }
    
    private static boolean isTestAdvertiser(JSONObject data) {
        String value = data.optString(decodeString(3, '\u0000', 828).intern());
        if (!TextUtils.isEmpty(value) && value.equalsIgnoreCase(decodeString(1, '\u6451', 831).intern())) {
            return false;
        }
        return true;
    }

    private void loadStoredEvents() {
        if (System.currentTimeMillis() - this.lastSyncTime > intervalMillis) {
            this.lastSyncTime = System.currentTimeMillis();
            storage.loadAll(new ExpiringCache.EntriesCallback() {
                @Override
                public void onEntriesLoaded(Map<String, JSONObject> events) {
                    for (final JSONObject data : events.values()) {
                        EventSink.this.dispatchEvent(decodeKey("").intern(), data);
                    }
                }

                private String decodeKey(String input) {
                    char[] chars = input == null ? null : input.toCharArray();
                    char[] result = StringCipher.apply(-143572623163880696L, chars);
                    for (int i = 4; i < result.length; i++) {
                        result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * -143572623163880696L);
                    }
                    // The first four chars only seed the decoding.
                    return new String(result, 4, result.length - 4);
                }
            });
        }
    }

    static void initDecoder() {
        try {
            char[] table = new char[832];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 832);
            stringTable = table;
            decodeSeed = -1683943315349328950L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] stringTable;
    private static long decodeSeed;

    // Decodes a segment of the string table.
    private static String decodeString(int size, char key, int startOffset) {
        char[] res = new char[size];
        for (int i = 0; i < size; i++) {
            res[i] = (char)((int) (stringTable[startOffset + i] ^ (i * decodeSeed) ^ key));
        }
        return new String(res);
    }

}
