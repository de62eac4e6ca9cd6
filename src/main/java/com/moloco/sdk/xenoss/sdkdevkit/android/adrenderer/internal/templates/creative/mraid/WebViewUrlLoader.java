/*
 * Coroutine body that runs a piece of script text in the bridge's WebView by loading it as a
 * javascript: URL through MolocoAdsNetworkBridge.webviewLoadUrl. The scope argument given to
 * invoke is ignored, and create copies only the bridge and the text, so every run loads the same
 * string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import kotlin.coroutines.Continuation;
import com.ixvonix.lib.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.WebBridge;
import com.safedk.android.internal.partials.MolocoAdsNetworkBridge;

public final class WebViewUrlLoader extends SuspendLambda implements Function22 {
    public final WebBridge bridge;

    /**
     * Holds script text, not an address: it is prefixed with javascript: before loading, so for
     * example alert(1) is loaded as javascript:alert(1).
     */
    public final String url;

    public WebViewUrlLoader(WebBridge webBridge, String str, Continuation continuation) {
        super(2, continuation);
        this.bridge = webBridge;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewUrlLoader(this.bridge, this.url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewUrlLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        MolocoAdsNetworkBridge.webviewLoadUrl(this.bridge.webView, "javascript:" + this.url);
        return Unit.INSTANCE;
    }
}
