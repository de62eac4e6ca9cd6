/*
 * Robolectric tests that build LaunchingActivity from an intent carrying push extras. Each test
 * checks that the activity finishes and which intent it started, if any. notificationIntent builds
 * the extras. The message content is a JSON string whose notification.targetInfo chooses what
 * opens. The splash class is static configuration, so it is reset after each test.
 */
package com.elrotix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.ixvonix.lib.ElroTixConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The activity that a push notification's intent opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LaunchingActivityTest {

    /**
     * Builds an intent with the message id, the content, the source under from_where and a notice
     * id.
     */
    private static Intent notificationIntent(int msgId, String content, String fromWhere) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchingActivity.class);
        intent.putExtra("push_msg_id", msgId);
        intent.putExtra("push_msg_content", content);
        intent.putExtra("from_where", fromWhere);
        intent.putExtra("NOTICE_ID", 20000);
        return intent;
    }

    @Test
    public void withoutExtrasItFinishesAndOpensNothing() {
        // A plain intent with no extras: the activity finishes and starts nothing.
        ActivityController<LaunchingActivity> controller = Robolectric.buildActivity(LaunchingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LaunchingActivity.class)).create();
        LaunchingActivity activity = controller.get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Stands for the app's splash screen, which the push configuration names. */
    public static class SplashScreen extends android.app.Activity {
    }

    @After
    public void forgetTheSplash() {
        // splashActivityClass is static and shared by every test in the JVM. Clearing it keeps one
        // test's stub from reaching the tests that expect no configured splash.
        ElroTixConfig.instance.splashActivityClass = null;
    }

    @Test
    public void aThemeTargetOpensTheSplashWithTheTargetExtras() {
        // With a splash class configured, the activity opens this stub class instead of the app's
        // own splash.
        ElroTixConfig.instance.splashActivityClass = SplashScreen.class;
        // Type 103 with a theme. The asserts below check that type, value and theme info are
        // passed on as extras of the started intent.
        String content = "{\"notification\":{\"style\":1,\"title\":\"New\",\"targetInfo\":"
                + "{\"targetType\":103,\"targetValue\":\"Lf_htWWCt6\",\"targetThemeInfo\":{\"themeKey\":\"k1\",\"themeName\":\"Angels\"}}}}";
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class,
                notificationIntent(42, content, "from_server")).create().get();

        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), started.getComponent().getClassName());
        assertEquals(103, started.getIntExtra("targetType", 0));
        assertEquals("Lf_htWWCt6", started.getStringExtra("targetValue"));
        assertEquals("ElroTix", started.getStringExtra("openType"));
        // The incoming from_where value reaches the started intent under the name
        // extra_from_where.
        assertEquals("from_server", started.getStringExtra("extra_from_where"));
        // The theme info arrives as a Parcelable of the push model class.
        com.elrotix.app.model.PushMsgTargetThemeInfo theme = started.getParcelableExtra("targetThemeInfo");
        assertEquals("k1", theme.getThemeKey());
    }

    @Test
    public void withoutAConfiguredSplashTheResourceNamesTheAppsSplash() {
        String content = "{\"notification\":{\"targetInfo\":{\"targetType\":70,\"targetValue\":\"daily\"}}}";
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class,
                notificationIntent(9, content, "from_idle")).create().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // No splash is configured here, so the started component is the app's SplashActivity,
        // given as a class-name string.
        assertEquals("com.norsalix.art.activity.SplashActivity", started.getComponent().getClassName());
        assertEquals(70, started.getIntExtra("targetType", 0));
        assertEquals("daily", started.getStringExtra("targetValue"));
    }

    @Test
    public void aWebTargetOpensTheAddressInTheBrowser() {
        // For type 6 the target value is treated as an address and opened with ACTION_VIEW, not
        // through the splash.
        String content = "{\"notification\":{\"targetInfo\":{\"targetType\":6,\"targetValue\":\"https://example.org/a\"}}}";
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class,
                notificationIntent(7, content, "from_idle")).create().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/a"), started.getData());
    }

    @Test
    public void aNotificationWithoutTargetInfoOrWithoutANotificationOpensTheApp() {
        // One notification without targetInfo and one empty object. Both still finish the activity
        // and open the app's splash.
        for (String content : new String[] {"{\"notification\":{\"style\":1,\"title\":\"New\"}}", "{}"}) {
            LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class,
                    notificationIntent(5, content, "from_idle")).create().get();

            assertTrue(activity.isFinishing());
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.norsalix.art.activity.SplashActivity", started.getComponent().getClassName());
        }
    }

    @Test
    public void contentThatIsNotJsonFinishesWithoutOpening() {
        // Content that does not parse finishes the activity with nothing started. Missing
        // targetInfo, by contrast, still opens the app.
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class,
                notificationIntent(7, "not json", "from_idle")).create().get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
