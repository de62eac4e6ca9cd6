/*
 * Abstract base adding four mutable list fields to BaseHolder; subclasses fill and read them
 * directly.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public abstract class ListHolder2 extends BaseHolder {
    public ArrayList firstList;
    public ArrayList secondList;
    public ArrayList thirdList;
    public ArrayList fourthList;
}
