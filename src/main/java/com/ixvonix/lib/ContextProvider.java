package com.ixvonix.lib;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * The application context for code that is handed none (push messages, preferences): the
 * process's current application, the one last read kept for when there is none.
 */
public final class ContextProvider {
    private static volatile Context context;

    private ContextProvider() {
    }

    public static Context get() {
        Context current = context;
        try {
            Method currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            Object application = currentApplication.invoke(null);
            if (application != null) {
                current = ((Context) application).getApplicationContext();
                context = current;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return current;
    }

    public static Context getContext() {
        return get();
    }
}
