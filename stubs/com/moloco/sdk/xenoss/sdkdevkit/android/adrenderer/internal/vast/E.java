// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: the
// VAST tracker factory.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class E {
}
