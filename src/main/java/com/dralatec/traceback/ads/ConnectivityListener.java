package com.dralatec.traceback.ads;

/** Told by ConnectivityReceiver when the network connection comes or goes. */
interface ConnectivityListener {

    void onStateChanged();
}
