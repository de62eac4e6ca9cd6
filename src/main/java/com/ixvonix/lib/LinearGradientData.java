package com.ixvonix.lib;

import java.util.List;

/** A linear gradient: its angle, and either plain colours or colour points with positions. */
public final class LinearGradientData {
    public final DataBindingExpression angle;
    public final ListExpression colors;
    public final List<ColorPoint> colorPoints;

    public LinearGradientData(DataBindingExpression angle, ListExpression colors, List<ColorPoint> colorPoints) {
        this.angle = angle;
        this.colors = colors;
        this.colorPoints = colorPoints;
    }
}
