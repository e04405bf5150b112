package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreAndTrackingTest {
    private static final int OVERLAY_ID = 160766228;

    @Test
    public void localStoreKeepsValuesAndQueriesByPrefix() {
        KeyValueCache store = new KeyValueCache(RuntimeEnvironment.getApplication(), "events", "");
        store.putNonEncryptedValue("ev_1", "a");
        store.putNonEncryptedValue("ev_2", "b");
        store.putNonEncryptedValue("ev_1", "c");
        store.putNonEncryptedValue("e%_x", "d");
        store.putNonEncryptedValue("cfg", "e");

        assertEquals("c", store.getNonEncryptedValue("ev_1"));
        assertEquals(2, store.countNonEncrypted("ev_"));
        assertEquals(1, store.countNonEncrypted("e%"));
        assertEquals(0, store.countNonEncrypted("e_"));
        assertEquals(1, store.getNonEncryptedMapLimited("ev_", 1).size());

        store.removeNonEncryptedKey("ev_2");
        KeyValueCache reopened = new KeyValueCache(RuntimeEnvironment.getApplication(), "events", "");
        assertEquals(new HashMap<>(Map.of("ev_1", "c")), reopened.getNonEncryptedMap("ev_"));
        assertNull(reopened.getNonEncryptedValue("ev_2"));
    }

    @Test
    public void touchOverlayIsLaidOverNonTextViewsAndRecordsTouches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout group = new FrameLayout(activity);
        activity.setContentView(group);
        TouchTracker tracker = TouchTracker.getInstance();
        LayoutListener listener = new LayoutListener(tracker, group);

        group.addView(new TextView(activity));
        listener.onLayoutChange(group, 0, 0, 0, 0, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(group.findViewById(OVERLAY_ID));

        group.addView(new View(activity));
        listener.onLayoutChange(group, 0, 0, 0, 0, 0, 0, 0, 0);
        listener.onLayoutChange(group, 0, 0, 0, 0, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, group.getChildCount());
        View overlay = group.findViewById(OVERLAY_ID);
        assertTrue(overlay instanceof TouchOverlay);

        ((TouchOverlay) overlay).onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        assertEquals(12, tracker.getLastTouch().getOffset());
        assertEquals(34, tracker.getLastTouch().getLength());
    }

    @Test
    public void activityTrackerKnowsTheActivityItStartsWith() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.init(activity.getApplication(), activity);

        assertSame(activity, tracker.getActivity());
        assertTrue(tracker.isInForeground());
    }

    @Test
    public void installedPackagesAreLookedUpAgainOnlyAfterARefresh() {
        PackageQuery query = new PackageQuery(RuntimeEnvironment.getApplication());
        query.refresh();
        assertFalse(query.isInstalled("com.example.advertiser"));
        PackageInfo advertiser = new PackageInfo();
        advertiser.packageName = "com.example.advertiser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(advertiser);
        assertFalse(query.isInstalled("com.example.advertiser"));

        // what DeviceInfoBuilder does with its own query before each device report
        new PackageQuery(RuntimeEnvironment.getApplication()).refresh();
        assertTrue(query.isInstalled("com.example.advertiser"));
    }

    @Test
    public void storeIdIsTheUrlLessItsKeyOrNone() {
        assertEquals("com.example.game", UrlCryptoUtils.removeSuffix("com.example.game&key", "&key"));
        assertNull(UrlCryptoUtils.removeSuffix("example.com/ad", "&key"));
        assertNull(UrlCryptoUtils.removeSuffix("example.com/ad", null));
    }
}
