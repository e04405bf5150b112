// Stand-in for Google Play services (com.google.android.gms.common.api.GoogleApiClient): the
// program connects no client, so the set of clients is empty.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;

public abstract class GoogleApiClient {

    public static Set<GoogleApiClient> getAllClients() {
        return Collections.emptySet();
    }
}
