/*
 * Dependency-injection class factory that, when asked for an object, calls one static
 * VideoModuleInterface method chosen by the index it was built with and returns that method's
 * result unchanged. Indices 0 through 28 each map to their own method, and every other value falls
 * through to b, giving thirty distinct targets. For example, new VideoModuleFactory(3).get(c)
 * returns VideoModuleInterface.h(c).
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class VideoModuleFactory implements ClassFactory
{
    /**
     * Final, so each instance always resolves through the same method; the number must match that
     * method's place in the switch, and renumbering or reordering cases changes what existing
     * instances return.
     */
    public final int index;
    
    public VideoModuleFactory(final int index) {
        this.index = index;
    }
    
    @Override
    public final Object get(final DiConstructor diConstructor) {
        // The DiConstructor is passed through unchanged to whichever method the index selects.
        switch (this.index) {
            case 0: {
                // Java names are case-sensitive, so pairs such as p and P, u and U, n and N, or a
                // and A are separate methods mapped to different indices.
                return VideoModuleInterface.p(diConstructor);
            }
            case 1: {
                return VideoModuleInterface.O(diConstructor);
            }
            case 2: {
                return VideoModuleInterface.K(diConstructor);
            }
            case 3: {
                return VideoModuleInterface.h(diConstructor);
            }
            case 4: {
                return VideoModuleInterface.T(diConstructor);
            }
            case 5: {
                return VideoModuleInterface.S(diConstructor);
            }
            case 6: {
                return VideoModuleInterface.N(diConstructor);
            }
            case 7: {
                return VideoModuleInterface.y(diConstructor);
            }
            case 8: {
                return VideoModuleInterface.n(diConstructor);
            }
            case 9: {
                return VideoModuleInterface.v(diConstructor);
            }
            case 10: {
                return VideoModuleInterface.U(diConstructor);
            }
            case 11: {
                return VideoModuleInterface.u(diConstructor);
            }
            case 12: {
                return VideoModuleInterface.i(diConstructor);
            }
            case 13: {
                return VideoModuleInterface.J(diConstructor);
            }
            case 14: {
                return VideoModuleInterface.L(diConstructor);
            }
            case 15: {
                return VideoModuleInterface.E(diConstructor);
            }
            case 16: {
                return VideoModuleInterface.P(diConstructor);
            }
            case 17: {
                return VideoModuleInterface.m(diConstructor);
            }
            case 18: {
                return VideoModuleInterface.s(diConstructor);
            }
            case 19: {
                return VideoModuleInterface.A(diConstructor);
            }
            case 20: {
                return VideoModuleInterface.f(diConstructor);
            }
            case 21: {
                return VideoModuleInterface.Q(diConstructor);
            }
            case 22: {
                return VideoModuleInterface.k(diConstructor);
            }
            case 23: {
                return VideoModuleInterface.l(diConstructor);
            }
            case 24: {
                return VideoModuleInterface.t(diConstructor);
            }
            case 25: {
                return VideoModuleInterface.I(diConstructor);
            }
            case 26: {
                return VideoModuleInterface.a(diConstructor);
            }
            case 27: {
                return VideoModuleInterface.G(diConstructor);
            }
            case 28: {
                return VideoModuleInterface.x(diConstructor);
            }
            // Any index outside 0 to 28, such as 29 or -1, lands here, so an out-of-range value
            // yields b's result instead of an exception.
            default: {
                return VideoModuleInterface.b(diConstructor);
            }
        }
    }
}
