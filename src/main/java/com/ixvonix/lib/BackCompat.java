/*
 * Static helpers wrap Android calls that take newer typed arguments: registering back callbacks at
 * a chosen priority, building package-manager flag objects, looking up the system framework
 * package, and reading typed extras from an Intent or Bundle. The typed overloads used here exist
 * only from API 33, so callers must check the SDK level before calling in.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.norsalix.art.model.PaintingTaskBrief;

import java.io.Serializable;

public abstract class BackCompat {

    public static void registerActivityBackCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.c callback) {
        // 1000000 is the platform's overlay priority, so this callback is dispatched ahead of
        // callbacks registered at the default priority 0 below.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }


    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }


    public static PackageInfo getAndroidPackageInfo(PackageManager manager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // Looks up the framework package named "android"; a missing package surfaces as
        // NameNotFoundException to the caller.
        PackageInfo info = manager.getPackageInfo("android", flags);
        return info;
    }


    public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
        PackageManager.ComponentInfoFlags flags = PackageManager.ComponentInfoFlags.of(8L);
        return flags;
    }


    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        PackageManager.ResolveInfoFlags flags = PackageManager.ResolveInfoFlags.of(131072L);
        return flags;
    }


    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }


    public static Object getTelemetryControlInfo(Intent intent) {
        // The class-typed lookup returns null when the extra is absent.
        return intent.getParcelableExtra("lpTelemetryControlInfo", com.inmobi.media.Z5.class);
    }

    public static Serializable getBadgeInfo(Bundle bundle) {
        // Both Bundle readers use the class-typed getSerializable, returning null when the key is
        // absent.
        return bundle.getSerializable("badge_info", BadgeInfo.class);
    }

    public static Serializable getTaskInfo(Bundle bundle) {
        return bundle.getSerializable("taskInfo", PaintingTaskBrief.class);
    }


}
