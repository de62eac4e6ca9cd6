/*
 * Static helpers for point arithmetic, clamping, integer floor modulo and interpolation, plus
 * collecting a Lottie key path when content matches at a given depth.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public abstract class MiscUtils {
  /**
   * A single mutable PointF shared by every caller, so a write by one caller is seen by all the
   * others.
   */
  public static final PointF TEMP_POINT = new PointF();

  public static PointF addPoints(PointF p1, PointF p2) {
    return new PointF(p1.x + p2.x, p1.y + p2.y);
  }

  /**
   * If min exceeds max, min wins: clamp(5, 4, 2) gives 4.
   */
  public static float clamp(float num, float min, float max) {
    return Math.max(min, Math.min(max, num));
  }

  /**
   * Both arguments are truncated to int first. For -7.9 and 3.5 this gives -7 and 3, with quotient
   * -2 and remainder -1; the signs differ, so the result is -7 - 3 * -3 = 2. A y between -1 and 1
   * truncates to 0 and throws ArithmeticException.
   */
  public static int floorMod(float x, float y) {
    int xInt = (int) x;
    int yInt = (int) y;
    int quotient = xInt / yInt;
    boolean sameSign = (xInt ^ yInt) >= 0;
    int remainder = xInt % yInt;
    // Round the quotient toward negative infinity.
    return xInt - yInt * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
  }

  public static float lerp(float a, float b, float percentage) {
    return FloatOps.combine(b, a, percentage, a);
  }

  public static void addMatchingKeyPath(
      KeyPath fullPath,
      int depth,
      List<KeyPath> keyPathList,
      KeyPath currentPartialKeyPath,
      KeyPathElementContent content) {

    if (!fullPath.fullyResolvesTo(content.getName(), depth)) {
      return;
    }

    keyPathList.add(
        currentPartialKeyPath
            .addKey(content.getName())
            .resolve(content)
    );
  }
}
