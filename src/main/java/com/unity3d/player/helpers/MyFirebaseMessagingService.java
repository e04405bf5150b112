/*
 * Receives each new Firebase Cloud Messaging registration token and passes it to the AppsFlyer SDK
 * as the token it uses for uninstall tracking.
 */
package com.unity3d.player.helpers;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String deviceToken) {
        super.onNewToken(deviceToken);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), deviceToken);
        Log.i("APPSFLYER_UNINSTALL", "ACTIVITY NOT NULL");
    }

}
