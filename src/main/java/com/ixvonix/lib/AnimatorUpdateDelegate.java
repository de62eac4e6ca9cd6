/*
 * Forwards every animation frame, with the stored target and view, to one of two static handlers.
 * The mode fixed at construction picks the handler: 0 selects the first, and any other value
 * selects the second.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateDelegate implements ValueAnimator.AnimatorUpdateListener { public final int mode; public final com.inmobi.media.s7 target; public final View view; public AnimatorUpdateDelegate(com.inmobi.media.s7 target, View view, int mode) { this.mode = mode; this.target = target; this.view = view; } @Override public final void onAnimationUpdate(ValueAnimator animation) { switch (mode) { case 0: com.inmobi.media.N0.a(target, view, animation); break; default: com.inmobi.media.N0.b(target, view, animation); break; } } }
