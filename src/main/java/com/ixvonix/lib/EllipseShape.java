/*
 * An SVG shape whose node name is "ellipse", carrying four SvgLength values.
 */
package com.ixvonix.lib;

public final class EllipseShape extends SvgShape{
    public SvgLength pointA;
    public SvgLength pointB;
    public SvgLength pointC;
    public SvgLength pointD;

    @Override
    public final String getNodeName(){
        return "ellipse";
    }
}
