/*
 * Adds up the widths of text strings as they are reported, measuring each with the owner's current
 * text paint; strings of 10 and 5 pixels leave width at 15.
 */
package com.ixvonix.lib;

public final class TextWidthMeasurer extends PictureQueries{
    public final SvgRenderer owner;
    public float width;

    public TextWidthMeasurer(SvgRenderer owner){
        this.owner = owner;
        this.width = 0.0f;
    }

    @Override
    public final void processText(String str){
        float f = this.width;
        this.width = ((RendererState) owner.state).textPaint.measureText(str) + f;
    }
}
