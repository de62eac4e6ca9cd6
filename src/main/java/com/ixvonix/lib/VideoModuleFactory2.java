/*
 * A dependency-injection ClassFactory whose type picks which static VideoModuleInterface method
 * builds the object from the DiConstructor.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class VideoModuleFactory2 implements ClassFactory {
    public final int type;

    public VideoModuleFactory2(int i) {
        this.type = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        int i = this.type;
        // Type 0 calls e, type 1 calls R, and any other value, negatives included, calls o.
        if (i == 0) {
            return VideoModuleInterface.e(diConstructor);
        }
        if (i != 1) {
            return VideoModuleInterface.o(diConstructor);
        }
        return VideoModuleInterface.R(diConstructor);
    }
}
