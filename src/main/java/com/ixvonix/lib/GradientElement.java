/*
 * Models an SVG gradient node whose children can only be GradientStop items. Adding any other node
 * throws SvgFormatException, and getChildren returns the list that accept fills.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientElement extends SvgBaseElement implements ChildrenHolder {
    public ArrayList children = new ArrayList();
    public Matrix matrix;
    public int mode;
    public Boolean enabled;
    public String label;

    @Override
    public final void accept(SvgNode item) throws SvgFormatException {
        if (!(item instanceof GradientStop)) {
            throw new SvgFormatException("Gradient elements cannot contain " + item + " elements.");
        }
        this.children.add(item);
    }

    @Override
    public final List getChildren() {
        // Callers get the same list that accept adds to.
        return this.children;
    }
}
