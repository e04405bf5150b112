package com.pelrivia.android.utils;

import android.content.Context;
import android.media.AudioManager;

import com.unity3d.player.UnityPlayer;

/**
 * The game's sound, through the device's audio: Unity plays on the music stream.
 */
public class UnityController {

    private static UnityController Instance = null;

    // Set only by mute(), so unmute() never undoes a mute the player set on the device.
    private boolean isMuted;

    public static synchronized UnityController getInstance() {
        if (Instance == null) {
            Instance = new UnityController();
        }
        return Instance;
    }

    public void mute() {
        if (isMuted || getAudioManager().isStreamMute(AudioManager.STREAM_MUSIC))
            return;
        getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        isMuted = true;
    }

    public void unmute() {
        if (!isMuted)
            return;
        getAudioManager().adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        isMuted = false;
    }

    private AudioManager getAudioManager() {
        return (AudioManager) UnityPlayer.currentActivity.getSystemService(Context.AUDIO_SERVICE);
    }
}
