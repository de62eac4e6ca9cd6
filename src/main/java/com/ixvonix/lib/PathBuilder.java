/*
 * Replays path commands from a table into a list of PathSegment objects, one per vertex; each
 * records its point and its incoming direction as a delta. moveTo starts a contour and remembers
 * its first index, and each drawing command finishes the current segment and opens a new one.
 * After close, the next moveTo or the end of the constructor merges the contour's first segment
 * into current and puts current in its place. Commands must begin with moveTo, since the others
 * read current.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class PathBuilder implements PathConsumer {

    public float startX;
    public float startY;
    public final ArrayList segments = new ArrayList();
    public PathSegment current = null;

    public boolean hasPendingCurve = false;

    public boolean notInArc = true;

    public int contourStart = -1;
    public boolean needsClose;

    public PathBuilder(ImageRequestBuilder requestBuilder, HuffmanTable huffmanTable) {
        // With no table, nothing is replayed and segments stays empty.
        if (huffmanTable == null) return;
        huffmanTable.replay(this);
        // Same join as in moveTo, for a contour that was closed just before the input ended.
        if (needsClose) {
            // zip back to contour start
            current.merge((PathSegment) this.segments.get(contourStart));
            segments.set(contourStart, current);
            needsClose = false;
        }
        if (this.current != null) {
            this.segments.add(current);
        }
    }

    @Override
    public void arcTo(float xAxisRotation, float yAxisRotation, float sweepAngle, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        // While notInArc is false, cubicTo finishes the current segment only for the first cubic
        // after this call; later cubics just replace current without adding a segment.
        this.hasPendingCurve = true;
        this.notInArc = false;
        ImageRequestBuilder.appendArc(
                current.x, current.y, xAxisRotation, yAxisRotation, sweepAngle, largeArcFlag, sweepFlag, x, y, this);
        this.notInArc = true;
        needsClose = false;
    }

    /**
     * Draws a line back to the contour start, which adds the current segment, and marks that the
     * contour must be joined on the next moveTo or at the end.
     */
    @Override
    public void close() {
        lineTo(startX, startY);
        needsClose = true;
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        if (notInArc || this.hasPendingCurve) {
            current.addPoint(x1, y1);
            segments.add(this.current);
            this.hasPendingCurve = false;
        }
        // The new segment sits at the end point, and its direction is the last control-to-end
        // delta; for example, control (2,0) and end (5,0) give direction (3,0).
        current = new PathSegment(x3, y3, x3 - x2, y3 - y2);
        needsClose = false;
    }

    @Override
    public void lineTo(float x, float y) {
        current.addPoint(x, y);
        segments.add(this.current);
        // On the right-hand side, current is still the finished segment, so the delta runs from
        // its point; for example, moving from (1,1) to (4,5) gives direction (3,4).
        current = new PathSegment(x, y, x - current.x, y - current.y);
        needsClose = false;
    }

    @Override
    public void moveTo(float x, float y) {
        // needsClose means the last command was close, so current is the segment that close's
        // lineTo left at the contour start.
        if (needsClose) {
            // zip back to contour start
            current.merge((PathSegment) this.segments.get(contourStart));
            segments.set(contourStart, current);
            needsClose = false;
        }
        if (this.current != null) {
            this.segments.add(this.current);
        }
        this.startX = x;
        this.startY = y;
        current = new PathSegment(x, y, 0, 0);
        // contourStart is the index that the new current segment takes when the next drawing
        // command adds it.
        contourStart = segments.size();
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        // Uses the control-to-end delta as the new direction, the same way cubicTo does.
        current.addPoint(x1, y1);
        segments.add(this.current);
        current = new PathSegment(x2, y2,
                x2 - x1, y2 - y1);
        needsClose = false;
    }
}
