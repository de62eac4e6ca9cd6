/*
 * WebView that hosts ad creative content, set up in its constructor for scripts, DOM storage,
 * media that plays without a tap and a transparent background. Page events go through an
 * AdWebViewClient built from the first event handler and the metrics recorder, and the two error
 * flows this view exposes are that client's own flows. A coroutine scope made at construction
 * lives until the view is detached from its window, and destroy takes the view out of any
 * ViewGroup parent before tearing it down.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.ConstraintsState;
import com.ixvonix.lib.Constants2;
import kotlinx.coroutines.CoroutineScope;
import com.ixvonix.lib.DefaultDispatcher2;
import com.ixvonix.lib.DispatcherHolder;
import com.ixvonix.lib.EmptyArray;
import com.ixvonix.lib.ErrorFlow;
import com.ixvonix.lib.ReadOnlyFlow;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.Orientation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.EventHandler;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;

public final class AdWebView extends WebView {
    /**
     * Holds the second handler passed to the constructor; the first one goes only to the web
     * client.
     */
    public final EventHandler eventHandler;
    public final MetricsRecorder recorder;
    public final AdWebViewClient webClient;
    /**
     * Cancelled in onDetachedFromWindow, so work launched in it stops when the view leaves the
     * window even if destroy is never called.
     */
    public final CoroutineScope scope;
    public final ConstraintsState orientation;
    public final ErrorFlow unrecoverableError;
    public final ErrorFlow errors;

    public AdWebView(Context context, EventHandler eventHandler, EventHandler eventHandler2, MetricsRecorder metricsRecorder) {
        super(context);
        this.eventHandler = eventHandler2;
        this.recorder = metricsRecorder;
        this.webClient = new AdWebViewClient(eventHandler, metricsRecorder);
        DefaultDispatcher2 defaultDispatcher = Constants2.defaultDispatcher;
        this.scope = EmptyArray.createScope(DispatcherHolder.dispatcher);
        Orientation defaultOrientation = Orientation.Portrait;
        // Starts from a fresh OrientationState and is exposed read-only through getOrientation.
        this.orientation = AppUtils.wrapNullable(new OrientationState());
        setWebViewClient(this.webClient);
        setScrollBarStyle(0);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        setSaveEnabled(false);
        settings.setDomStorageEnabled(true);
        // MediaPlaybackSetter can later change this setting per handler type.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        setBackgroundColor(0);
        // Reuses the client's flows instead of making new ones, so errors the client reports reach
        // subscribers of this view directly.
        this.unrecoverableError = this.webClient.unrecoverableError;
        this.errors = this.webClient.errors;
    }

    @Override
    public final void destroy() {
        ViewParent parent = getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // A parent that is not a ViewGroup is left alone; removal comes before super.destroy so
        // the view is out of the hierarchy when it is destroyed.
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }

    @NotNull
    public final ReadOnlyFlow getOrientation$moloco_sdk_release() {
        return this.orientation;
    }

    @NotNull
    public final ReadOnlyFlow getUnrecoverableError() {
        return this.unrecoverableError;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EmptyArray.cancel(this.scope, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch("com.moloco", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(i, i2);
        }
    }
}
