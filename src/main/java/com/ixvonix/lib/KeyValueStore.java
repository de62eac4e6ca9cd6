/*
 * Holds static ad-log helpers and the app-scoped storage used to persist values into the
 * "misc_prefs" preferences. It also acts as the Retrofit callback for the blocked-resource
 * request. On a successful response with a non-empty list, the list is saved as a string set and
 * merged into the in-memory BlockResManager set. On API levels below 26, every write goes through
 * PrefsCache instead of SharedPreferences directly. A failure or a null body only produces a log
 * line.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.BlockedRes;
import com.norsalix.art.request.ResultData;

import java.util.Collection;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KeyValueStore implements Callback {
    public final PaintingApplication application;

    public KeyValueStore(PaintingApplication app) {
        this.application = app;
    }

    public static void logMessage(String msg) {
        KotlinSupport.checkNotNullParameter(msg, "msg");
        AppLog.debug("AdSystem", msg);
    }

    public static void logSpaceState(int state, String space, String msg) {
        Intrinsics.checkNotNullParameter(state, "state");
        // AdStates.nameOf turns the numeric state into a readable name for the log line.
        AppLog.debug("AdSystem", "AdSystem space=" + space + " state=" + AdStates.nameOf(state) + " message=" + msg);
    }

    public static void logAdState(int state, String adId, String msg) {
        KotlinSupport.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(state, "state");
        AppLog.debug("AdSystem", "AdSystem adId=" + adId + " state=" + AdStates.nameOf(state) + " message=" + msg);
    }

    public void persistInt(int val, String str) {
        Context application = this.application;
        KotlinSupport.checkNotNullParameter(application, "context");
        // Below API 26, the value is handed to PrefsCache and the SharedPreferences path below is
        // skipped.
        if (Build.VERSION.SDK_INT < 26) {
            PrefsCache.putInt(val, str);
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE. The application context is used so the preferences do
        // not depend on any activity's lifetime.
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("misc_prefs", 0);
        KotlinSupport.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(str, val);
        // apply() commits in the background and reports no success or failure.
        editor.apply();
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        AppLog.warn("BlockResManager", "refreshBlockedList.onFailure", th);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResultData resultData;
        // A null response or a null body ends the handling with a debug log and stores nothing.
        if (response != null) {
            resultData = (ResultData) response.body();
        } else {
            resultData = null;
        }
        if (resultData == null) {
            AppLog.debug("BlockResManager", "Null request response");
            return;
        }
        BlockedRes blockedRes = (BlockedRes) resultData.data;
        AppLog.debug("BlockResManager", "refreshBlockedList.data: " + blockedRes);
        // A missing or empty list leaves both the stored set and the in-memory set unchanged, so
        // an empty reply never wipes earlier data.
        if (blockedRes == null || blockedRes.getBlockedList().isEmpty()) {
            return;
        }
        // putStringSet needs a Set, so the list is copied into a HashSet, which also drops
        // duplicate entries.
        HashSet blockedSet = ListUtils.toHashSet((Iterable) blockedRes.getBlockedList());
        Context application = this.application;
        if (Build.VERSION.SDK_INT < 26) {
            PrefsCache.putValue("prefBlockedResSet", blockedSet, PrefsCache.getPrefs("misc_prefs"));
        } else {
            SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            KotlinSupport.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // On this path the stored set is replaced by the latest list.
            editor.putStringSet("prefBlockedResSet", blockedSet);
            editor.apply();
        }
        // The in-memory set only gains entries here. Items missing from a newer list stay in
        // memory even though the stored set was replaced.
        BlockResManager.blockedSet.addAll((Collection) blockedRes.getBlockedList());
    }
}
