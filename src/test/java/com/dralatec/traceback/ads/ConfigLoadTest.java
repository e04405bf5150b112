package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start-up's fetch stops at the request client's hidden strings, so the host's answer is handed to
 * the store here, as the client's callback hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTest {

    @Test
    public void answeredConfigurationFillsItsPartsAndRunsTheWaitingWorkOnce() {
        ConfigStore store = ConfigStore.getInstance();
        AtomicInteger restarts = new AtomicInteger();
        store.addPendingRequest(restarts::incrementAndGet);

        store.onResult(null, "no connection");
        store.onResult(new HttpResponse("<html>busy</html>", 503, "Unavailable", 0), null);
        assertFalse(store.isBusy());
        assertEquals(0, restarts.get());
        assertNull(store.getSecondStore().getUploadUrl());
        assertEquals(50, store.getSecondStore().getBatchSize());

        HttpResponse answer = new HttpResponse("{\"upload_url\":\"http://localhost/events\",\"batch_size\":1,"
                + "\"excluded_keys\":[\"secret\"],\"value\":\"edge\"}", 200, "OK", 0);
        store.onResult(answer, null);
        store.onResult(answer, null);
        assertTrue(store.isBusy());
        assertEquals(1, restarts.get());
        assertEquals("http://localhost/events", store.getSecondStore().getUploadUrl());
        assertEquals(1, store.getSecondStore().getBatchSize());
        assertEquals("[secret]", store.getSecondStore().getExcludedKeys().toString());
        assertEquals(10 * 1000, store.getSecondStore().getUploadDelay());
        assertEquals("edge", store.getValue());
        assertEquals(3, store.getFirstStore().getCount());

        AtomicInteger late = new AtomicInteger();
        store.addPendingRequest(late::incrementAndGet);
        assertEquals(1, late.get());
    }
}
