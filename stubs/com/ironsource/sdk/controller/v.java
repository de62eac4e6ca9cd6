// Stands in for ironSource's SDK (the SDK can't be had): a controller, which handles no event here.
package com.ironsource.sdk.controller;

import com.ironsource.vh;

import kotlin.Unit;

public class v {
    public static Object k(v controller, vh event) {
        return Unit.INSTANCE;
    }
}
