/*
 * Relays Amazon SDK banner callbacks to the enclosing banner adapter reached through outer.this$0.
 * A load sizes the view, stores it on that adapter and reports a client-side bid tagged with the
 * constructor's extra string. Failures call notifyATLoadFail, and clicks and impressions reach the
 * adapter's banner listener when a null check passes.
 */
package com.anythink.network.amazon;

import android.view.View;
import android.widget.FrameLayout;

import com.amazon.device.ads.DTBAdBannerListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdInternalAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATSDKUtils;

import java.util.UUID;

final class AmazonATBannerAdapterClosure2x1 implements DTBAdBannerListener
{
    public final AmazonATBannerAdapter$2 outer;
    
    public AmazonATBannerAdapterClosure2x1(final AmazonATBannerAdapter$2 outer, final String extra) {
        this.outer = outer;
        this.extra = extra;
    }
    
    public final String extra;
    
    @Override
    public final void onAdClicked(final View view) {
        if (AmazonATBannerAdapter.a(this.outer.this$0) != null) {
            AmazonATBannerAdapter.b(this.outer.this$0).onBannerAdClicked();
        }
    }
    
    @Override
    public final void onAdClosed(final View view) {
    }
    
    @Override
    public final void onAdFailed(final View view) {
        // The error code is empty, the message is fixed and the SDK's view argument is ignored.
        this.outer.this$0.notifyATLoadFail("", "Amazon callback onAdFailed()");
    }
    
    @Override
    public final void onAdLeftApplication(final View view) {
    }
    
    @Override
    public final void onAdLoaded(final View adView) {
        // A null view counts as a load failure and is reported before any sizing, storing or bid.
        if (adView == null) {
            this.outer.this$0.notifyATLoadFail("", "Amazon view is null");
            return;
        }
        // Width and height come from the adapter's d and e fields, each passed through
        // ATSDKUtils.dip2px with val$a.
        adView.setLayoutParams(new FrameLayout.LayoutParams(ATSDKUtils.dip2px(this.outer.val$a, this.outer.this$0.d), ATSDKUtils.dip2px(this.outer.val$a, this.outer.this$0.e)));
        this.outer.this$0.h = adView;
        // Price 0.0 in USD is fixed, and a new random UUID gives each load its own token.
        final ATBiddingResult success = ATBiddingResult.success(0.0, UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.USD);
        success.setExtra(this.extra);
        // No bid is reported when no bidding listener is attached, though the view has already
        // been stored.
        if (((ATBaseAdInternalAdapter)this.outer.this$0).mBiddingListener != null) {
            ((ATBaseAdInternalAdapter)this.outer.this$0).mBiddingListener.onC2SBiddingResultWithCache(success, null);
        }
    }
    
    @Override
    public final void onAdOpen(final View view) {
    }
    
    @Override
    public final void onImpressionFired(final View view) {
        if (AmazonATBannerAdapter.c(this.outer.this$0) != null) {
            AmazonATBannerAdapter.d(this.outer.this$0).onBannerAdShow();
        }
    }
}
