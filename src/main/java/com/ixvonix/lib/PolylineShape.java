/*
 * SVG shape whose node name is "polyline", with its points kept as floats.
 */
package com.ixvonix.lib;

public class PolylineShape extends SvgShapeElement {
   public float[] points;

   @Override
   public String nodeName() {
      return "polyline";
   }
}
