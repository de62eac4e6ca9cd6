package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.request.CountryConfigResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives, on the main thread, the country config that the start loaded (kind 3): whether the
 * splash shows the store in the user's country; a failed load is reported.
 */
public final class CountryConsumer implements SingleObserver<Object> {
    public final String country;
    public final int kind;

    public CountryConsumer(String country, int kind) {
        this.country = country;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object result) {
        boolean showStore = ((CountryConfigResponse) result).showSplashStoreList.contains(country);
        Log.i("PaintingApp", "country " + country + " splash store " + showStore);
    }

    @Override
    public void onError(Throwable e) {
        PaintingTaskManager.reportNonFatal(e);
    }
}
