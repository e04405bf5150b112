package com.pelrivia.android;

import com.unity3d.player.UnityPlayer;

/**
 * Hands the plug-in's results to the game.
 *
 * Every result goes to one game object, {@link #GAME_OBJECT}, through its method {@link #METHOD}.
 * The argument is the event handler id the game passed when it opened the plug-in, then the
 * result code and, when there is one, a message, joined by '|': "7|1" or "7|0|net::ERR_FAILED".
 * The game splits it at the first two '|' only, so the message itself may hold a '|'.
 */
public class Messenger {

    public static final String GAME_OBJECT = "PelriviaMessenger";
    public static final String METHOD = "OnMessage";

    private static final String SEPARATOR = "|";

    public static void send(int eventHandlerId, int code) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, eventHandlerId + SEPARATOR + code);
    }

    public static void send(int eventHandlerId, int code, String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, eventHandlerId + SEPARATOR + code + SEPARATOR + message);
    }
}
