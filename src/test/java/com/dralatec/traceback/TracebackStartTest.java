package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.ads.ConfigHolder;
import com.unity3d.player.GameHost;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TracebackStartTest {

    /** The game's start runs initialize; the start-up stops at its first hidden string on its own thread, and the game goes on. */
    @Test
    public void gameStartRunsStartUpOnItsThreadAndGameGoesOn() throws Exception {
        GameHost.Game game = GameHost.start();

        ShadowLog.LogItem stop = null;
        for (long end = System.currentTimeMillis() + 5000; stop == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            stop = ShadowLog.getLogsForTag("DralatecTraceback").stream()
                    .filter(item -> item.msg.equals("task stopped on thread DralatecTraceback"))
                    .findFirst().orElse(null);
        }
        assertNotNull("start-up stopped on its thread, caught by SafeRunnable", stop);
        assertTrue(stop.throwable instanceof ArrayIndexOutOfBoundsException);
        assertTrue(Arrays.stream(stop.throwable.getStackTrace()).anyMatch(frame ->
                frame.getClassName().endsWith("SdkStartup") && frame.getMethodName().equals("decodeString")));
        assertTrue(ConfigHolder.getInstance().isInitializing());
        assertFalse(ConfigHolder.getInstance().isInitialized());

        GameHost.call(game, "com.unity3d.player.UnityPlayerActivity.SaveInt coins 7");
        assertEquals(7, UnityPlayerActivity.LoadInt("coins"));
        assertFalse(game.activity.isFinishing());
    }
}
