// Stands in for ironSource's SDK (the SDK can't be had), under its minified name: a LevelPlay
// listener wrapper; m reports a show failure. No LevelPlay ad is shown here, so there is no
// listener to tell.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class ml {
    public static void m(LevelPlayAdInfo info, LevelPlayAdError error, ml wrapper) {
    }
}
