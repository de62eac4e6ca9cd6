/*
 * Holds one mutable static int resource id for a footer layout.
 */
package com.ixvonix.lib;

public abstract class ClassicsFooterIds {
  public static int srl_classics_footer = 2131559217;
}
