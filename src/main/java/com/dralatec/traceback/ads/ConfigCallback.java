package com.dralatec.traceback.ads;

/** Receives the value ReceiptVerifier fetched for an encoded request. */
interface ConfigCallback {

    void onValue(String key, String value);
}
