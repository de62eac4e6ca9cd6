/*
 * Builds an AdRequest and hands it to the subclass's sendRequest, choosing how to build it from
 * the adType fixed at construction. Type 0 casts adSource to AdRequestConfig and builds the
 * request directly with the Google Mobile Ads builder. Every other type casts adSource to
 * AdRequestFactory and lets it build the request from the ad string. Both paths read
 * params.adString, store a non-null caller holder in the callback object, and then send.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public abstract class AdRequestLoader {
    public final int adType;
    public final Context context;
    public Object listener;
    public final AdRequestParams params;
    public final Object adSource;
    public Object callback;
    public final AdLogger logger;

    public AdRequestLoader(Context context, AdRequestParams params, Object adSource, AdLogger logger, int adType) {
        this.adType = adType;
        this.context = context;
        this.params = params;
        this.adSource = adSource;
        this.logger = logger;
    }

    public abstract void sendRequest(AdRequest request);

    /**
     * When a non-null holder is passed, the callback field must already hold an AdLoadCallback,
     * because the holder is written into its loadListener; a null holder leaves that listener
     * untouched.
     */
    public final void loadAd(SubscriberHolder callback) {
        AdRequest request;
        switch (adType) {

            case 0:
                String adString = this.params.adString;
                AdRequest.Builder builder;
                AdRequestConfig source = ((AdRequestConfig) this.adSource);
                // Both branches attach the same requester-type extras for AdMobAdapter; an empty
                // ad string only skips setAdString.
                if (adString.isEmpty()) {
                    builder = new AdRequest.Builder();
                    builder.setRequestAgent(source.settings.requestAgent);
                    Bundle extras = new Bundle();
                    extras.putString("query_info_type", "requester_type_5");
                    request = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                } else {
                    builder = new AdRequest.Builder();
                    builder.setRequestAgent(source.settings.requestAgent);
                    Bundle extras = new Bundle();
                    extras.putString("query_info_type", "requester_type_5");
                    request = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).setAdString(adString).build();
                }
                if (callback != null) {
                    ((AdLoadCallback) this.callback).loadListener = callback;
                }
                sendRequest(request);
                return;

            default:
                adString = this.params.adString;
                request = ((AdRequestFactory) this.adSource).buildRequest(adString);
                if (callback != null) {
                    ((AdLoadCallback) this.callback).loadListener = callback;
                }
                sendRequest(request);
                return;

        }
    }
}
