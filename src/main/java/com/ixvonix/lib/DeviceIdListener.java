/*
 * Bridges the two device-ID callbacks back into DeviceUtil: the ASID result with its code goes to
 * DeviceUtil.a and the GAID result goes to DeviceUtil.b, each together with the two flags and the
 * init listener.
 */
package com.ixvonix.lib;

import com.dravivan.sdk.utils.device.AdvertisingIdClient;
import com.dravivan.sdk.utils.device.DeviceUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIdListener implements AdvertisingIdClient.OnGetGaidListener, DeviceUtil.OnGetASIDListener {
    /**
     * The flags and listener come from the caller and are handed on unchanged to every callback;
     * this class keeps no other state.
     */
    public final AtomicBoolean gaidFlag;
    public final AtomicBoolean asidFlag;
    public final DeviceUtil.OnInitDeviceListener listener;

    public DeviceIdListener(AtomicBoolean gaidFlag, AtomicBoolean asidFlag, DeviceUtil.OnInitDeviceListener listener) {
        this.gaidFlag = gaidFlag;
        this.asidFlag = asidFlag;
        this.listener = listener;
    }

    @Override
    public void onGetASID(String asid, int code) {
        DeviceUtil.a(gaidFlag, asidFlag, listener, asid, code);
    }

    @Override
    public void onGetGaid(String gaid) {
        DeviceUtil.b(gaidFlag, asidFlag, listener, gaid);
    }
}
