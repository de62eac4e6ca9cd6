/*
 * Adapts Moloco ad-creation results to the AppLovin MAX adapter as a two-argument callback. Each
 * constructor fixes type and packs its arguments into two shared Object fields whose meaning
 * depends on type. invoke casts its ad and error arguments and those fields back, then forwards
 * everything to a static method of MolocoMediationAdapter and returns that method's result.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

public final class MolocoAdCreateCallback implements BinaryFunction {
    // 0 handles banner creation, 1 handles native ad creation.
    public final int type;
    public final MolocoMediationAdapter adapter;
    /**
     * Holds the MaxAdFormat when type is 0 and the MaxNativeAdAdapterListener when type is 1.
     */
    public final Object formatOrListener;
    /**
     * Holds the MaxAdViewAdapterListener when type is 0 and the Activity when type is 1.
     */
    public final Object listenerOrActivity;
    public final MaxAdapterResponseParameters adapterParameters;

    public MolocoAdCreateCallback(MolocoMediationAdapter adapter, MaxNativeAdAdapterListener listener, MaxAdapterResponseParameters adapterParameters, Activity activity) {
        type = 1;
        this.adapter = adapter;
        this.formatOrListener = listener;
        this.adapterParameters = adapterParameters;
        this.listenerOrActivity = activity;
    }

    public MolocoAdCreateCallback(MolocoMediationAdapter adapter, MaxAdFormat adFormat, MaxAdViewAdapterListener adViewAdapterListener, MaxAdapterResponseParameters adapterParameters) {
        type = 0;
        this.adapter = adapter;
        this.formatOrListener = adFormat;
        this.listenerOrActivity = adViewAdapterListener;
        this.adapterParameters = adapterParameters;
    }

    @Override
    public final Object invoke(Object ad, Object error) {
        // Any type other than 0 takes the native path. The casts throw ClassCastException if
        // invoke receives objects of other classes, for example a NativeAd on a banner callback.
        switch (type) {
            case 0:
                {
                    Banner banner = (Banner) ad;
                    MolocoAdError.AdCreateError createError = (MolocoAdError.AdCreateError) error;
                    MaxAdViewAdapterListener listener = (MaxAdViewAdapterListener) this.listenerOrActivity;
                    MaxAdapterResponseParameters parameters = this.adapterParameters;
                    return MolocoMediationAdapter.j(adapter, (MaxAdFormat) this.formatOrListener, listener, parameters, banner, createError);
                }
            default:
                {
                    NativeAd nativeAd = (NativeAd) ad;
                    MolocoAdError.AdCreateError createError = (MolocoAdError.AdCreateError) error;
                    MaxAdapterResponseParameters parameters = this.adapterParameters;
                    Activity activity = (Activity) this.listenerOrActivity;
                    return MolocoMediationAdapter.b(adapter, (MaxNativeAdAdapterListener) this.formatOrListener, parameters, activity, nativeAd, createError);
                }
        }
    }
}
