package com.ixvonix.lib;

import android.content.Context;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * A sync of one kind of saved data that the saved game doesn't hold yet (AdLoader: the fetch found
 * none): the device's own data of that kind is written to it; completes once saved.
 */
public final class LocalDataSyncTask implements CompletableOnSubscribe {
    public final Context context;
    public final String type;

    public LocalDataSyncTask(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Logger2.log("hZ0", "sync " + type + ", upload local data");
        SaveGameSync.uploadLocal(context, type, new ResultEmitter() {
            @Override
            public void onSuccess(Object value) {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        });
    }
}
