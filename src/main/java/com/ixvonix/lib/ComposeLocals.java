/*
 * Holds one static Compose composition local; when no provider supplies a value, the value comes
 * from CompositionDefaults.themeDefault.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ComposeLocals {

  public static final StaticProvidableCompositionLocal LocalTheme;

  static {
    CompositionDefaults defaultFactory = CompositionDefaults.themeDefault;
    LocalTheme = new StaticProvidableCompositionLocal(defaultFactory);
  }
}
