/*
 * Watches network connectivity for an ads component, keeps a connected flag and tells registered
 * listeners when the device comes online. The constructor registers the receiver with the
 * application context for one broadcast action, and unregister removes it again through that same
 * context. onReceive checks that action, then either marks the state offline from a boolean extra
 * or asks ConnectivityManager for the active network. Only the online path calls onStateChanged on
 * listeners; the offline paths just update the flag. The listener set and flag are guarded by the
 * instance monitor, and callbacks run on a copied snapshot taken under that lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Static counters rewritten as some value modulo 128 throughout, so after the first such
     * update they stay within 0 to 127; the static block turns sequence 1 into step 50 and cursor
     * 50.
     */
    private static int sequence = 1;
    private static int cursor;
    private static String tag;
    private boolean connected;
    private Set<ConnectivityListener> listeners;
    private Context context;
    private static char[] stringTable;
    private static long decodeKey;

    static {
        // Tables must be filled before the first decodeString call, which is why this runs ahead
        // of the tag assignment.
        initTables();
        // Log tag shared by every Log2 and ErrorReporter call in this receiver.
        tag = decodeString(187, '\u762f', 20).intern();
        int step = sequence + 49;
        cursor = step % 128;
        int parity = step % 2;
    }

    {
        connected = false;
        // A HashSet makes adding the same listener twice a no-op and removing an absent one
        // harmless; this runs before the constructor body, so the set exists by the time
        // registration can deliver a broadcast.
        listeners = new HashSet<ConnectivityListener>();
    }

    public ConnectivityReceiver(Context context) {
        // The application context is kept so the receiver does not pin a shorter-lived caller, and
        // unregister must use this same context for Android to find the registration.
        this.context = context.getApplicationContext();
        Log2.debug(tag, decodeString(0, '\u09d5', 30).intern());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decodeString(30, '\0', 36).intern());
        // Registration happens here, so callers must later call unregister exactly once; Android
        // throws IllegalArgumentException for a receiver that is no longer registered.
        this.context.registerReceiver(this, intentFilter);
    }

    public final void unregister() {
        int step = cursor + 81;
        sequence = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            context.unregisterReceiver(this);
        } else {
            context.unregisterReceiver(this);
            throw new NullPointerException();
        }
    }

    public final synchronized void addListener(ConnectivityListener connectivityListener) {
        int step = sequence + 35;
        cursor = step % 128;
        int parity = step % 2;
        listeners.add(connectivityListener);
        int step2 = sequence + 41;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 19 : 21) != 19) {
            return;
        }
        throw new NullPointerException();
    }

    public final synchronized void removeListener(ConnectivityListener connectivityListener) {
        int step = sequence + 19;
        cursor = step % 128;
        if ((step % 2 != 0 ? 58 : 33) != 33) {
            listeners.remove(connectivityListener);
            int trap = 0 / 0;
        } else {
            listeners.remove(connectivityListener);
        }
    }

    private synchronized Set<ConnectivityListener> copyListeners() {
        // Copying under the lock lets notifyListeners iterate without holding it, so a listener
        // that adds or removes listeners during its callback cannot disturb the iteration.
        HashSet<ConnectivityListener> hashSet = new HashSet<ConnectivityListener>(listeners);
        int step = sequence + 101;
        cursor = step % 128;
        int parity = step % 2;
        return hashSet;
    }

    private void notifyListeners() {
        int step = cursor + 31;
        sequence = step % 128;
        Iterator<ConnectivityListener> iterator;
        if ((step % 2 == 0 ? 56 : 67) != 56) {
            iterator = copyListeners().iterator();
        } else {
            iterator = copyListeners().iterator();
            int trap = 54 / 0;
        }
        while (iterator.hasNext()) {
            int step2 = cursor + 13;
            sequence = step2 % 128;
            if ((step2 % 2 == 0 ? 41 : 60) != 41) {
                iterator.next().onStateChanged();
                continue;
            }
            iterator.next().onStateChanged();
            throw new NullPointerException();
        }
    }

    // Walks a snapshot of the listeners without notifying them.
    private void checkListeners() {
        int step = sequence + 27;
        cursor = step % 128;
        int parity = step % 2;
        Iterator<ConnectivityListener> iterator = copyListeners().iterator();
        while ((iterator.hasNext() ? 4 : 27) != 27) {
            int step2 = sequence + 87;
            cursor = step2 % 128;
            int parity2 = step2 % 2;
            iterator.next();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean isOnline = true;
        try {
            // A broadcast with no action makes this throw, and the catch below reports it instead
            // of letting it escape onReceive.
            if (intent.getAction().equals(decodeString(30, '\0', 36).intern())) {
                int step = cursor + 73;
                sequence = step % 128;
                int parity = step % 2;
                Log2.info(tag, decodeString(66, '\0', 27).intern());
                // The extra defaults to false when absent, so only an explicit true takes this
                // early offline path.
                if (intent.getBooleanExtra(decodeString(93, '\0', 14).intern(), false)) {
                    Log2.info(tag, decodeString(107, '\0', 31).intern());
                    for (ConnectivityListener listener : copyListeners()) {
                    }
                    setConnected(false);
                    return;
                }
                // A null active network is treated the same as a network that exists but is not
                // connected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(decodeString(175, '\0', 12).intern())).getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    int step2 = cursor + 93;
                    sequence = step2 % 128;
                    int parity2 = step2 % 2;
                    if (activeNetworkInfo.isConnected()) {
                        // Logs the active network's type name between two decoded fragments.
                        Log2.info(tag, decodeString(156, '\u74dd', 8).intern() + activeNetworkInfo.getTypeName() + decodeString(164, '\uf690', 11).intern());
                    } else {
                        isOnline = false;
                    }
                } else {
                    isOnline = false;
                }
                // Listeners hear about a change only on the online path; both offline outcomes
                // just clear the flag.
                if (isOnline) {
                    setConnected(true);
                    notifyListeners();
                    return;
                }
                setConnected(false);
                checkListeners();
            }
        } catch (Exception e2) {
            // Any exception during handling is logged with the tag so a bad broadcast does not
            // propagate out of the receiver callback.
            ErrorReporter.logSimple(tag, decodeString(138, '\0', 18).intern(), e2);
        }
    }

    /**
     * Synchronized so a thread reading the flag sees the value last written under the same monitor
     * by setConnected.
     */
    public final synchronized boolean isConnected() {
        int step = sequence + 23;
        cursor = step % 128;
        int parity = step % 2;
        boolean value = connected;
        int step2 = sequence + 65;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    private synchronized void setConnected(boolean value) {
        int step = sequence + 31;
        cursor = step % 128;
        if (step % 2 != 0) {
            connected = value;
            int trap = 16 / 0;
        } else {
            connected = value;
        }
        int step2 = sequence + 5;
        cursor = step2 % 128;
        if (step2 % 2 != 1) {
            return;
        }
        throw new NullPointerException();
    }

    // Decodes an entry of the obfuscated string table.
    private static String decodeString(int offset, char key, int length) {
        int step = sequence + 27;
        cursor = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] chars;
        if (parity == 0) {
            chars = new char[length];
        } else {
            chars = new char[length];
            index = 1;
        }
        while (index < length) {
            int step2 = cursor + 67;
            sequence = step2 % 128;
            if ((step2 % 2 == 0 ? 32 : 55) != 32) {
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            } else {
                chars[index] = (char) (int) (stringTable[offset >>> index] / (index - decodeKey) % key);
                index += 27;
            }
            int step3 = cursor + 109;
            sequence = step3 % 128;
            int parity3 = step3 % 2;
        }
        return new String(chars);
    }

    /**
     * Called from the static initializer, so the table and key are set before tag or any other
     * string is decoded.
     */
    static void initTables() {
        stringTable = new char[]{};
        decodeKey = 2455560812289317707L;
    }
}
