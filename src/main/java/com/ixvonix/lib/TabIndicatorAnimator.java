/*
 * Animates a TabLayout selection indicator between the tab views at the two ends of a move. Only
 * the drawable's left and right bounds and its alpha change; top and bottom are kept from its
 * current bounds.
 */
package com.ixvonix.lib;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends TabIndicatorBase {
	/**
	 * 0 picks the stretching slide; any other value picks the fade.
	 */
	public final int mode;

	public TabIndicatorAnimator(int i) {
		super(22);
		this.mode = i;
	}

	@Override
	public final void interpolate(TabLayout layout, View startView, View endView, float fraction, Drawable drawable) {
		switch (mode) {
			case 0:
				{
					RectF startRect = TabIndicatorBase.indicatorRect(layout, startView);
					RectF endRect = TabIndicatorBase.indicatorRect(layout, endView);
					float leftFraction;
					float rightFraction;
					// The edge on the side of travel follows sin and the trailing edge follows 1 -
					// cos. The bar stretches, then catches up. At fraction 0.5, the angle is pi/4:
					// the leading edge is about 0.707 of the way and the trailing edge about
					// 0.293.
					if (startRect.left < endRect.left) {
						double angle = fraction * 3.141592653589793 / 2.0;
						leftFraction = (float) (1.0 - Math.cos(angle));
						rightFraction = (float) Math.sin(angle);
					} else {
						double angle = fraction * 3.141592653589793 / 2.0;
						leftFraction = (float) Math.sin(angle);
						rightFraction = (float) (1.0 - Math.cos(angle));
					}
					drawable.setBounds(AnimationMath.lerp(leftFraction, (int) startRect.left, (int) endRect.left), drawable.getBounds().top,
							AnimationMath.lerp(rightFraction, (int) startRect.right, (int) endRect.right), drawable.getBounds().bottom);
					return;
				}
			default:
				{
					// Below fraction 0.5 the indicator stays on the start tab and fades out. From
					// 0.5 it jumps to the end tab and fades in. The alpha is scaled to 0..255 and
					// truncated by the int cast.
					RectF rect = TabIndicatorBase.indicatorRect(layout, !(fraction < 0.5F) ? endView : startView);
					float alpha = fraction < 0.5F ? AnimationMath.lerpInRange(1.0F, 0.0F, 0.0F, 0.5F, fraction) : AnimationMath.lerpInRange(0.0F, 1.0F, 0.5F, 1.0F, fraction);
					drawable.setBounds((int) rect.left, drawable.getBounds().top, (int) rect.right,
							drawable.getBounds().bottom);
					drawable.setAlpha((int) (alpha * 255.0F));
					return;
				}
		}
	}
}
