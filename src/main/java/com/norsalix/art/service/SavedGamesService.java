/*
 * A started, not bound, service. Each start command that carries a string extra "extra_type" logs
 * the type and passes it to CacheMap.silentSignIn2 through a QueryItemClickListener, together with
 * a SubscriberHolder built on the application context. onCreate and onDestroy only log the
 * lifecycle.
 */
package com.norsalix.art.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ixvonix.lib.CacheMap;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.QueryItemClickListener;
import com.ixvonix.lib.RuntimeChecks;
import com.ixvonix.lib.SubscriberHolder;

public final class SavedGamesService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind, so the service is driven only through start
        // intents.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.log("SavedGamesService", "onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger2.log("SavedGamesService", "onDestroy");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String stringExtra;
        // The intent can be null when the system restarts the service after its process died, and
        // starts without the extra are ignored; both cases fall through to the default return.
        if (intent != null && (stringExtra = intent.getStringExtra("extra_type")) != null) {
            Logger2.log("SavedGamesService", "onHandleIntent type = ".concat(stringExtra));
            Context applicationContext = getApplicationContext();
            RuntimeChecks.checkExpression(applicationContext, "getApplicationContext(...)");
            SubscriberHolder subscriberHolder = new SubscriberHolder(applicationContext);
            Context applicationContext2 = getApplicationContext();
            RuntimeChecks.checkExpression(applicationContext2, "getApplicationContext(...)");
            CacheMap.silentSignIn2(applicationContext2, new QueryItemClickListener(applicationContext2, stringExtra, subscriberHolder, 22));
        }
        // The base implementation returns START_STICKY for current target SDKs, which is why a
        // restart can arrive with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }
}
