package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wrappers run their extra callback first, then the listener they wrap. Each media wrapper's
 * callbacks are run once here, as their branches follow counters kept across calls (the click
 * wrapper has no such branch).
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerWrappersTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void clickHookRunsTheCallbackThenTheViewsOwnListenerAndWrapsOnce() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(v -> calls.add("listener"));
        ClickListenerWrapper.ClickCallback callback = (wrapper, v) -> calls.add("callback");

        ReflectionHelper.addClickHook(view, callback);
        ReflectionHelper.addClickHook(view, callback);
        view.performClick();
        assertEquals(Arrays.asList("callback", "listener"), calls);

        View bare = new View(RuntimeEnvironment.getApplication());
        ReflectionHelper.addClickHook(bare, callback);
        assertTrue(bare.performClick());
        assertEquals(Arrays.asList("callback", "listener", "callback"), calls);
    }

    @Test
    public void touchHookRunsTheCallbackThenTheViewsOwnListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnTouchListener((v, event) -> calls.add("listener"));
        ReflectionHelper.addTouchHook(view, (wrapper, v, event) -> calls.add("callback"));

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        assertTrue(view.dispatchTouchEvent(down));
        assertEquals(Arrays.asList("callback", "listener"), calls);
    }

    @Test
    public void mediaPlayerWrappersRunTheCallbackThenTheListener() {
        MediaPlayer player = new MediaPlayer();
        new CompletionListenerWrapper(mp -> calls.add("completion"),
                (wrapper, mp) -> calls.add("completion callback")).onCompletion(player);
        new PreparedListenerWrapper(mp -> calls.add("prepared"),
                (wrapper, mp) -> calls.add("prepared callback")).onPrepared(player);
        new SeekCompleteForwarder(mp -> calls.add("seek"),
                (wrapper, mp) -> calls.add("seek callback")).onSeekComplete(player);
        boolean handled = new InfoListenerWrapper((mp, what, extra) -> calls.add("info"),
                (wrapper, mp, what, extra) -> calls.add("info callback"))
                .onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);

        assertTrue(handled);
        assertEquals(Arrays.asList("completion callback", "completion", "prepared callback", "prepared",
                "seek callback", "seek", "info callback", "info"), calls);
    }
}
