/*
 * Compose lambda that renders the VAST video ad. It takes the controller from the stored
 * VideoAdState and builds a mute button, a playback control and event handlers. It passes all of
 * these, with the stored modifier and layout, to VastRenderer.adView. Its fields come from
 * ContentWrapper and stay fixed for each instance.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.moloco.sdk.Drawables;
import com.moloco.sdk.internal.publisher.nativead.NativeAdEventListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.AdEventHandlers;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlaybackControlContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlaybackControlDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderer;

public final class VastVideoContent implements Function2 {

    public final VideoAdState adState;
    public final NativeAdEventListener listener;
    public final Modifier modifier;
    public final com.facebook.b nativeLayout;

    public VastVideoContent(VideoAdState adState, NativeAdEventListener listener, Modifier modifier, com.facebook.b nativeLayout) {
        this.adState = adState;
        this.listener = listener;
        this.modifier = modifier;
        this.nativeLayout = nativeLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2;
        composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Builds the view unless the low two flag bits equal 2 and composer2.c() is true, in which
        // case composer2.i() runs instead.
        if (((intValue & 3) != 2) || !composer2.c()) {
            AdController controller = adState.controller;
            long background = Color.b;
            // The one listener fills all three AdEventHandlers slots, so its type must fit each of
            // those parameters.
            AdEventHandlers handlers = new AdEventHandlers(this.listener, this.listener, this.listener);
            composer2.C(-1062465295);
            long tint = Color.d;
            // The mute button uses the volume-off and volume-up drawables, the Color.d tint and
            // Alignment.Companion.a.
            ComposableLambdaImpl muteButton = VastRenderer.muteButton(0L, 0L, 0L, Alignment.Companion.a, null, tint,
                    PainterResources_androidKt.a(Drawables.moloco_twotone_volume_off_24, composer2),
                    PainterResources_androidKt.a(Drawables.moloco_twotone_volume_up_24, composer2), composer2, 559);
            composer2.L();
            // Every video reuses the one PlaybackControlButton lambda through
            // PlaybackControlHolder, wrapped here in PlaybackControlContent under a fixed key.
            ComposableLambdaImpl playbackControl = PlaybackControlHolder.playbackControlLambda;
            int defaultFlags = PlaybackControlDefaults.flags;
            composer2.C(718660168);
            ComposableLambdaImpl playbackControlContent = ComposableLambdaKt.b(composer2, 1901828083, new PlaybackControlContent(playbackControl));
            composer2.L();
            // adView receives the controller, the stored modifier, the Color.b background, the
            // mute button, the handlers, the playback content and the native layout.
            VastRenderer.adView(controller, this.modifier, background, muteButton, null, null, null, handlers, null, null, playbackControlContent, this.nativeLayout, composer2, 102457728, 512);
        } else {
            composer2.i();
        }
        return Unit.INSTANCE;
    }
}
