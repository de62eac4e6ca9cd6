// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): an event of a VAST ad being rendered.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class c {
}
