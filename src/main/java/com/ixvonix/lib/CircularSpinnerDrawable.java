/*
 * Picks a decoder based on a type string, reads the JSON into it, and writes it back out. Parsing
 * takes a string from the JSON and looks it up in the context's registered elements. If a template
 * matches, the template's own kind replaces the string, and its value becomes the base for the
 * parse. Each kind's parser is fetched from the shared component holder. Serializing dispatches
 * the other way: the wrapper's class picks the parser that turns its inner value into a
 * JSONObject.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class CircularSpinnerDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
	public final Path spokePath;
	public final ValueAnimator animator;
	public int lastWidth = 0;
	public int lastHeight = 0;
	public int rotationAngle = 0;

	public CircularSpinnerDrawable() {
		spokePath = new Path();
		animator = ValueAnimator.ofInt(30, 3600);
		animator.setDuration(10_000);
		animator.setInterpolator(null);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		int width = bounds.width();
		int height = bounds.height();
		float radius = Math.max(1F, ((float) width) / 22F);
		float left;
		float bottom;

        if (lastWidth != width || lastHeight != height) {
			Path spokePath = this.spokePath;
			spokePath.reset();
			left = width - radius;
			bottom = height / 2F;
			spokePath.addCircle(left, bottom, radius, Path.Direction.CW); // right
			float right = left;
			left = width - 5F * radius;
			spokePath.addRect(left, bottom - radius, right, bottom + radius, Path.Direction.CW); // center
			spokePath.addCircle(left, bottom, radius, Path.Direction.CW); // left
			lastWidth = width;
			lastHeight = height;
		}
		canvas.save();
		canvas.rotate((float) rotationAngle, width / 2F, height / 2F);
		for (int i = 0; i < 12; i++) {
			Paint paint = this.paint;
			paint.setAlpha((i + 5) * 17);
			canvas.rotate(30F, width / 2F, height / 2F);
			canvas.drawPath(spokePath, paint);
		}
		canvas.restore();
	}

	@Override
	public boolean isRunning() {
		return animator.isRunning();
	}

	@Override
	public void start() {
		ValueAnimator animator = this.animator;
		if (!animator.isRunning()) {
			animator.addUpdateListener(this);
			animator.start();
		}
	}

	@Override
	public void stop() {
		ValueAnimator animator = this.animator;
		if (animator.isRunning()) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		rotationAngle = (int) animation.getAnimatedValue() / 30 * 30;
		invalidateSelf();
	}
}
