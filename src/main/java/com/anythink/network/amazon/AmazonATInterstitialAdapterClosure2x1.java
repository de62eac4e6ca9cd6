/*
 * Relays Amazon SDK interstitial callbacks to the enclosing interstitial adapter reached through
 * outer.this$0. A load reports a zero-price client-side bid tagged with the constructor's extra
 * string, and a failure calls notifyATLoadFail. Click, close and impression events reach the
 * adapter's interstitial listener only when their null checks pass. The loaded view is neither
 * checked for null nor stored here.
 */
package com.anythink.network.amazon;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdInternalAdapter;
import com.anythink.core.api.ATBiddingResult;

import java.util.UUID;

final class AmazonATInterstitialAdapterClosure2x1 implements DTBAdInterstitialListener
{
    public final AmazonATInterstitialAdapter$2 outer;
    
    public AmazonATInterstitialAdapterClosure2x1(final AmazonATInterstitialAdapter$2 outer, final String extra) {
        this.outer = outer;
        this.extra = extra;
    }
    
    public final String extra;
    
    @Override
    public final void onAdClicked(final View view) {
        if (AmazonATInterstitialAdapter.a(this.outer.this$0) != null) {
            AmazonATInterstitialAdapter.b(this.outer.this$0).onInterstitialAdClicked();
        }
    }
    
    @Override
    public final void onAdClosed(final View view) {
        if (AmazonATInterstitialAdapter.c(this.outer.this$0) != null) {
            AmazonATInterstitialAdapter.d(this.outer.this$0).onInterstitialAdClose();
        }
    }
    
    @Override
    public final void onAdFailed(final View view) {
        // The error code is left empty and the view argument is not used.
        this.outer.this$0.notifyATLoadFail("", "Amazon callback onAdFailed()");
    }
    
    @Override
    public final void onAdLeftApplication(final View view) {
    }
    
    @Override
    public final void onAdLoaded(final View view) {
        // Price 0.0 and USD are fixed, and the random UUID makes each load's token unique.
        final ATBiddingResult success = ATBiddingResult.success(0.0, UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.USD);
        success.setExtra(this.extra);
        // When no bidding listener is attached, a successful load is dropped without any report.
        if (((ATBaseAdInternalAdapter)this.outer.this$0).mBiddingListener != null) {
            ((ATBaseAdInternalAdapter)this.outer.this$0).mBiddingListener.onC2SBiddingResultWithCache(success, null);
        }
    }
    
    @Override
    public final void onAdOpen(final View view) {
    }
    
    @Override
    public final void onImpressionFired(final View view) {
        if (AmazonATInterstitialAdapter.e(this.outer.this$0) != null) {
            AmazonATInterstitialAdapter.f(this.outer.this$0).onInterstitialAdShow();
        }
    }
}
