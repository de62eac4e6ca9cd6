/*
 * Saves and loads the skin theme as a LoganSquare JSON string under prefThemeData in the
 * misc_prefs preferences. Saving writes through PrefsCache below API 26 and straight to
 * SharedPreferences otherwise, then refreshes the AppConfig instance. Loading always reads
 * SharedPreferences directly and falls back to a new SkinThemeData(0) when nothing is stored. Both
 * methods are static and rethrow any failure unchecked through sneakyThrow.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.fragment.SkinThemeData;

public final class SkinThemeStorage extends ViewModel {
    public static void saveTheme(Context context, SkinThemeData skinThemeData) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            String serialize = LoganSquare.serialize((Object) skinThemeData);
            Intrinsics.checkNotNullExpressionValue(serialize, "serialize(...)");
            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putString("misc_prefs", "prefThemeData", serialize);
            } else {
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("prefThemeData", serialize);
                edit.apply();
            }
            AppConfig adFlag = AppConfig.getInstance();
            // The config is refreshed only after the write has been issued.
            adFlag.refresh();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SkinThemeData loadTheme(FragmentActivity fragmentActivity) {
        try {
            SkinThemeData skinThemeData;
            SharedPreferences sharedPreferences = fragmentActivity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String string = sharedPreferences.getString("prefThemeData", "");
            // A null stored value is treated like a missing one, so both lead to the default
            // theme.
            String str = string == null ? "" : string;
            if (str.length() > 0) {
                skinThemeData = LoganSquare.parse(str, SkinThemeData.class);
                Intrinsics.checkNotNull(skinThemeData);
            } else {
                // An empty or missing string gives a fresh default theme rather than a parse
                // error.
                SkinThemeData skinThemeData2 = new SkinThemeData(0);
                skinThemeData = skinThemeData2;
            }
            return skinThemeData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from LoganSquare without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown unchanged;
        // the declared return type exists only so callers can write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
