package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The event tracker stops at a hidden string in its constructor and in its send, so here a shadow
 * stands for both and keeps what is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AttributionTest.SentEvents.class)
public class AttributionTest {

    @Implements(EventHub.class)
    public static class SentEvents {
        static final List<JSONObject> sent = new ArrayList<>();

        @Implementation
        protected void __constructor__(Context context, ClientState status, TextBuilder config, boolean q, String str) {
        }

        @Implementation
        protected void sendEvent(String name, JSONObject data) {
            sent.add(data);
        }
    }

    /** Adjust's attribution reaches the callback and is sent; AppsFlyer's and Singular's stop at the hidden name of their source. */
    @Test
    public void startsTheLoaderOfEachSdkPresentAndSendsWhatReachesTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<?> loaders = (List<?>) ProviderFactory.create(app, new EventHub(app, null, null, false, null));
        shadowOf(Looper.getMainLooper()).idle();
        AppsFlyerLib.getInstance().start(app); // the next start's conversion data reaches the SDK's listener
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, loaders.size());
        assertEquals(1, SentEvents.sent.size());
        assertEquals("Organic", SentEvents.sent.get(0).get("network"));
        assertEquals(Adjust.getAdid(), SentEvents.sent.get(0).get(JsonKeys.ID));
        assertTrue(stoppedAtHiddenString("AttributionTask"));
        assertTrue(stoppedAtHiddenString("AttributionReporter"));
    }

    private static boolean stoppedAtHiddenString(String task) {
        return ShadowLog.getLogsForTag("DralatecTraceback").stream().anyMatch(item -> item.throwable != null
                && Arrays.stream(item.throwable.getStackTrace()).anyMatch(frame ->
                        frame.getClassName().endsWith("." + task) && frame.getMethodName().equals("decryptString")));
    }
}
