package com.mirivex.escape_from_school.helpers;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Each refreshed messaging token is sent to AppsFlyer for uninstall tracking.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
        Log.i("APPSFLYER_UNINSTALL","ACTIVITY NOT NULL");
    }
}
