package com.pelrivia.android.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrivia.android.R;
import com.unity3d.player.GameHost;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewDialogFragmentTest {

    private static final String OPEN_URL = "com.pelrivia.android.webview.WebViewDialogFragment.OpenUrl ";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GameHost.Game game;
    private String pageUrl;

    @Before
    public void openPage() throws Exception {
        File page = folder.newFile("offer.html");
        Files.writeString(page.toPath(), "<html><body><a href=\"offer.html?closePage\">Close</a></body></html>");
        pageUrl = "file://" + page.getAbsolutePath();
        game = GameHost.start();
        GameHost.call(game, OPEN_URL + "7 " + pageUrl);
    }

    @Test
    public void openedPageReportsFinishedAndCloseToTheGame() {
        WebViewDialogFragment.GetInstance().mute();
        AudioManager audio = (AudioManager) game.activity.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(pageUrl, shadowOf(webView()).getLastLoadedUrl());

        // Robolectric's WebView loads nothing: finish the page as the WebView would.
        client().onPageFinished(webView(), pageUrl);
        GameHost.call(game, "leave");

        assertEquals(List.of("7|1", "7|3"), results());
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void closingKeepsAMuteThePlayerSet() {
        AudioManager audio = (AudioManager) game.activity.getSystemService(Context.AUDIO_SERVICE);
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        WebViewDialogFragment.GetInstance().mute();
        GameHost.call(game, "leave");

        assertEquals(List.of("7|3"), results());
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void closeButtonAndBackKeyWaitForTheCountdown() {
        View closeButton = view(R.id.pelrivia_web_view_close_btn);
        GameHost.call(game, "wait 4");
        pressBack();
        assertEquals(View.INVISIBLE, closeButton.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.pelrivia_webview_countdown_text).getVisibility());
        assertEquals(List.of(), results());

        GameHost.call(game, "wait 1");
        assertEquals(View.VISIBLE, closeButton.getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.pelrivia_webview_countdown_text).getVisibility());
        pressBack();
        assertEquals(List.of("7|3"), results());
    }

    @Test
    public void pageLinksReportDoneCloseOrOpenTheStore() {
        assertTrue(client().shouldOverrideUrlLoading(webView(), pageUrl + "?videoDone"));
        GameHost.idle();
        GameHost.call(game, OPEN_URL + "8 " + pageUrl);
        // Only an exact "?closePage" closes.
        assertFalse(client().shouldOverrideUrlLoading(webView(), pageUrl + "?closePage&from=ad"));
        assertTrue(client().shouldOverrideUrlLoading(webView(), pageUrl + "?closePage"));
        GameHost.idle();
        GameHost.call(game, OPEN_URL + "9 " + pageUrl);
        assertTrue(client().shouldOverrideUrlLoading(webView(), "market://details?id=com.example.game"));
        GameHost.idle();

        assertEquals(List.of("7|2", "8|3"), results());
        Intent store = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.game", store.getDataString());
    }

    @Test
    public void storeLinkWithNoStoreAppKeepsThePageOpen() {
        shadowOf(game.activity.getApplication()).checkActivities(true);
        assertTrue(client().shouldOverrideUrlLoading(webView(), "market://details?id=com.example.game"));
        GameHost.idle();

        assertEquals(List.of(), results());
    }

    private <T extends View> T view(int id) {
        return WebViewDialogFragment.GetInstance().getView().findViewById(id);
    }

    private WebView webView() {
        return view(R.id.pelrivia_web_view);
    }

    private WebViewClient client() {
        return shadowOf(webView()).getWebViewClient();
    }

    private void pressBack() {
        View decor = WebViewDialogFragment.GetInstance().getDialog().getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        GameHost.idle();
    }

    /** The plug-in's results the game got, as "handlerId|code". */
    private static List<String> results() {
        List<String> results = new ArrayList<>();
        String prefix = "PelriviaMessenger.OnMessage(\"";
        for (String message : UnityPlayer.sentMessages) {
            if (message.startsWith(prefix)) {
                results.add(message.substring(prefix.length(), message.length() - 2));
            }
        }
        return results;
    }
}
