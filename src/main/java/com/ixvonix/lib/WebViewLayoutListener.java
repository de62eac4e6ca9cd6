package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.J;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The MRAID web view's layout listener (SettingsCache's web-view role): each layout change cancels
 * the update still running and launches a new one in the cache's scope, so only the latest bounds
 * are kept.
 */
public final class WebViewLayoutListener implements View.OnLayoutChangeListener {
    public final SettingsCache cache;

    public WebViewLayoutListener(SettingsCache cache) {
        this.cache = cache;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Job job = (Job) cache.lock;
        if (job != null) {
            job.cancel(null);
        }
        cache.lock = Intrinsics.launch((CoroutineScope) cache.settingsFlow, null, null, new BoundsUpdate(cache, left, top, right, bottom, null), 3);
    }

    /**
     * Stores the bounds as the placement's current position, in pixels and in dp (the converter's
     * last two rects), and publishes the placement state again.
     */
    public static final class BoundsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SettingsCache cache;
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public BoundsUpdate(SettingsCache cache, int left, int top, int right, int bottom, Continuation continuation) {
            super(2, continuation);
            this.cache = cache;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public Continuation create(Object value, Continuation continuation) {
            return new BoundsUpdate(cache, left, top, right, bottom, continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((BoundsUpdate) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            SettingsCache converter = (SettingsCache) cache.ioHandler;
            Rect position = (Rect) converter.settingsState;
            position.set(left, top, right, bottom);
            converter.convertRect(position, (Rect) converter.readOnlyState);
            ((MutableStateFlow) cache.settingsState).setValue(new J(converter));
            return Unit.INSTANCE;
        }
    }
}
