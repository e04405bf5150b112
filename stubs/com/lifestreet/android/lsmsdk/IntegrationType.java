// Stand-in for the LifeStreet SDK enum com.lifestreet.android.lsmsdk.IntegrationType (the integration types the bridge names).
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT
}
