// Stand-in for AppsFlyer's AppsFlyerLib (AppsFlyer Android SDK v6): attribution and event logging.
// Events are printed and kept in a list; start reports an organic install, launched for the first
// time at the run's first start; the in-app purchase validation stands in for AppsFlyer's
// validation server and always refuses.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {

    /** Every logged event, in order, as "NAME {values}". */
    public static final List<String> loggedEvents = new ArrayList<>();

    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private AppsFlyerInAppPurchaseValidatorListener validatorListener;
    private String uninstallToken;
    private final String appsFlyerUid = UUID.randomUUID().toString();
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.conversionListener = listener;
        return this;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        this.conversionListener = listener;
    }

    /** The id of this install; the stand-in makes one per run. */
    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    public void start(Context context) {
        final AppsFlyerConversionListener listener = conversionListener;
        if (listener == null) return;
        final boolean firstLaunch = !started;
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> data = new HashMap<>();
                data.put("af_status", "Organic");
                data.put("is_first_launch", String.valueOf(firstLaunch));
                listener.onConversionDataSuccess(data);
            }
        });
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        String event = eventName + " " + eventValues;
        System.out.println("AppsFlyer event " + event);
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        this.validatorListener = listener;
    }

    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature,
                                            String purchaseData, String price, String currency,
                                            HashMap<String, String> additionalParameters) {
        final AppsFlyerInAppPurchaseValidatorListener listener = validatorListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onValidateInAppFailure("purchase not validated by the validation server");
            }
        });
    }

    public void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }
}
