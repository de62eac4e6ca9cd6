/*
 * Builds a no-argument callback that asks TrackingHelper to load a native ad for the captured
 * activity and slot, with the flag set to true and results going to the captured callback, then
 * returns Unit.
 */
package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import kotlin.Unit;

public final class AdLoadAction extends KotlinLambda implements Thunk {
    public final AppCompatActivity activity;
    public final AdSlot adSlot;
    public final AdCallback callback;

    public AdLoadAction(AppCompatActivity appCompatActivity, AdSlot adSlot, AdCallback callback) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.activity = appCompatActivity;
        this.adSlot = adSlot;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        HashMap hashMap = BaseBannerAdView.instancesByKey;

        TrackingHelper.loadNativeAd(this.activity, this.adSlot, true, this.callback);

        return Unit.INSTANCE;
    }
}
