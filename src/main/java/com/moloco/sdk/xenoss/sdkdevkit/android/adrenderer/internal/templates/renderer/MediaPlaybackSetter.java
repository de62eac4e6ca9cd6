/*
 * Coroutine body that sets whether media in an AdWebView needs a user gesture to play, chosen from
 * the ordinal of a HandlerType. invoke ignores its scope argument and runs a fresh copy built from
 * the same web view and handler type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.webkit.WebSettings;

import kotlin.coroutines.Continuation;
import com.ixvonix.lib.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.HandlerType;

public final class MediaPlaybackSetter extends SuspendLambda implements Function22 {
    public final HandlerType handlerType;
    public final AdWebView webView;

    public MediaPlaybackSetter(AdWebView adWebView, HandlerType handlerType, Continuation continuation) {
        super(2, continuation);
        this.webView = adWebView;
        this.handlerType = handlerType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaPlaybackSetter(this.webView, this.handlerType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaPlaybackSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        // The fallback branch reads the settings again and writes back the value already set,
        // leaving it unchanged.
        WebSettings settings = this.webView.getSettings();
        // The mapping uses the ordinal, not the constant, so it depends on declaration order in
        // HandlerType: reordering that enum changes which type turns on playback without a
        // gesture.
        int ordinal = this.handlerType.ordinal();
        // The first type allows playback without a gesture, the second requires one; others keep the current setting.
        settings.setMediaPlaybackRequiresUserGesture(ordinal != 0 ? ordinal != 1 ? this.webView.getSettings().getMediaPlaybackRequiresUserGesture() : true : false);
        return Unit.INSTANCE;
    }
}
