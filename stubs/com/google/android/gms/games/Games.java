// Stand-in for Play Games' com.google.android.gms.games.Games (play-services-games, not served
// here): one saved-games client per account.
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.Map;

public final class Games {
    private static final Map<String, SnapshotsClient> CLIENTS = new HashMap<>();

    private Games() {
    }

    /**
     * Cached per account id, since its saves live only in that client's memory, not on a server.
     */
    public static synchronized SnapshotsClient getSnapshotsClient(Context context, GoogleSignInAccount account) {
        SnapshotsClient client = CLIENTS.get(account.getId());
        if (client == null) {
            client = new SnapshotsClient();
            CLIENTS.put(account.getId(), client);
        }
        return client;
    }
}
