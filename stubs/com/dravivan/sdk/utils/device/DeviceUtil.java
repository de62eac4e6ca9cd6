// Stands in for the device helper of the "dravivan" ad SDK (the SDK can't be had): only the
// listener told when its device information is ready.
package com.dravivan.sdk.utils.device;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    public interface OnInitDeviceListener {
        void onComplete();
    }
}
