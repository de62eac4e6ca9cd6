/*
 * Declares one render operation, typed as a Kotlin function, that takes an Android context, ad SDK
 * collaborators, ad data, options and state and returns an untyped result.
 */
package com.ixvonix.lib;

import android.content.Context;
import kotlin.Function;

public interface AdRenderer extends Function {
   Object render(
      Context context,
      com.moloco.sdk.internal.services.events.c events,
      Object adData,
      com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f mediaCache,
      com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.v renderer,
      com.moloco.sdk.internal.a sdkContext,
      Object options,
      Object state
   );
}
