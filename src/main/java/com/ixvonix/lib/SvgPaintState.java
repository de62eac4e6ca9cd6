/*
 * Holds the fill and stroke paints, their bounds and a style state used while rendering SVG
 * content. The no-argument constructor sets up default paints and style, and the copy constructor
 * builds a new state from an existing one.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgPaintState {

    public final Paint fillPaint;
    public FloatRect fillBounds;
    public final Paint strokePaint;
    public FloatRect strokeBounds;
    public SvgStyleState styleState;
    public boolean fillSet;
    public boolean strokeSet;
    public boolean visible;

    public SvgPaintState()
    {
        fillPaint = new Paint();
        fillPaint.setFlags(193);
        // Hinting 0 turns font hinting off; both paints share this setup and differ only in FILL
        // versus STROKE style.
        fillPaint.setHinting(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(Typeface.DEFAULT);
        strokePaint = new Paint();
        strokePaint.setFlags(193);
        strokePaint.setHinting(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(Typeface.DEFAULT);
        styleState = SvgStyleState.createDefault();
    }

    public SvgPaintState(SvgPaintState svgpaintstate)
    {
        fillSet = svgpaintstate.fillSet;
        strokeSet = svgpaintstate.strokeSet;
        // The paints are duplicated with Paint's copy constructor so later changes to them do not
        // reach the source state.
        fillPaint = new Paint(svgpaintstate.fillPaint);
        strokePaint = new Paint(svgpaintstate.strokePaint);
        // Null bounds in the source stay null here.
        if(svgpaintstate.fillBounds != null)
            fillBounds = new FloatRect(svgpaintstate.fillBounds);
        if(svgpaintstate.strokeBounds != null)
            strokeBounds = new FloatRect(svgpaintstate.strokeBounds);
        visible = svgpaintstate.visible;
        try
        {
            // On success the clone becomes the style state and the constructor returns; only a
            // clone failure falls through to the default below.
            styleState = ((SvgStyleState) (svgpaintstate.styleState.clone()));
            return;
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", clonenotsupportedexception);
        }
        styleState = SvgStyleState.createDefault();
    }
}
