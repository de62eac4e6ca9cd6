/*
 * A gradient element whose tag name is "radialGradient". Its five mutable GradientLength fields
 * stay null until assigned.
 */
package com.ixvonix.lib;

public final class RadialGradientElement extends GradientElement {
    public GradientLength cx;
    public GradientLength cy;
    public GradientLength r;
    public GradientLength fx;
    public GradientLength fy;

    @Override
    public final String getTagName() {
        return "radialGradient";
    }
}
