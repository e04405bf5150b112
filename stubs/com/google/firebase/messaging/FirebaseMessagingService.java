// Stand-in for Firebase Cloud Messaging's service base class
// (com.google.firebase.messaging.FirebaseMessagingService). No messages arrive; a subclass only
// receives onNewToken when something calls it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
