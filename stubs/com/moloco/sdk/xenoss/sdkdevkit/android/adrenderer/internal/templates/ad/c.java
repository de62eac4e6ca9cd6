// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: an ad
// template's load request, with the two values its loader takes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

public class c {
    public Object c;
    public Object e;
}
