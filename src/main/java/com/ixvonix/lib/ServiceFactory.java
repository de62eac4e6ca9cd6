/*
 * A ClassFactory for the DI container in which kind picks which of 30 static provider calls builds
 * the instance from the given DiConstructor.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ServiceFactory implements ClassFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Kinds are grouped by provider: 0 to 1 DiDataCollectorLayer, 2 to 4 DiDns, 5 to 10
        // DiLocationAware, 11 to 24 DiMacros, and 25 to 28 plus every other value DiPlayerLayer.
        switch (kind) {
            case 0:
                return DiDataCollectorLayer.c(diConstructor);
            case 1:
                return DiDataCollectorLayer.j(diConstructor);
            case 2:
                return DiDns.e(diConstructor);
            case 3:
                return DiDns.b(diConstructor);
            case 4:
                return DiDns.a(diConstructor);
            case 5:
                return DiLocationAware.a(diConstructor);
            case 6:
                return DiLocationAware.f(diConstructor);
            case 7:
                return DiLocationAware.d(diConstructor);
            case 8:
                return DiLocationAware.g(diConstructor);
            case 9:
                return DiLocationAware.c(diConstructor);
            case 10:
                return DiLocationAware.e(diConstructor);
            case 11:
                // DiMacros alone covers kinds 11 through 24, fourteen of the thirty branches.
                return DiMacros.u(diConstructor);
            case 12:
                return DiMacros.j(diConstructor);
            case 13:
                return DiMacros.o(diConstructor);
            case 14:
                return DiMacros.s(diConstructor);
            case 15:
                return DiMacros.g(diConstructor);
            case 16:
                return DiMacros.b(diConstructor);
            case 17:
                return DiMacros.c(diConstructor);
            case 18:
                return DiMacros.a(diConstructor);
            case 19:
                return DiMacros.k(diConstructor);
            case 20:
                return DiMacros.q(diConstructor);
            case 21:
                return DiMacros.m(diConstructor);
            case 22:
                return DiMacros.r(diConstructor);
            case 23:
                return DiMacros.h(diConstructor);
            case 24:
                return DiMacros.d(diConstructor);
            case 25:
                return DiPlayerLayer.i(diConstructor);
            case 26:
                return DiPlayerLayer.j(diConstructor);
            case 27:
                return DiPlayerLayer.h(diConstructor);
            case 28:
                return DiPlayerLayer.g(diConstructor);
            default:
                // Any kind outside 0 to 28, including negative ones, lands here. An unlisted kind
                // therefore yields this provider's object rather than an error.
                return DiPlayerLayer.y(diConstructor);
        }
    }
}
