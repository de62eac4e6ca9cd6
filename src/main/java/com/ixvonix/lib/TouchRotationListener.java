/*
 * onTouch feeds each event to a GestureDetector that calls back into this listener. onDown records
 * the start point. onScroll turns each move into yaw and pitch offsets and writes rotation
 * matrices into the renderer under its lock. onSingleTapUp forwards a tap as a click on the
 * renderer's view. The orientation callback stores the angle that onScroll uses to rotate drags.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touch drags into pitch and yaw offsets for the renderer and follows
 * orientation changes so that drags stay aligned with the device roll.
 */
public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener,
        OrientationListener {

    public final SceneRenderer renderer;
    public final GestureDetector gestureDetector;
    public final float sensitivity;

    // Most recently known touch position.
    public final PointF lastTouchPoint = new PointF();
    // Accumulated touch rotation, in degrees.
    public final PointF rotationOffset = new PointF();
    // Most recently known orientation angle, written by orientation callbacks.
    public volatile float orientationAngle;

    public TouchRotationListener(Context context, SceneRenderer renderer) {
        this.renderer = renderer;
        // Divides pixels by 25 to get degrees, so a 100-pixel drag moves the offset by 4 degrees.
        this.sensitivity = 25F;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi until the first orientation callback replaces it.
        this.orientationAngle = (float) Math.PI;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        lastTouchPoint.set(event.getX(), event.getY());
        // Returning true lets onTouch report the down event as handled, so the view keeps
        // receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onOrientationChange(float[] matrix, float aInPlaneWorldAngle) {
        // Stored negated; onScroll reads it as the angle by which each drag is rotated.
        orientationAngle = -aInPlaneWorldAngle;
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent sourceEvent, float distanceX, float distanceY) {
        // Deltas are measured against lastTouchPoint, not taken from the detector's distance
        // arguments.
        float dx = (sourceEvent.getX() - lastTouchPoint.x) / sensitivity;
        float dy = (sourceEvent.getY() - lastTouchPoint.y) / sensitivity;
        lastTouchPoint.set(sourceEvent.getX(), sourceEvent.getY());

        // Rotate the drag by the current orientation angle.
        float fA = orientationAngle;
        float cos = (float) Math.cos(fA);
        float sin = (float) Math.sin(fA);

        // Rotates (dx, dy) by the angle. At 0, x loses dx and y gains dy; at pi/2, x gains dy and
        // y gains dx.
        rotationOffset.x -= cos * dx - sin * dy;

        rotationOffset.y += cos * dy + sin * dx;
        // Pitch is clamped to [-45, 45] degrees, so 50 becomes 45; the yaw offset in x is not
        // bounded.
        rotationOffset.y = Math.max(-45.0F,
                Math.min(45.0F,
                        rotationOffset.y));

        // The pitch and both matrices are written under the renderer's monitor, so code
        // synchronized on it never sees them half-updated.
        synchronized (renderer) {
            renderer.touchPitch = rotationOffset.y;
            float pitch = -renderer.touchPitch;
            float axisX = (float) Math.cos(renderer.deviceRoll);
            float axisY = (float) Math.sin(renderer.deviceRoll);
            // The pitch axis lies in the x-y plane at angle deviceRoll (radians); setRotateM takes
            // its rotation angle in degrees.
            Matrix.setRotateM(renderer.pitchMatrix, 0, pitch, axisX, axisY, 0.0F);
            // Yaw turns about the y axis by the negated x offset.
            Matrix.setRotateM(renderer.yawMatrix, 0, -rotationOffset.x, 0.0F, 1.0F, 0.0F);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return renderer.view.performClick();
    }

    @Override
    public boolean onTouch(View unused, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
