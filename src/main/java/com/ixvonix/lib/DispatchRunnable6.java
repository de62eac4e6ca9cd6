/*
 * Runnable that performs one of three deferred jobs picked by kind, with owner, key, value and
 * holder reinterpreted for each kind. Kind 0, built by the four-argument constructor, sets the
 * pivot of the view in value from the ResolvableEntity's pivotX and pivotY, resolved against that
 * view's width and height. Kind 1 evicts a cached ad. Any other kind registers a push token.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.Serializable;

public final class DispatchRunnable6
        implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;
    public final Object holder;

    public DispatchRunnable6(View view, View view2, ResolvableEntity resolvableEntity, NodeContext nodeContext) {
        this.kind = 0;
        this.key = view;
        this.value = view2;
        this.holder = resolvableEntity;
        this.owner = nodeContext;
    }

    /**
     * Mind the argument order: the Serializable becomes holder, while the next three fill owner,
     * key and value.
     */
    public DispatchRunnable6(int kind, Serializable serializable, Object object, Object object2, Object object3) {
        this.kind = kind;
        this.owner = object;
        this.key = object2;
        this.value = object3;
        this.holder = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                String token = (String)this.value;
                Context context = (Context)this.key;
                EventLogger.logEvent("push", "push_reg_fcm_id", null, "tech");
                try {
                    // An empty or null token skips the request entirely, since TextUtils.isEmpty
                    // treats null as empty.
                    if (!TextUtils.isEmpty(token)) {
                        PushRegistrationTask.handleResponse((PushRegistrationTask)this.owner, PushRegistrationTask.buildRequest(context, token), (String)this.holder);
                    }
                    return;
                }
                catch (Exception exception) {
                    EventLogger.logEvent("push", "push_reg_fcm_id_fail", null, "tech");
                    exception.printStackTrace();
                    return;
                }
            }
            case 1: {
                Object object = AdCache2.LOCK;
                // Only the removal from loadingAdxViews runs under AdCache2.LOCK; the destroy
                // calls and map removal below run outside it.
                synchronized (object) {
                    ((AdCache2)this.owner).loadingAdxViews.remove((String)this.key);
                }
                object = this.value;
                // Native ads and ad-manager views are destroyed and then evicted; rewarded and
                // interstitial ads are only evicted; any other type stays in the map.
                if (object instanceof NativeAd) {
                    ((NativeAd)object).destroy();
                    ((ExpiringMap)this.holder).remove((String)this.key);
                } else if (!(object instanceof RewardedAd) && !(object instanceof InterstitialAd)) {
                    if (object instanceof AdManagerAdView) {
                        ((AdManagerAdView)object).destroy();
                        ((ExpiringMap)this.holder).remove((String)this.key);
                    }
                } else {
                    ((ExpiringMap)this.holder).remove((String)this.key);
                }
                Handler handler = AdCache2.handler;
                // The follow-up DelayRunnable, built with 13, is posted only once AdCache2.handler
                // is set.
                if (handler != null) {
                    handler.post(new DelayRunnable(this, 13));
                }
                return;
            }
            case 0: 
        }
        View view = (View)this.value;
        // Each axis resolves its own pivot against the view's current size on that axis.
        view.setPivotX(UrlUtils.resolvePivot(view, view.getWidth(), ((ResolvableEntity)this.holder).pivotX, (NodeContext)this.owner));
        view.setPivotY(UrlUtils.resolvePivot(view, view.getHeight(), ((ResolvableEntity)this.holder).pivotY, (NodeContext)this.owner));
    }
}
