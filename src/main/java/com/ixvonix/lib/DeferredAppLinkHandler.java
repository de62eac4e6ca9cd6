package com.ixvonix.lib;

import android.net.Uri;

import com.facebook.applinks.AppLinkData;

import kotlin.jvm.functions.Function1;

/**
 * Hands the target of a deferred Facebook app link (an install from an ad) to the callback that
 * records its channel and list key; nothing happens when there is no link.
 */
public final class DeferredAppLinkHandler implements AppLinkData.CompletionHandler {
    public final Function1 callback;

    public DeferredAppLinkHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        Uri targetUri = appLinkData != null ? appLinkData.getTargetUri() : null;
        if (targetUri != null) {
            callback.invoke(targetUri);
        }
    }
}
