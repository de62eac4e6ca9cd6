/*
 * Defers one call into the rendering library as a runnable. The constructor stores an opcode with
 * a target and an argument, and onRun later casts both to the types that opcode expects and passes
 * them to a static helper. The casts happen only when it runs, so a mismatched pair fails then
 * rather than at construction.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.AdPhaseParams;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.rendering.view.WatermarkView;
import io.bidmachine.util.Executable;

public final class DispatchRunnable implements io.bidmachine.rendering.internal.n {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onRun() {
        // Opcodes 0 to 7 each select a fixed helper; any other value, including the 8 set by the
        // second constructor, reaches the default branch.
        switch (this.opcode) {
            case 0:
                AdView.m((io.bidmachine.rendering.internal.controller.e) this.target, (AdView) this.argument);
                return;
            case 1:
                FullScreenAd.n((FullScreenAd) this.target, (PrivacySheetParams) this.argument);
                return;
            case 2:
                FullScreenAd.r((FullScreenAd) this.target, (BrokenCreativeEvent) this.argument);
                return;
            case 3:
                UiUtils.b((Executable) this.target, this.argument);
                return;
            case 4:
                WatermarkView.b((WatermarkView) this.target, (Drawable) this.argument);
                return;
            case 5:
                io.bidmachine.rendering.internal.adform.video.a.c((io.bidmachine.rendering.internal.adform.video.a) this.target, (ViewGroup) this.argument);
                return;
            case 6:
                io.bidmachine.rendering.internal.adform.html.a.n((io.bidmachine.rendering.internal.adform.html.a) this.target, (ViewGroup) this.argument);
                return;
            case 7:
                io.bidmachine.rendering.internal.controller.b.m((io.bidmachine.rendering.internal.controller.b) this.target, (AdPhaseParams) this.argument);
                return;
            default:
                // Here argument is passed first and target second, the reverse of every other
                // branch.
                io.bidmachine.rendering.internal.controller.b.o((io.bidmachine.rendering.internal.controller.b) this.argument, (io.bidmachine.rendering.internal.controller.e) this.target);
        }
    }

    /**
     * Parameter order mirrors the default branch of onRun: the b instance goes into argument and
     * the e instance into target, with opcode 8 selecting that branch.
     */
    public DispatchRunnable(io.bidmachine.rendering.internal.controller.b argument, io.bidmachine.rendering.internal.controller.e target) {
        this.opcode = 8;
        this.argument = argument;
        this.target = target;
    }
}
