/*
 * Static helpers that set an Intent's identifier and force a PopupMenu to show item icons; both
 * platform calls exist only from Android API level 29.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.widget.PopupMenu;

public abstract class MenuIntentUtils {
   public static void setIntentIdentifier(Intent intent, String identifier) {
      intent.setIdentifier(identifier);
   }

   public static void forceShowIcons(PopupMenu menu) {
      menu.setForceShowIcon(true);
   }
}
