// Stand-in for the AerServ SDK type com.aerserv.sdk.view.vastplayer.CompanionAdListener (a companion ad's listener).
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {

    void onComplete();

    void onTouched();
}
