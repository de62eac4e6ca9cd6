/*
 * Pairs one boolean with one untyped target object and serves as any of four callbacks: a lazy
 * value, a task success listener, an advertising-id listener and a user-agent listener. Each
 * callback casts target to the type it needs and hands it, together with flag, to a static helper.
 * The target given at construction must therefore match the role the instance is registered for,
 * or the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pubmatic.sdk.common.OpenWrapSDKInitializer;
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl;
import com.pubmatic.sdk.common.cache.POBCacheManager;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

import net.pubnative.lite.sdk.UserDataManager;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class SdkCallbacks implements LazyValue, OnSuccessListener<Void>, HyBidAdvertisingId.Listener, POBCacheManager.UserAgentListener {

    public final boolean flag;
    public final Object target;

    /**
     * Both constructors fill the same two fields; only the parameter order differs.
     */
    public SdkCallbacks(Object object, boolean flag) {
        this.target = object;
        this.flag = flag;
    }

    public SdkCallbacks(boolean flag, Object object) {
        this.flag = flag;
        this.target = object;
    }

    @Override
    public Object get() {
        boolean withConsent = flag;

        // Here target must be a String, passed to the helper together with flag.
        return BidMachine.j((String) target, withConsent);
    }

    @Override
    public void onHyBidAdvertisingIdFinish(String Id, Boolean limitAdTracking) {
        boolean withConsent = flag;
        UserDataManager userDataManager = (UserDataManager) target;

        UserDataManager.a(userDataManager, withConsent, Id, limitAdTracking);
    }

    @Override
    public void onSuccess(Void unused) {
        boolean proxyRetentionEnabled = flag;
        Context context = (Context) target;
        // Stores flag under the key proxy_retention in the preferences obtained for this context.
        TaskItemHandler.T(context).edit().putBoolean("proxy_retention", proxyRetentionEnabled).apply();
    }

    @Override
    public void onUserAgentReceived(String UserAgent) {
        boolean ccpaEnabled = flag;
        OpenWrapSDKInitializer.Listener listener = (OpenWrapSDKInitializer.Listener) target;

        // Here target must be an initializer listener; the received user agent and flag go to the
        // helper with it.
        OpenWrapSDKInitializerImpl.b(ccpaEnabled, listener, UserAgent);
    }
}
