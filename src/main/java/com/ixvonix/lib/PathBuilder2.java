/*
 * Plays one of two roles, depending on the constructor. Built from a HuffmanTable, it wraps a new
 * android Path, receives drawing commands through the PathSink methods and keeps the current point
 * in lastX and lastY. Built from a ContourPainter, it acts as a single-result callback:
 * onSubscribe stores the handle on the painter, and onSuccess asks the painter's host view to
 * redraw. Each method casts target to the type its role needs, so each method assumes target was
 * set by the matching constructor.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PointF;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicReference;

public final class PathBuilder2 implements PathSink, SingleEmitterCallback {
    public final Object target;
    public float lastX;
    public float lastY;

    public PathBuilder2(ContourPainter contourPainter, float x, float y, float unused) {
        this.target = contourPainter;
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void onSubscribe(DisposableHandle disposableHandle) {
        ((ContourPainter) this.target).loaderRef = (AtomicReference) disposableHandle;
    }

    @Override
    public void arcTo(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        // The arc starts at the current point. This builder is handed to the helper as its sink,
        // and once the helper returns the current point is moved to the arc's end.
        ArcPathHelper.appendArc(this.lastX, this.lastY, radiusX, radiusY, rotation, largeArc, sweep, x, y, this);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void close() {
        ((Path) this.target).close();
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        ((Path) this.target).cubicTo(x1, y1, x2, y2, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void lineTo(float x, float y) {
        ((Path) this.target).lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void moveTo(float x, float y) {
        ((Path) this.target).moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "t");
        new PointF(this.lastX, this.lastY);
        ContourPainter contourPainter = (ContourPainter) this.target;
        Reference reference = contourPainter.viewRef;
        // The host is reached through a Reference, so nothing is redrawn when the reference is
        // unset or has been cleared.
        if (reference != null) {
            PainterHost host = (PainterHost) reference.get();
            if (host != null) {
                host.view.invalidate();
            }
        }
    }

    @Override
    public void quadTo(float x1, float y1, float x, float y) {
        ((Path) this.target).quadTo(x1, y1, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    public PathBuilder2(HuffmanTable huffmanTable) {
        this.target = new Path();
        if (huffmanTable == null) {
            // A null table leaves an empty Path, with lastX and lastY still at their default of 0.
            return;
        }
        // Hands this builder to the table to draw into.
        huffmanTable.drawTo(this);
    }
}
