/*
 * Starts SplashActivity as the launcher does and follows which screen it opens next. The main
 * looper's clock is advanced (idleFor 10 s) so the splash's delays run, and then Robolectric's
 * record of started activities is read from the application shadow. The start helper loads an
 * intent's component class by name, so a recorded intent can be fed back in to open the screen it
 * names, chaining splash, library and promotion. The cases are: a plain launch, a second launch in
 * the same process, the key_end_and_finish mode, a return after more than 5 s away (through
 * BaseActivity.lastStopTime), and a result delivered during a restart.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String SPLASH = SplashActivity.class.getName();
    private static final String TASK_LIST = PaintingTaskListActivity.class.getName();

    @Test
    public void launcherIntentMovesOnToTheTaskList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry must name the splash; checking this before starting makes
        // a wrong entry fail here rather than later.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(SPLASH, launch.getComponent().getClassName());

        Activity splash = start(launch);
        // Ten seconds of main looper time covers whatever delay the splash waits before moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The application shadow records starts made from any of its activities, so the splash's
        // start of the task list shows here.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash started no screen", next);
        assertEquals(TASK_LIST, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aReturnAfterTheLaunchPromotionWasShownOpensTheLibraryWithoutIt() throws Exception {
        // The first open: the library opens the launch promotion over itself, and the user closes it.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent library = shadowOf(app).getNextStartedActivity();
        // The first launch asks the library to show the promotion through key_show_promotion.
        assertTrue(library.getBooleanExtra("key_show_promotion", false));
        // Building the library from the recorded intent makes it start the promotion, which
        // becomes the next recorded start.
        start(library);
        Intent promotion = shadowOf(app).getNextStartedActivity();
        assertEquals(ChristmasPromotionActivity.class.getName(), promotion.getComponent().getClassName());
        Activity page = start(promotion);
        page.findViewById(com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.id.iv_close_btn).performClick();
        assertTrue(page.isFinishing());

        // The user leaves and opens the app again while its process lives: the full-screen ad that
        // the first start loaded (the enter-list units), then the library, no promotion.
        int shown = com.ixvonix.lib.AdCounter.interstitialsShown;
        start(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown + 1, com.ixvonix.lib.AdCounter.interstitialsShown);
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(TASK_LIST, again.getComponent().getClassName());
        assertFalse(again.getBooleanExtra("key_show_promotion", false));
    }

    @Test
    public void endAndFinishClosesWithoutStartingAnotherScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built by class name, not from the launcher entry. key_end_and_finish makes the splash
        // finish with no recorded start.
        Intent intent = new Intent().setClassName(app, SPLASH).putExtra("key_end_and_finish", true);

        Activity splash = start(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aReturnAfterMoreThan5sAwayOpensTheSplashThatOnlyCloses() {
        // The library, the only started screen, stops as on the home key; the user is back 6 s later.
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<PaintingTaskListActivity> library = Robolectric.buildActivity(PaintingTaskListActivity.class,
                new Intent(app, PaintingTaskListActivity.class)).setup().pause().stop();
        // Moving the last stop time back 6000 ms makes the restart see more than 5 s since the
        // stop, without the test having to wait.
        BaseActivity.lastStopTime -= 6000;
        library.restart().resume();
        // idle runs the posted tasks without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SPLASH, next.getComponent().getClassName());
        // The splash opened on return carries key_end_and_finish, the mode in which it only
        // closes, as the test above shows.
        assertTrue(next.getBooleanExtra("key_end_and_finish", false));
    }

    @Test
    public void aResultOnReturnLeavesOneTimerThatStopsWithTheSplash() {
        // The user comes back from a screen that the splash opened, then leaves again at once.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The sequence is stop, restart, a result for request 1 with RESULT_OK, then resume, pause
        // and stop again. The 10-second idle that follows must record no start, so whatever delay
        // the restart and the result set off stops along with the splash.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().pause().stop();
        splash.restart();
        splash.get().onActivityResult(1, Activity.RESULT_OK, null);
        splash.resume().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The unchecked cast assumes the component names an Activity subclass. Class.forName
        // throws ClassNotFoundException for a name with no class.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
