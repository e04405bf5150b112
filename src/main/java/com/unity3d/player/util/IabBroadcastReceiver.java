package com.unity3d.player.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the Play Store's "com.android.vending.billing.PURCHASES_UPDATED" broadcast (purchases
 * changed outside the app, e.g. a promo code redeemed) and tells its listener to query again.
 * The activity registers it once billing is set up.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    private final IabBroadcastListener mListener;

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) mListener.receivedBroadcast();
    }
}
