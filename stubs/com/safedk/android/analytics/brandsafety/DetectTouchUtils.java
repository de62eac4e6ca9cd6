// Stand-in for SafeDK's com.safedk.android.analytics.brandsafety.DetectTouchUtils (SafeDK SDK, not
// served here): SafeDK's touch hooks on views and activities. They report nothing here; only the
// members the app calls.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public class DetectTouchUtils {
    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }
}
