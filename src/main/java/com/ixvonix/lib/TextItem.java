/*
 * Mutable holder pairing a title and a count with an icon and an action.
 */
package com.ixvonix.lib;

public final class TextItem {
   public CharSequence title;
   public int count;
   public ItemIcon icon;
   public ItemAction action;
}
