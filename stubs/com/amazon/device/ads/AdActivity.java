// Stand-in for the Amazon Mobile Ads SDK class com.amazon.device.ads.AdActivity and its adapter interface (plain: named by the bridge only).
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity {

    public interface AdActivityAdapter {
        void setActivity(Activity activity);

        void preOnCreate();

        void onCreate();

        void onPause();

        void onResume();

        void onWindowFocusChanged();

        void onStop();

        void onDestroy();

        void onConfigurationChanged(Configuration configuration);

        boolean onBackPressed();
    }
}
