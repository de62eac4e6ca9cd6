/*
 * Draws a background behind a span of text on a canvas. It builds a RewardDialog from the view's
 * display metrics, the outline and fill values, the canvas and the resolver, then calls its draw
 * with corner radii and a rectangle. The mode is fixed at construction and picks the shape: 0
 * handles a span over several lines, and any other value handles a span on one line. Both
 * constructor branches perform the same null checks and assignments.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.text.Layout;
import android.util.DisplayMetrics;

public final class BackgroundSpan extends SpanBase {

    public final ViewRef view;
    public final NodeContext resolver;
    public final int mode;

    public BackgroundSpan(ViewRef viewRef, NodeContext nodeContext, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                NullChecks.checkParameter(viewRef, "view");
                NullChecks.checkParameter(nodeContext, "resolver");
                this.view = viewRef;
                this.resolver = nodeContext;
                break;
            default:
                NullChecks.checkParameter(viewRef, "view");
                NullChecks.checkParameter(nodeContext, "resolver");
                this.view = viewRef;
                this.resolver = nodeContext;
                break;
        }
    }

    /**
     * lineStart and vStart are the first and last line indices of the span. left is the x where
     * the span starts on the first line, and right is the x where it ends on the last line.
     */
    @Override
    public final void drawBackground(
            Canvas canvas, Layout layout, int lineStart, int vStart, int left, int right, OutlineValue backgroundColor,
            FillValue previewGravity) {
        float[] radii;
        float[] radii2;
        switch (mode) {
            case 0: {
                NullChecks.checkParameter(canvas, "canvas");
                // Direction -1 is right-to-left in Layout. In that case the first line's rectangle
                // runs from left to the line's left edge, and the last line's runs from its right
                // edge to right, instead of the reverse.
                int paragraphDirection = layout.getParagraphDirection(lineStart);
                int startLineEnd = (int) (paragraphDirection == -1 ? layout.getLineLeft(lineStart) : layout.getLineRight(lineStart));
                int lineBottom = SpanBase.getLineBottom(layout, lineStart);
                int lineTop = SpanBase.getLineTop(layout, lineStart);
                DisplayMetrics metrics = this.view.getResources().getDisplayMetrics();
                NullChecks.checkValue(metrics, "view.resources.displayMetrics");
                NodeContext nodesArray = this.resolver;
                RewardDialog object = new RewardDialog(metrics, backgroundColor, previewGravity, canvas, nodesArray);
                // The first line keeps entries 0, 1, 6 and 7 of the helper's radii and zeroes
                // entries 2 to 5. If the helper has no radii, all eight entries stay 0.
                radii = new float[8];
                radii2 = (float[]) object.radii;
                if (radii2 != null) {
                    radii[0] = radii2[0];
                    radii[1] = radii2[1];
                    radii[2] = 0.0F;
                    radii[3] = 0.0F;
                    radii[4] = 0.0F;
                    radii[5] = 0.0F;
                    radii[6] = radii2[6];
                    radii[7] = radii2[7];
                }
                object.draw(radii, (float) left, (float) lineTop, (float) startLineEnd, (float) lineBottom);
                // Lines strictly between the first and last each get a rectangle spanning that
                // line's left to right extent, with all-zero radii. When vStart is lineStart + 1,
                // the loop body never runs.
                for (int line = lineStart + 1; line < vStart; ++line) {
                    int innerTop = SpanBase.getLineTop(layout, line);
                    int innerBottom = SpanBase.getLineBottom(layout, line);
                    float innerLeft = (int) layout.getLineLeft(line);
                    float innerRight = (int) layout.getLineRight(line);
                    object.draw(new float[8], innerLeft, (float) innerTop, innerRight, (float) innerBottom);
                }
                int endLineStart = (int) (paragraphDirection == -1 ? layout.getLineRight(vStart) : layout.getLineLeft(vStart));
                int endBottom = SpanBase.getLineBottom(layout, vStart);
                int endTop = SpanBase.getLineTop(layout, vStart);
                // The last line gets the complementary entries: 2 to 5 are kept, and 0, 1, 6 and 7
                // are zeroed.
                radii = new float[8];
                if (radii2 != null) {
                    radii[0] = 0.0F;
                    radii[1] = 0.0F;
                    radii[2] = radii2[2];
                    radii[3] = radii2[3];
                    radii[4] = radii2[4];
                    radii[5] = radii2[5];
                    radii[6] = 0.0F;
                    radii[7] = 0.0F;
                }
                object.draw(radii, (float) endLineStart, (float) endTop, (float) right, (float) endBottom);
                break;
            }

            default: {
                NullChecks.checkParameter(canvas, "canvas");
                int lineTop = SpanBase.getLineTop(layout, lineStart);
                int lineBottom = SpanBase.getLineBottom(layout, lineStart);
                // left and right may arrive in either order. For example, with left 120 and right
                // 40 the rectangle spans x 40 to 120 between the line's top and bottom.
                int startX = Math.min(left, right);
                int endX = Math.max(left, right);
                DisplayMetrics metrics = this.view.getResources().getDisplayMetrics();
                NullChecks.checkValue(metrics, "view.resources.displayMetrics");
                NodeContext nodesArray = this.resolver;
                RewardDialog object = new RewardDialog(metrics, backgroundColor, previewGravity, canvas, nodesArray);
                // The single-line case passes the helper's radii unchanged, with no corners
                // zeroed.
                object.draw((float[]) object.radii, (float) startX, (float) lineTop, (float) endX, (float) lineBottom);
                break;
            }
        }
    }
}
