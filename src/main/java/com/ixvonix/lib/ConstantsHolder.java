/*
 * Shared constants reachable through this interface: scratch PointF objects, boxed Float values,
 * an empty ColorFilter, a scratch holder and a zero-length Integer array.
 */
package com.ixvonix.lib;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface ConstantsHolder {


    /**
     * Interface fields are implicitly public static final. Each PointF here is therefore one
     * mutable instance shared by all code in the process, and a value written into it can be
     * overwritten by any other user.
     */
    PointF tmpPointA = new PointF();
    PointF tmpPointB = new PointF();
    PointF tmpPointC = new PointF();
    PointF tmpPointD = new PointF();
    Float zeroFloat = 0.0F;
    PointF tmpPointF = new PointF();
    ScratchHolder scratchHolder = new ScratchHolder();
    Float oneFloat = 1.0F;
    /**
     * zeroValue and zeroValueCopy refer to the same Float object as zeroFloat, so identity
     * comparisons among the three hold.
     */
    Float zeroValue = zeroFloat;
    Float zeroValueCopy = zeroValue;
    Float twoFloat = 2.0F;
    Float threeFloat = 3.0F;
    Float fourFloat = 4.0F;
    Float fiveFloat = 5.0F;
    Float sixFloat = 6.0F;
    Float sevenFloat = 7.0F;
    Float eightFloat = 8.0F;
    Float nineFloat = 9.0F;
    Float tenFloat = 10.0F;
    Float elevenFloat = 11.0F;
    Float twelveFloat = 12.0F;
    Float twelvePointOneFloat = 12.1F;
    Float thirteenFloat = 13.0F;
    Float fourteenFloat = 14.0F;
    ColorFilter emptyColorFilter = new ColorFilter();
    /**
     * A zero-length array that can serve as an empty result without a new allocation.
     */
    Integer[] emptyIntegerArray = new Integer[0];

}
