/*
 * A single test starts the game through GameHost and checks the global state the Unity side relies
 * on: both current-activity references, the application instance, the scene-ready flag and a start
 * count of 1 in storage.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    @Test
    public void startSetsUpTheGameForUnity() {
        GameHost.Game game = GameHost.start();

        assertSame(game.activity, UnityPlayer.currentActivity);
        assertSame(game.activity, UnityPlayerActivity.mainActivity);
        assertTrue(UnityPlayerActivity.GameAppClassInstance != null);
        assertTrue(UnityPlayerActivity.gameSceneReady);
        assertEquals(1, UnityPlayerActivity.LoadInt("num_of_game_started"));
    }
}
