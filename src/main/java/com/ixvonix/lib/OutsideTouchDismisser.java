/*
 * Acts as a touch listener that tells touches on the anchor view apart from touches elsewhere, and
 * can dismiss the dialog when the touch is outside.
 */
package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class OutsideTouchDismisser implements View.OnTouchListener {
	public final DismissibleDialog dialog;
	public final View anchor;
	public final boolean consumeOutsideTouch;
	public final boolean dismissOnOutside;
	/**
	 * This Rect is reused on every touch, so no new one is allocated per event. It is only safe
	 * while touches arrive on one thread.
	 */
	public final Rect hitRect = new Rect();

	public OutsideTouchDismisser(
			DismissibleDialog dialog,
			View anchor,
			boolean consumeOutsideTouch,
			boolean dismissOnOutside) {
		this.dialog = dialog;
		this.anchor = anchor;
		this.consumeOutsideTouch = consumeOutsideTouch;
		this.dismissOnOutside = dismissOnOutside;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		Rect hitRect = this.hitRect;
		// getHitRect gives the anchor's bounds in its parent's coordinates. The test below
		// therefore only holds when the event coordinates are in that same space.
		anchor.getHitRect(hitRect);
		// checking if the touch was inside or outside the anchor view
		if (hitRect.contains((int) event.getX(), (int) event.getY())) {
			// we were inside
			return false;
		} else {
			// we were outside
			if (dismissOnOutside) {
				dialog.dismiss();
			}
			// Returning true stops the outside touch from going any further. Returning false lets
			// it pass on even when the dialog was just dismissed.
			return consumeOutsideTouch;
		}
	}
}
