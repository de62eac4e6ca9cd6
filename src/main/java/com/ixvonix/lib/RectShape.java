/*
 * Shape element whose type string is "rect", holding six LengthValue fields that stay null until
 * assigned.
 */
package com.ixvonix.lib;

public final class RectShape extends ShapeElement {
    @Override
    public final String getType() {
        return "rect";
    }

    public LengthValue bottomLeft;
    public LengthValue bottomRight;
    public LengthValue endEdge;
    public LengthValue startEdge;
    public LengthValue topLeft;
    public LengthValue topRight;
}
