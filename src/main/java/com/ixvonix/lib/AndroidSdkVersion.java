/*
 * Reads the Android SDK level once, by reflection, when the class loads; sdkInt stays null off
 * Android, when the lookup throws, or when the value is not a positive Integer.
 */
package com.ixvonix.lib;

public abstract class AndroidSdkVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        Integer num2 = null;

        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Object object = cls.getField("SDK_INT").get(null);

            if (object instanceof Integer) {
                num = (Integer) object;

            } else {
                num = null;
            }

        } catch (Throwable th) {
            num = null;

        }

        if (num != null && num.intValue() > 0) {
            num2 = num;
        }

        sdkInt = num2;

    }



}
