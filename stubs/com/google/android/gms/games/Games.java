// Stand-in for Google Play Games (com.google.android.gms.games.Games): no player is signed in.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    private Games() {
    }

    public static final class Players {

        private Players() {
        }

        /** The signed-in player's id; null, as no player is signed in. */
        public static String getCurrentPlayerId(GoogleApiClient client) {
            return null;
        }
    }
}
