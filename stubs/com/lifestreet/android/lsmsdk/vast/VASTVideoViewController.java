// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.vast.VASTVideoViewController and its listener (plain: named by the bridge only).
package com.lifestreet.android.lsmsdk.vast;

import android.view.View;

public class VASTVideoViewController {

    public interface VASTVideoViewControllerListener {
        void onClick();

        void onFail();

        void onFinish();

        void onSetContentView(View view);

        void onSetRequestedOrientation(int orientation);

        void onStartActivity();
    }
}
