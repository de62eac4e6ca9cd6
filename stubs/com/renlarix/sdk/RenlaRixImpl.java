// Stands in for the RenlaRix ad SDK's core (the SDK can't be had): only the callback that the app's
// code forwards a request's result to. No RenlaRix request is ever made here.
package com.renlarix.sdk;

import com.renlarix.sdk.exception.Either;

import kotlin.Unit;

public class RenlaRixImpl {
    public static Object a(RenlaRixImpl impl, Either result) {
        return Unit.INSTANCE;
    }
}
