// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: the stored
// ILRD (impression-level revenue) session that DelayedAction kind 28 decodes; it has no serializer
// here, so a decode fails and is logged.
package com.moloco.sdk.internal.ilrd;

public class n {
}
