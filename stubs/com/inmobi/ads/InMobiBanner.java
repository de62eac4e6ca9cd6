// Stand-in for InMobi's com.inmobi.ads.InMobiBanner (InMobi SDK, not served here): an empty
// banner. load answers onAdLoadSucceeded (or onAdLoadFailed with no fill when
// standin.AdStandIn.fill is off) on the main thread.
package com.inmobi.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

import standin.AdStandIn;

public class InMobiBanner extends RelativeLayout {
    private final long placementId;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        AdStandIn.post(() -> {
            BannerAdEventListener l = listener;
            if (destroyed || l == null) return;
            if (AdStandIn.fill) {
                l.onAdLoadSucceeded(this, new AdMetaInfo());
            } else {
                l.onAdLoadFailed(this, new InMobiAdRequestStatus("No Fill"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
