package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.ViewIds2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The developer screen (behind the settings' version row) and its remote config check. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {
    /** The developer's own override of a remote config value on this device. */
    private static void force(String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("misc_prefs", 0).edit().putString("prefFirebaseForceValue_" + key, value).commit();
    }

    private static Intent tapVersionTenTimes() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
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
        assertEquals(View.VISIBLE, developer.clPassword.getVisibility());
        assertTrue(developer.switchCheckServerData.isChecked());
    }

    @Test
    public void withTheDefaultAdminVersionTheDeveloperScreenNeitherOpensNorStays() {
        assertNull(tapVersionTenTimes());
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeveloperActivity.class)).setup().get();
        assertTrue(developer.isFinishing());
    }

    @Test
    public void theFirebaseCheckListsEveryConfigKeyWithItsDefaultAndMarksAForcedValue() {
        force("admin_password", "forced");
        FirebaseVerificationActivity check = Robolectric.buildActivity(FirebaseVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FirebaseVerificationActivity.class)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        int keys = RemoteConfigManager.getInstance(check).getDefaultValues().size();
        assertTrue(keys > 1);
        assertEquals(keys + 1, check.firebaseAdapter.getItemCount());
        assertTrue(check.firebaseAdapter.keys.contains("admin_password"));

        RecyclerView list = check.firebaseList;
        View header = list.getChildAt(0);
        assertEquals("key", ((TextView) header.findViewById(ViewIds2.tv_key)).getText().toString());
        int row = check.firebaseAdapter.keys.indexOf("admin_password") + 1;
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        View password = list.getLayoutManager().findViewByPosition(row);
        assertEquals("admin_password", ((TextView) password.findViewById(ViewIds2.tv_key)).getText().toString());
        assertEquals("-1", ((TextView) password.findViewById(ViewIds2.tv_source)).getText().toString());
        assertEquals("forced", ((TextView) password.findViewById(ViewIds2.tv_server_value)).getText().toString());
        assertEquals("", ((TextView) password.findViewById(ViewIds2.tv_default_value)).getText().toString());
    }
}
