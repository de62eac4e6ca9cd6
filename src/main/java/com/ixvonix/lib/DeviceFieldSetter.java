/*
 * Executable that writes one value into a Device.Builder, with the field chosen once by kind at
 * construction. Each call sets exactly one field and returns, changing the builder in place, so
 * several setters may share one builder. The value's runtime type must match the field: String for
 * kinds 0, 1, 2, 8, 9, 10, 12 and the fallback, Boolean for 3 to 7 and 11, and Long for 13 and 14.
 */
package com.ixvonix.lib;

import io.bidmachine.Executable;
import io.bidmachine.protobuf.sdk.Device;

public final class DeviceFieldSetter implements Executable {
    public final int kind;

    public final Device.Builder builder;

    public DeviceFieldSetter(Device.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void execute(Object value) {
        switch (kind) {
            case 0:
                {
                    // The cast lets null through, but generated protobuf setters throw
                    // NullPointerException on a null String.
                    builder.setCpuvendor((String) value);
                    return;
                }
            case 1:
                {
                    builder.setGpuname((String) value);
                    return;
                }
            case 2:
                {
                    builder.setGpuvendor((String) value);
                    return;
                }
            case 3:
                {
                    // The Boolean is unboxed here, so a null value throws NullPointerException and
                    // any other type throws ClassCastException.
                    boolean booleanValue = (Boolean) value;
                    builder.setCharging(booleanValue);
                    return;
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) value;
                    builder.setHeadset(booleanValue);
                    return;
                }
            case 5:
                {
                    boolean booleanValue = (Boolean) value;
                    builder.setBatterysaver(booleanValue);
                    return;
                }
            case 6:
                {
                    boolean booleanValue = (Boolean) value;
                    builder.setAirplane(booleanValue);
                    return;
                }
            case 7:
                {
                    boolean booleanValue = (Boolean) value;
                    builder.setDnd(booleanValue);
                    return;
                }
            case 8:
                {
                    builder.setDevicename((String) value);
                    return;
                }
            case 9:
                {
                    builder.setHeadsetname((String) value);
                    return;
                }
            case 10:
                {
                    builder.setTimezone((String) value);
                    return;
                }
            case 11:
                {
                    boolean booleanValue = (Boolean) value;
                    builder.setRingmute(booleanValue);
                    return;
                }
            case 12:
                {
                    builder.setIfv((String) value);
                    return;
                }
            case 13:
                {
                    // The value must be a Long; an Integer such as 4096 fails the cast even though
                    // it would fit.
                    long longValue = (Long) value;
                    builder.setTotalmem(longValue);
                    return;
                }
            case 14:
                {
                    long longValue = (Long) value;
                    builder.setFreemem(longValue);
                    return;
                }
            // Every kind outside 0 to 14, negatives included, lands here and sets the CPU name.
            default:
                {
                    builder.setCpuname((String) value);
                    return;
                }
        }
    }
}
