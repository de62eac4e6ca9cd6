/*
 * Waits for the Vungle SDK to initialize before loading a rewarded ad through the mediation
 * adapter. On error it logs the AdError under the adapter's tag and passes it to onFailure on the
 * object the adapter's b returns. On success it builds a RewardedAd from the stored context and
 * placement id with the adapter's AdConfig and hands it to the adapter through f. It then sets the
 * adapter as that ad's listener, applies a user id if one exists, and starts loading.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;

public final class VungleRewardedInitListener implements VungleInitListener {
    public final VungleMediationAdapter adapter;
    public final Context context;
    public final String placementId;

    public VungleRewardedInitListener(VungleMediationAdapter vungleMediationAdapter, Context context2, String placementId) {
        this.adapter = vungleMediationAdapter;
        this.context = context2;
        this.placementId = placementId;
    }

    @Override // com.ixvonix.lib.VungleInitListener
    public final void onInitializeError(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleMediationAdapter.b(this.adapter).onFailure(adError);
    }

    @Override // com.ixvonix.lib.VungleInitListener
    public final void onInitializeSuccess() {
        VungleMediationAdapter adapter2 = this.adapter;
        VungleFactory factory = VungleMediationAdapter.e(adapter2);
        AdConfig adConfig = VungleMediationAdapter.a(adapter2);
        // getClass here only forces a NullPointerException when the factory is null, before any ad
        // is built.
        factory.getClass();
        Intrinsics.checkNotNullParameter(this.context, "context");
        Intrinsics.checkNotNullParameter(this.placementId, "placementId");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        VungleMediationAdapter.f(adapter2, new RewardedAd(this.context, this.placementId, adConfig));
        VungleMediationAdapter.c(this.adapter).setAdListener(this.adapter);
        // The user id is applied only when d returns a non-empty string; null or empty leaves it
        // unset.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(this.adapter))) {
            VungleMediationAdapter.c(this.adapter).setUserId(VungleMediationAdapter.d(this.adapter));
        }
        // load runs last, after the listener and the optional user id are set, and receives null
        // as its argument.
        VungleMediationAdapter.c(this.adapter).load(null);
    }
}
