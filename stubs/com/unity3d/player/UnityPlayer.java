// Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer), which the Unity
// export ships as a binary library. It holds no engine: it is a plain FrameLayout that takes the
// activity's lifecycle calls, and UnitySendMessage prints each message the game would receive.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** The activity that hosts the game; Unity plug-ins reach the activity through it. */
    public static Activity currentActivity;

    /** Every message sent to the game, in order, as "object.method(arg)". */
    public static final List<String> sentMessages = new ArrayList<>();

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        String message = gameObject + "." + method + "(\"" + arg + "\")";
        synchronized (sentMessages) {
            sentMessages.add(message);
        }
        System.out.println("UnitySendMessage " + message);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void quit() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(KeyEvent event) {
        return true;
    }

    public boolean injectEvent(MotionEvent event) {
        return true;
    }
}
