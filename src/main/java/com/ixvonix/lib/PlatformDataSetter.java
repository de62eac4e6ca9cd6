/*
 * Executable callback that writes one field into an AndroidPlatformData builder. Mode 0 unboxes
 * the value as an Integer and sets the minimum API level; any other mode casts it to String and
 * sets the Kotlin version.
 */
package com.ixvonix.lib;

import io.bidmachine.Executable;
import io.bidmachine.protobuf.InitRequest;

public final class PlatformDataSetter implements Executable {
    public final InitRequest.AndroidPlatformData.Builder builder;

    public final int mode;

    public PlatformDataSetter(final InitRequest.AndroidPlatformData.Builder builder, final int kind) {
        this.mode = kind;
        this.builder = builder;
    }

    @Override
    public final void execute(final Object object) {
        switch (this.mode) {
            case 0:
                int minApiLevel = (Integer) object;
                builder.setMinApiLevel(minApiLevel);
                return;
            default:
                String kotlinVersion = (String) object;
                builder.setKotlinVersion(kotlinVersion);
        }
    }
}
