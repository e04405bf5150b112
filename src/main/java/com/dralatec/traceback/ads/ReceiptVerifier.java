/*
 * Returns the cached value for a request at once while starting a refresh that checks the entry's
 * expiry and, through VerifyCallback, may fetch a new value. Requests made while
 * ConfigStore.isBusy() is false are queued in pending and run later by the NetworkRequest
 * registered in the constructor; otherwise they are submitted at once. The instance lock guards
 * pending and sessionKey. The static initializer fills the key table before building label, which
 * VerifyTask passes to Clock.decryptAes.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up values for encoded requests, serving cached results and refreshing them from the network.
 */
public final class ReceiptVerifier {
    /**
     * Deferred submissions, read and written only under this instance's lock; the constructor's
     * NetworkRequest drains it.
     */
    private List<Runnable> pending = new ArrayList<>();
    /**
     * Package-visible so VerifyTask can write fetched values into the same cache that
     * verifyReceipt reads.
     */
    KeyValueCache client;
    AsyncRequestHandler network;
    private String sessionKey;

    public ReceiptVerifier(Context ctx, AsyncRequestHandler net, String key) {
        // Captured so the anonymous NetworkRequest locks and drains this instance's queue.
        final ReceiptVerifier self = this;
        client = new KeyValueCache(ctx,
                decodeString(new int[]{}, 24).intern(),
                decodeString(new int[]{}, 17).intern());
        network = net;
        sessionKey = key;

        // Run the queued work once the config store calls back
        ConfigStore.getInstance().addPendingRequest(new NetworkRequest() {
            @Override
            public final void execute() {
                List<Runnable> tasks;
                // The snapshot is copied and cleared under the lock, then run after the lock is
                // released. Anything queued after the copy stays in pending.
                synchronized (self) {
                    tasks = new ArrayList<>(self.pending);
                    self.pending.clear();
                }
                for (Runnable task : tasks) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getSessionKey() {
        return sessionKey;
    }

    /**
     * Returns null with no refresh when prefix or path is empty. Otherwise the result is whatever
     * is cached under normalize(), possibly null, and fresh data reaches the callback later.
     */
    public final String verifyReceipt(EncodedString encoded, ConfigCallback callback) {
        if (TextUtils.isEmpty(encoded.getPrefix()) || TextUtils.isEmpty(encoded.getPath())) {
            return null;
        }

        final EncodedString receipt = encoded;
        final ConfigCallback listener = callback;
        String cacheKey = receipt.normalize();
        boolean configReady = false;

        // The busy check and the enqueue share the lock used by the drain, so each request is
        // either in a drained snapshot or still in pending.
        synchronized (this) {
            if (ConfigStore.getInstance().isBusy()) {
                configReady = true;
            } else {
                pending.add(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        submitVerification(receipt, listener);
                    }
                });
            }
        }

        if (configReady) {
            submitVerification(receipt, callback);
        }

        return client.getNonEncryptedValue(cacheKey);
    }

    /**
     * The expected signature concatenates the session key, a decoded string and the assembled
     * receipt. The expiry window comes from ConfigStore on each call.
     */
    final void submitVerification(final EncodedString receipt,
                                  final ConfigCallback callback) {
        String raw = receipt.assemble();
        String expectedSig = getSessionKey()
                + decodeString(new int[]{}, 1).intern() + raw;
        String cacheKey = receipt.normalize();
        client.isExpiredAsync(cacheKey, ConfigStore.getInstance().getExpiryMillis(),
                new VerifyCallback(this, expectedSig, receipt, cacheKey, callback));
    }

    private static int[] keys;
    static String label;

    /**
     * Decodes an obfuscated string by running each 4-char block through BlockCipher.
     */
    private static String decodeString(int[] encrypted, int byteLen) {
        // Each int holds two chars, high 16 bits first: 0x00410042 becomes 0x0041 then 0x0042. Two
        // ints form one 4-char block for BlockCipher.transform. The array length must be even.
        int i = 0;
        char[] output = new char[encrypted.length << 1];
        // Cloned so the transform can change round keys without altering the shared table.
        int[] rk = keys.clone();
        while (i < encrypted.length) {
            char[] block = new char[4];
            block[0] = (char) (encrypted[i] >> 16);
            block[1] = (char) encrypted[i];
            block[2] = (char) (encrypted[i + 1] >> 16);
            block[3] = (char) encrypted[i + 1];
            BlockCipher.transform(block, rk, false);
            int out = i << 1;
            output[out] = block[0];
            output[out + 1] = block[1];
            output[out + 2] = block[2];
            output[out + 3] = block[3];
            i += 2;
        }
        // byteLen drops padding left in the final block.
        return new String(output, 0, byteLen);
    }

    private static void initKeys() {
        keys = new int[]{};
    }

    static {
        // Must run before decodeString, which clones keys.
        initKeys();
        label = decodeString(new int[]{}, 70).intern();
    }
}
