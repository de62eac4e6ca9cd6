// Stands in for ironSource's SDK (the SDK can't be had), under its minified name: a LevelPlay ad
// unit; r reports a load failure, b a show on an activity. No LevelPlay ad loads here, so there is
// no listener to tell.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class hm {
    public static void r(hm unit, LevelPlayAdError error, LevelPlayAdInfo info) {
    }

    public static void b(Activity activity, hm unit, String placement) {
    }
}
