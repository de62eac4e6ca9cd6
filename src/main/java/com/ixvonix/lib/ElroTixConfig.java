package com.ixvonix.lib;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the push messages lead: the app's main and splash activities (when left null, the class
 * names in the string resources alert_activity_main_class and alert_activity_splash_class are
 * used) and the target types, beyond the built-in ones, that the splash screen opens.
 */
public final class ElroTixConfig {
    public static final ElroTixConfig instance = new ElroTixConfig();

    public Class<? extends Activity> mainActivityClass;
    public Class<? extends Activity> splashActivityClass;
    public final List<Integer> splashTargetTypes = new ArrayList<>();

    private ElroTixConfig() {
    }
}
