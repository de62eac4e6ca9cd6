package com.ixvonix.lib;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Turns the SVG path data of a section or an animation layer ("M10 10L20 10...") into a Path in
 * task pixels, through AndroidX's path data parser.
 */
public final class SvgPathParser {
    private SvgPathParser() {
    }

    /**
     * @param data   SVG path data
     * @param smooth when true, each contour is redrawn with quadratic curves through the midpoints
     *               of its segments, which rounds the corners of polygonal outlines
     * @return the path; empty when the data is empty
     * @throws RuntimeException when the data can't be parsed
     */
    public static Path parse(String data, boolean smooth) {
        if (data == null || data.trim().isEmpty()) {
            return new Path();
        }
        Path path = PathParser.createPathFromPathData(data);
        return smooth ? smooth(path) : path;
    }

    private static Path smooth(Path source) {
        // approximate() gives (fraction, x, y) triples; a contour starts where the fraction does
        // not grow.
        float[] points = source.approximate(0.5f);
        Path result = new Path();
        int start = 0;
        int count = points.length / 3;
        for (int i = 1; i <= count; i++) {
            boolean end = i == count || points[i * 3] <= points[(i - 1) * 3];
            if (end) {
                smoothContour(result, points, start, i);
                start = i;
            }
        }
        result.setFillType(source.getFillType());
        return result;
    }

    private static void smoothContour(Path out, float[] p, int from, int to) {
        int n = to - from;
        if (n < 3) {
            for (int i = from; i < to; i++) {
                if (i == from) out.moveTo(p[i * 3 + 1], p[i * 3 + 2]);
                else out.lineTo(p[i * 3 + 1], p[i * 3 + 2]);
            }
            return;
        }
        out.moveTo((p[from * 3 + 1] + p[(from + 1) * 3 + 1]) / 2, (p[from * 3 + 2] + p[(from + 1) * 3 + 2]) / 2);
        for (int k = 1; k <= n; k++) {
            int i = from + (k % n);
            int j = from + ((k + 1) % n);
            out.quadTo(p[i * 3 + 1], p[i * 3 + 2], (p[i * 3 + 1] + p[j * 3 + 1]) / 2, (p[i * 3 + 2] + p[j * 3 + 2]) / 2);
        }
        out.close();
    }
}
