/*
 * Receives full-screen callbacks from the Amazon SDK through its interstitial listener interface
 * and maps them onto rewarded-video events of the enclosing adapter reached through outer.this$0.
 * A load reports a zero-price client-side bid tagged with the constructor's extra string, and a
 * failure calls notifyATLoadFail. Clicks, closes, impressions and video completion reach the
 * adapter's rewarded-video listener when the matching null check passes.
 */
package com.anythink.network.amazon;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdInternalAdapter;
import com.anythink.core.api.ATBiddingResult;

import java.util.UUID;

final class AmazonATRewardedVideoAdapterClosure2x1 implements DTBAdInterstitialListener
{
    public final AmazonATRewardedVideoAdapter$2 outer;
    
    public AmazonATRewardedVideoAdapterClosure2x1(final AmazonATRewardedVideoAdapter$2 outer, final String extra) {
        this.outer = outer;
        this.extra = extra;
    }
    
    public final String extra;
    
    @Override
    public final void onAdClicked(final View view) {
        if (AmazonATRewardedVideoAdapter.a(this.outer.this$0) != null) {
            AmazonATRewardedVideoAdapter.b(this.outer.this$0).onRewardedVideoAdPlayClicked();
        }
    }
    
    @Override
    public final void onAdClosed(final View view) {
        if (AmazonATRewardedVideoAdapter.c(this.outer.this$0) != null) {
            AmazonATRewardedVideoAdapter.d(this.outer.this$0).onRewardedVideoAdClosed();
        }
    }
    
    @Override
    public final void onAdFailed(final View view) {
        // Failures carry an empty error code and a fixed message.
        this.outer.this$0.notifyATLoadFail("", "Amazon callback onAdFailed()");
    }
    
    @Override
    public final void onAdLeftApplication(final View view) {
    }
    
    @Override
    public final void onAdLoaded(final View view) {
        // Price 0.0 in USD is fixed, with a new random UUID token for each load.
        final ATBiddingResult success = ATBiddingResult.success(0.0, UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.USD);
        success.setExtra(this.extra);
        if (((ATBaseAdInternalAdapter)this.outer.this$0).mBiddingListener != null) {
            ((ATBaseAdInternalAdapter)this.outer.this$0).mBiddingListener.onC2SBiddingResultWithCache(success, null);
        }
    }
    
    @Override
    public final void onAdOpen(final View view) {
    }
    
    @Override
    public final void onImpressionFired(final View view) {
        // An impression is reported to the listener as the start of playback.
        if (AmazonATRewardedVideoAdapter.e(this.outer.this$0) != null) {
            AmazonATRewardedVideoAdapter.f(this.outer.this$0).onRewardedVideoAdPlayStart();
        }
    }
    
    @Override
    public final void onVideoCompleted(final View view) {
        // Completion raises play end first and then the reward, each behind its own null check, so
        // a listener always sees end before reward.
        if (AmazonATRewardedVideoAdapter.g(this.outer.this$0) != null) {
            AmazonATRewardedVideoAdapter.h(this.outer.this$0).onRewardedVideoAdPlayEnd();
        }
        if (AmazonATRewardedVideoAdapter.i(this.outer.this$0) != null) {
            AmazonATRewardedVideoAdapter.j(this.outer.this$0).onReward();
        }
    }
}
