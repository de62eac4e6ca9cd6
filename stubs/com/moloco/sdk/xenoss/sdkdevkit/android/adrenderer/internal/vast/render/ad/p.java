// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): a VAST ad ready to render; no ad is ever loaded here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class p {
}
