/*
 * Checks the developer screen: how it is reached from the settings' version row, its password gate
 * and its debug-date and remote-config rows. force writes a remote-config override into the
 * "misc_prefs" preferences under "prefFirebaseForceValue_" plus the key. Setting
 * admin_version_code to "0" lets ten version taps start DeveloperActivity and lets that screen
 * stay open; with the default value neither happens, and PushTestActivity finishes at creation
 * too. The password test puts the static passwordVerified back to false in finally, since a static
 * flag would carry over into later tests in the same process.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.Prefs;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The developer screen, behind the settings' version row. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {
    /** The developer's own override of a remote config value on this device. */
    private static void force(String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes before returning, so a screen built right after reads the override.
        app.getSharedPreferences("misc_prefs", 0).edit().putString("prefFirebaseForceValue_" + key, value).commit();
    }

    private static Intent tapVersionTenTimes() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // Ten taps on the version row; the intent they start, or null when the gate refuses, is
        // returned.
        for (int i = 0; i < 10; i++) {
            settings.tvVersion.performClick();
        }
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void tenTapsOnTheVersionOpenTheDeveloperScreenBehindItsPasswordPanelWhenTheAdminVersionAllows() {
        force("admin_version_code", "0");
        Intent next = tapVersionTenTimes();
        assertEquals(DeveloperActivity.class.getName(), next.getComponent().getClassName());

        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class, next).setup().get();
        assertFalse(developer.isFinishing());
        // The screen opens with its password panel shown and the server-time switch on.
        assertEquals(View.VISIBLE, developer.clPassword.getVisibility());
        assertTrue(developer.switchCheckServerData.isChecked());
    }

    @Test
    public void withTheDefaultAdminVersionTheDeveloperScreenNeitherOpensNorStaysAndNeitherDoesThePushTest() {
        // With no admin version override, ten taps start nothing.
        assertNull(tapVersionTenTimes());
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeveloperActivity.class)).setup().get();
        assertTrue(developer.isFinishing());
        PushTestActivity pushTest = Robolectric.buildActivity(PushTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushTestActivity.class)).setup().get();
        assertTrue(pushTest.isFinishing());
        assertNull(pushTest.localPushView);
    }

    private static DeveloperActivity openDeveloper() {
        force("admin_version_code", "0");
        return Robolectric.buildActivity(DeveloperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeveloperActivity.class)).setup().get();
    }

    @Test
    public void theNextDayRowIsRefusedWhileServerTimeIsOnAndOtherwiseMovesTheDebugDateOneDay() {
        DeveloperActivity developer = openDeveloper();
        // The debug date starts at 1000 ms.
        Prefs.putLong(developer, "debugDateTime", 1000L);
        developer.tvSetNextDay.performClick();
        // With server time on, the row only toasts and leaves the date at 1000.
        assertEquals("Please close server time switch first", ShadowToast.getTextOfLatestToast());
        assertEquals(1000L, Prefs.getPreferences().getLong("debugDateTime", 0L));

        developer.switchCheckServerData.setChecked(false);
        developer.tvSetNextDay.performClick();
        // With the switch off, one day of 86,400,000 ms is added: 1000 + 86,400,000 = 86,401,000.
        assertEquals(1000L + 86400000L, Prefs.getPreferences().getLong("debugDateTime", 0L));
    }

    @Test
    public void onlyTheRemotePasswordUnlocksAndAnEmptyOneNeverDoes() {
        DeveloperActivity developer = openDeveloper();
        // No admin password is set: a tap with an empty field does not verify and the panel stays.
        developer.tvEnterPassword.performClick();
        assertFalse(DeveloperActivity.passwordVerified);
        assertEquals(View.VISIBLE, developer.clPassword.getVisibility());

        force("admin_password", "open sesame");
        developer.etPassword.setText("wrong");
        developer.tvEnterPassword.performClick();
        // A wrong entry empties the field and leaves the flag false.
        assertEquals("", developer.etPassword.getText().toString());
        assertFalse(DeveloperActivity.passwordVerified);

        developer.etPassword.setText("open sesame");
        developer.tvEnterPassword.performClick();
        try {
            assertTrue(DeveloperActivity.passwordVerified);
            assertEquals(View.GONE, developer.clPassword.getVisibility());
        } finally {
            DeveloperActivity.passwordVerified = false;
        }
    }

    @Test
    public void theFirebaseRowOpensTheRemoteConfigCheck() {
        DeveloperActivity developer = openDeveloper();
        developer.tvShowFirebase.performClick();
        Intent next = shadowOf(developer).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FirebaseVerificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
