/*
 * Shape type with the tag name "path"; pathData holds its data.
 */
package com.ixvonix.lib;

public final class PathDivType extends ShapeBase {

    public HuffmanTable pathData;

    @Override
    public final String getTagName() {
        return "path";
    }

}
