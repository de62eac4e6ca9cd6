/*
 * Robolectric tests that drive the painting screen and the finish screens after it through taps,
 * clicks and looper idling, and check what the user would see and what gets saved. setUp writes
 * the same two-colour 100x100 task into the directory of every task id the tests use. Each test
 * then opens a screen with open, which pumps frames until the picture is ready, and feeds it input
 * through tap. It checks progress with waitForSave, which reads the database off the main thread.
 * The controller field holds the last screen opened so that closeScreen can destroy it after the
 * test. Static state such as the colour achievement, Prefs and PaintingApplication fields carries
 * across tests, so tests that depend on it set or reset it first.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.PaintResHelper;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.PromoManager;
import com.ixvonix.lib.SettingsDialogFragment;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.request.TestContent;
import com.norsalix.art.view.PaintingTaskView;
import com.norsalix.art.view.PlayMusicButtonView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingTaskActivityTest {
    /**
     * Two groups of one square section each: group 1 (red) owns section 11, the top-left 50x50
     * quarter, and group 2 (blue) owns section 21, the bottom-right quarter. A tap at task point
     * (10, 10) therefore hits section 11 and one at (80, 80) hits section 21. Painting one section
     * is half the picture, and painting both finishes it.
     */
    private static final String CONFIG = "{\"version\":3,\"type\":0,\"width\":100,\"height\":100,\"group_list\":["
            + "{\"id\":1,\"delegate_color\":\"#FF0000\",\"section_list\":[{\"id\":11,\"path\":\"M0 0L50 0L50 50L0 50Z\",\"label_pos\":\"25 25 10\"}]},"
            + "{\"id\":2,\"delegate_color\":\"#0000FF\",\"section_list\":[{\"id\":21,\"path\":\"M50 50L100 50L100 100L50 100Z\",\"label_pos\":\"75 75 10\"}]}]}";

    private Context context;

    @Before
    public void setUp() throws Exception {
        // The application context is set into both static holders before any screen opens, so app
        // code that reads them finds a context.
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.contextRef = new WeakReference<>(context);
        com.norsalix.art.PaintingApplication.appContext = context;
        // Every task id opened later without its own writeTask call is listed here, including s1,
        // which finishedScreen uses.
        for (String id : new String[] {"a1", "a2", "p1", "h1", "h2", "s1", "st1", "hs1", "z1", "m1", "d1"}) {
            writeTask(id);
        }
        // The colour achievement (static, as in the app) starts as a new user's, whichever test ran before.
        com.ixvonix.lib.AchievementTypes.getById(18).reset();
    }

    /**
     * Files.write does not create parent directories, so this relies on the path from
     * getPaintingDirectoryPath already existing. The contour is a plain white PNG, so unpainted
     * sections read as white in pixel checks.
     */
    private void writeTask(String id) throws Exception {
        String dir = PaintResHelper.getPaintingDirectoryPath(context, id);
        Files.write(new File(dir, "config").toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        Bitmap contour = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        contour.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "contourv_bitmap"))) {
            contour.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private PaintingTaskActivity open(String id) throws InterruptedException {
        return open(PaintingTaskActivity.createIntent(context, id, "library"));
    }

    /**
     * Only one controller is held, so a test that opens a second screen replaces the first one
     * here.
     */
    private ActivityController<PaintingTaskActivity> controller;

    /** The screen a test opened is closed, so that its picture's tiles stop loading. */
    @After
    public void closeScreen() {
        // A screen that already finished and was destroyed during the test is skipped, since
        // driving a destroyed controller through its lifecycle again would fail.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        controller = null;
    }

    /**
     * setup() takes the activity through create, start and resume, but the picture is still
     * loading when it returns.
     */
    private PaintingTaskActivity open(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(PaintingTaskActivity.class, intent).setup();
        PaintingTaskActivity activity = controller.get();
        // the image loads on a background thread: up to a minute on a loaded machine
        for (int i = 0; i < 3000 && !activity.taskView.isReady(); i++) {
            Thread.sleep(20);
            // The view gets ready as it draws: a frame is asked for each round, and drawn here too,
            // since the host's frames sometimes stop drawing it (the picture then never loads).
            activity.taskView.invalidate();
            // Bitmap.createBitmap throws for a zero width or height, so drawing waits until the
            // view has been laid out.
            if (activity.taskView.getWidth() > 0 && activity.taskView.getHeight() > 0) {
                activity.taskView.draw(new Canvas(Bitmap.createBitmap(activity.taskView.getWidth(),
                        activity.taskView.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            // The main looper is paused under Robolectric, so its clock has to be advanced for
            // posted callbacks, such as the loader handing results back, to run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // The message collects the drawing facility's readiness, the image state, whether the
        // screen is finishing and both widths, so a timeout shows which stage stalled.
        assertTrue("facility " + (activity.drawingFacility != null && activity.drawingFacility.isReady()) + " imageLoaded " + activity.taskView.isImageLoaded() + " finishing " + activity.isFinishing() + " sWidth " + activity.taskView.getSWidth() + " width " + activity.taskView.getWidth(), activity.taskView.isReady());
        return activity;
    }

    /**
     * A new user's first finish reaches the colour achievement's first level: once it is saved, its
     * screen opens over the finish screen, which is returned.
     */
    private static Intent finishScreenUnderTheAchievement(PaintingTaskActivity activity) throws InterruptedException {
        // The peek leaves the intent in place while waiting, up to 200 rounds of 20 ms, for the
        // achievement screen to become the latest one started.
        for (int i = 0; i < 200 && !AchievementFinishActivity.class.getName().equals(
                shadowOf(activity).peekNextStartedActivity().getComponent().getClassName()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Started intents come off most recent first, so the achievement screen, started last, is
        // consumed here and the next call returns the finish screen under it.
        Intent achievement = shadowOf(activity).getNextStartedActivity();
        assertEquals(AchievementFinishActivity.class.getName(), achievement.getComponent().getClassName());
        // 18 is the id of the colour achievement that setUp resets.
        assertEquals(18, achievement.getIntExtra("extra_achievement_id", 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the view at a point given in task pixels. */
    private static void tap(PaintingTaskActivity activity, float x, float y) {
        PaintingTaskView view = activity.taskView;
        // The scale maps task pixels to view pixels, which assumes the picture fills the view's
        // width. For example, with a 400-pixel-wide view and a value of 100, the scale is 4, so
        // task point (10, 10) lands 40 view pixels right of and below the offset.
        float scale = view.getWidth() / (float) activity.paintingTask.getWidth(2048);
        float vx = view.getOffset().x + x * scale;
        float vy = view.getOffset().y + y * scale;
        long t = SystemClock.uptimeMillis();
        // The down and up events are at the same point 50 ms apart, so the view sees a tap rather
        // than a drag or a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0));
        // One second of looper time lets the paint, its effect and any hand-over to the next
        // colour run before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Polls up to 1000 times, 20 ms apart, about 20 seconds, because progress is written in the
     * background. regions must match executedRegions exactly, as in "11,21".
     */
    private static void waitForSave(String taskId, String regions) throws Exception {
        for (int i = 0; i < 1000; i++) {
            // Room refuses queries on the main thread.
            ExecuteState state = java.util.concurrent.Executors.newSingleThreadExecutor()
                    .submit(() -> PaintingDataBase.instance.executeStateDao().get(taskId)).get();
            if (state != null && regions.equals(state.executedRegions)) {
                return;
            }
            Thread.sleep(20);
        }
        fail("progress " + regions + " not saved");
    }

    @Test
    public void tapOnRegionOfChosenColourPaintsItAndSavesProgress() throws Exception {
        PaintingTaskActivity activity = open("a1");
        // Section 21 belongs to group 2, while group 1 is the chosen colour when a task opens.
        tap(activity, 80, 80);   // number 2 while 1 is chosen: nothing
        assertEquals(0, activity.paintingTask.getExecutedSectionCount());

        tap(activity, 10, 10);
        assertEquals("11", activity.paintingTask.getExecutedSectionsInfo());
        // The painted bitmap is read at task coordinates, so (10, 10) is inside section 11, filled
        // with group 1's red.
        assertEquals(Color.RED, activity.drawingFacility.paintedBitmap.getPixel(10, 10));
        // The tap's effect plays where the section was painted (on by default).
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_touch_animation).getVisibility());
        waitForSave("a1", "11");
        // The saved progress also shows up as an "executed" file beside the task's config.
        assertTrue(new File(PaintResHelper.getPaintingDirectoryPath(context, "a1"), "executed").exists());
    }

    /**
     * Back with nothing painted leaves; with part painted it asks first, with how much is done:
     * its cancel goes on painting, its exit leaves.
     */
    @Test
    public void backWithPartPaintedAsksWithThePercentageAndItsExitLeaves() throws Exception {
        // Fresh tasks b0 and b1 are used so that no progress from another test is already saved.
        writeTask("b0");
        PaintingTaskActivity untouched = open("b0");
        untouched.findViewById(R.id.iv_back).performClick();
        assertTrue(untouched.isFinishing());

        writeTask("b1");
        PaintingTaskActivity activity = open("b1");
        // One of the two sections painted gives the 50% the dialog reports.
        tap(activity, 10, 10);
        activity.findViewById(R.id.iv_back).performClick();
        // The dialog is a fragment, so its transaction only commits once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = exitDialog(activity);
        assertEquals("You have finished 50% of this picture. Leave it now?",
                ((TextView) dialog.findViewById(R.id.tv_subtitle_1)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // Cancel dismisses the dialog, and a later back press shows it again.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exit_detail_confirm"));

        activity.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        exitDialog(activity).findViewById(R.id.tv_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static View exitDialog(PaintingTaskActivity activity) {
        // The cast and requireView assume the dialog was committed and has its view, which the
        // idle before each call ensures.
        return ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("exit_detail_confirm")).requireView();
    }

    @Test
    public void aNewUsersFinishedPaintingIsRecordedAndGoesOnToTheFinishScreen() throws Exception {
        // The flag is static, so it is set explicitly. With false, the finish leads to
        // TaskFinishedActivity, while the greeting test below sets it true and gets
        // TaskFinishGreetActivity.
        com.norsalix.art.PaintingApplication.showRecommendList = false;
        writeTask("f1");
        PaintingTaskActivity activity = open("f1");
        tap(activity, 10, 10);
        tap(activity, 80, 80);
        // Painting both sections is the first finish, which unlocks the achievement.
        Intent next = finishScreenUnderTheAchievement(activity);
        assertEquals(TaskFinishedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f1", next.getStringExtra("extra_id"));
        // The finish is recorded: the colour achievement and today's finish records, which the
        // daily quest counts.
        assertTrue(com.ixvonix.lib.AchievementTypes.getById(18).getAchieveDataSet().contains("f1"));
        File records = new File(new File(context.getCacheDir(), "config_cache"), "prefTodayDoneTask");
        // The records file is written asynchronously, so it is polled for up to 200 rounds until
        // it holds the id.
        for (int i = 0; i < 200 && !(records.exists() && new String(Files.readAllBytes(records.toPath()), StandardCharsets.UTF_8).contains("f1")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The id is matched with its quotes, so it must appear as a stored string.
        assertTrue(new String(Files.readAllBytes(records.toPath()), StandardCharsets.UTF_8).contains("\"f1\""));
        waitForSave("f1", "11,21");

        // A new user's News page stays locked on the first day until a picture is finished: this one opens it.
        long installTime = com.norsalix.art.PaintingApplication.installTime;
        com.norsalix.art.PaintingApplication.installTime = System.currentTimeMillis();
        try {
            // key_move_to_page takes the tab's ordinal, so the library opens straight on the News
            // tab.
            PaintingTaskListActivity library = Robolectric.buildActivity(PaintingTaskListActivity.class, new Intent(context, PaintingTaskListActivity.class)
                    .putExtra("key_move_to_page", com.ixvonix.lib.TabInfo.TAB_INFO_NEWS_MODULE.ordinal())).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertEquals(View.GONE, library.findViewById(com.ixvonix.lib.ViewIds2.event_lock_view).getVisibility());
        } finally {
            com.norsalix.art.PaintingApplication.installTime = installTime;
        }
    }

    @Test
    public void paintingEverySectionGoesOnToTheFinishGreeting() throws Exception {
        com.norsalix.art.PaintingApplication.showRecommendList = true;
        PaintingTaskActivity activity = open(PaintingTaskActivity.createIntent(context, "a2", "library")
                .putExtra("extra_module_key", "m1").putExtra("daily_date", "2026-12-01"));
        tap(activity, 10, 10);
        // The finished colour hands over to the next one.
        assertEquals(2, activity.paintingTask.getActivatedGroup());
        tap(activity, 80, 80);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskFinishGreetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a2", next.getStringExtra("extra_id"));
        assertEquals("library", next.getStringExtra("from"));
        assertEquals("m1", next.getStringExtra("extra_module_key"));
        assertEquals("2026-12-01", next.getStringExtra("daily_date"));
        // The painting screen closes itself once the greeting is started.
        assertTrue(activity.isFinishing());
        // The full progress is saved even though the screen has finished.
        waitForSave("a2", "11,21");
    }

    @Test
    public void taskOpenedFromTheLibraryIsFetchedFromTheContentServer() throws Exception {
        // The content server is started before the screen opens, since "task_cat" has no files
        // written by setUp and must be fetched.
        TestContent.start();
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setId("task_cat");
        // Collected on a list before its first open (its row holds the flag; Room refuses the main thread).
        brief.setTitle("");
        brief.setPreview("");
        java.util.concurrent.ExecutorService db = java.util.concurrent.Executors.newSingleThreadExecutor();
        // The flag write goes through the single-thread executor db, which the database reads at
        // the end of the test reuse.
        db.submit(() -> com.ixvonix.lib.FlagStore.query(1, brief)).get();
        PaintingTaskActivity activity = open(PaintingTaskActivity.createIntent(context, brief, "library",
                brief.getThemeKey(), brief.getThemeName(), brief.getThemeBrief(), brief.getThemePreview(),
                brief.getModuleKey(), "animal", brief.getRealFrom()));
        // The count comes from the fetched task, not from CONFIG.
        assertEquals(2, activity.paintingTask.getSectionCount());
        tap(activity, 4, 4);
        // The colour here is the fetched task's own, so it differs from CONFIG's red.
        assertEquals(0xFFE0A040, activity.drawingFacility.paintedBitmap.getPixel(4, 4));
        // Fetched, the task has its row: My Works lists it, still among the collected.
        assertEquals("Cat", db.submit(() -> com.ixvonix.lib.DaoProvider.get().getLayerDao().getById("task_cat").title).get());
        // The collected set is compared whole, so fetching the task must neither drop the flag nor
        // add another id.
        assertEquals(java.util.Set.of("task_cat"), db.submit(com.ixvonix.lib.FlagStore::getCollectedIds).get());
    }

    @Test
    public void taskTheServerDoesNotHoldClosesTheScreen() throws Exception {
        TestContent.start();
        // Built without open, because open would wait for a picture that never loads. The
        // controller is not stored either, so closeScreen does not drive it.
        PaintingTaskActivity activity = Robolectric.buildActivity(PaintingTaskActivity.class,
                PaintingTaskActivity.createIntent(context, "task_none", "library")).setup().get();
        // Polls up to 200 rounds of 20 ms for the failed fetch to close the screen.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNumberPickedInThePaletteBecomesTheChosenColour() throws Exception {
        // The long-press guide, shown once after the first pick, was seen before.
        Prefs.putBoolean(context, "prefLongPressGuideShown", true);
        PaintingTaskActivity activity = open("p1");
        RecyclerView palette = activity.findViewById(R.id.group_id_list);
        // The RecyclerView lays out its rows on later looper passes, so it is given up to 2
        // seconds to show both numbers.
        for (int i = 0; i < 20 && palette.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(2, palette.getChildCount());
        assertEquals("1", ((TextView) palette.getChildAt(0).findViewById(R.id.tv_group_id)).getText().toString());
        assertEquals("2", ((TextView) palette.getChildAt(1).findViewById(R.id.tv_group_id)).getText().toString());

        // The second row is group 2, so clicking it switches the chosen colour away from group 1.
        palette.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.paintingTask.getActivatedGroup());
        assertEquals(2, activity.groupIdAdapter.selectedId);
        tap(activity, 80, 80);
        assertEquals("21", activity.paintingTask.getExecutedSectionsInfo());
        // The painted colour leaves the palette.
        assertEquals(1, palette.getAdapter().getItemCount());
    }

    @Test
    public void aNewUserStartsWithHintsAndAHintZoomsToAnUnpaintedSection() throws Exception {
        PaintingTaskActivity activity = open("h1");
        TextView count = activity.findViewById(R.id.tv_hint_reward_count);
        // A user with no stored count starts with PromoManager's default.
        assertEquals(String.valueOf(PromoManager.defaultHintCount()), count.getText().toString());

        activity.findViewById(R.id.iv_hint).performClick();
        // The click spends one hint at once: the label and the stored count both drop by one
        // before any zoom.
        assertEquals(String.valueOf(PromoManager.defaultHintCount() - 1), count.getText().toString());
        assertEquals(PromoManager.defaultHintCount() - 1, Prefs.getInt(context, "prefRewardHintCount"));
        // The zoom steps as the view draws.
        float before = activity.taskView.getScale();
        Bitmap frame = Bitmap.createBitmap(activity.taskView.getWidth(), activity.taskView.getHeight(), Bitmap.Config.ARGB_8888);
        // Twenty rounds of 50 ms sleep, 50 ms of looper time and a draw, about a second, since the
        // zoom animation only advances when the view draws.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.taskView.draw(new android.graphics.Canvas(frame));
        }
        assertTrue(activity.taskView.getScale() > before);
    }

    @Test
    public void withNoHintsLeftTheHintButtonEarnsHintsWithAnAd() throws Exception {
        // Zero stored hints sends the hint button down the rewarded-ad path instead of spending a
        // hint.
        Prefs.putInt(0, "prefRewardHintCount", context);
        // The reward loading dialog was shown once before: the loaded ad plays at once.
        Prefs.putBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", true);
        PaintingTaskActivity activity = open("h2");
        // The ad is loaded explicitly, with up to 200 polls, so the click below finds it ready.
        activity.loadRewardedAd();
        for (int i = 0; i < 200 && !activity.rewardedAd.isLoaded(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue("rewarded ad loaded", activity.rewardedAd.isLoaded());

        activity.findViewById(R.id.iv_hint).performClick();
        // The reward arrives through posted callbacks, so the looper runs until hintsRemaining
        // leaves zero, up to 5 seconds.
        for (int i = 0; i < 50 && activity.hintsRemaining == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Starting from zero, one reward gives exactly hintAmount.
        assertEquals(PromoManager.hintAmount, activity.hintsRemaining);
        assertEquals(String.valueOf(PromoManager.hintAmount),
                ((TextView) activity.findViewById(R.id.tv_hint_reward_count)).getText().toString());
        assertEquals(PromoManager.hintAmount, Prefs.getInt(context, "prefRewardHintCount"));
    }

    @Test
    public void theSettingsButtonOpensTheSettingsDialogWhoseChoicesThePaintingFollows() throws Exception {
        PaintingTaskActivity activity = open("st1");
        activity.findViewById(R.id.iv_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsDialogFragment dialog = (SettingsDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("settings_dialog");
        assertNotNull(dialog);
        // The plain gray highlight: the chosen colour's sections show gray.
        dialog.highlightAreaItemGray.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Task point (10, 40) is inside section 11 of the chosen group 1, and (80, 60) is in group
        // 2's half, so only the first takes the highlight colour. pixelAt draws the whole view, so
        // the setting must already affect drawing.
        assertEquals(0xFFA9A9A9, pixelAt(activity, 10, 40));
        assertEquals(Color.WHITE, pixelAt(activity, 80, 60));
        // Turning the tap effect off here is checked after the dialog closes: animEffectEnabled is
        // false and the effect view stays hidden.
        dialog.effectItemNotShow.performClick();
        dialog.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("settings_dialog"));
        assertFalse(activity.animEffectEnabled);

        tap(activity, 10, 10);
        assertEquals("11", activity.paintingTask.getExecutedSectionsInfo());
        // Compared with the first test, the same tap paints the same section, but the effect view
        // stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_touch_animation).getVisibility());
    }

    @Test
    public void theStoreButtonOpensTheHintStoreAndHintsGotThereShowOnReturn() throws Exception {
        PaintingTaskActivity activity = open("hs1");
        View store = activity.findViewById(R.id.iab_btn_top);
        store.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HintsStoreActivity.class.getName(), started.intent.getComponent().getClassName());
        // 101 is the request code the store is started with for a result.
        assertEquals(101, started.requestCode);
        // A second tap while the store opens opens it once.
        assertFalse(store.isEnabled());

        // Hints got in the store (its purchases add to the user's count) show when the screen is back.
        PromoManager.record(20);
        // Stopping and restarting through the controller runs the return path, which re-enables
        // the button and reloads the count.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        controller.restart().start().resume();
        assertTrue(store.isEnabled());
        assertEquals(String.valueOf(PromoManager.defaultHintCount() + 20),
                ((TextView) activity.findViewById(R.id.tv_hint_reward_count)).getText().toString());
    }

    @Test
    public void zoomedInThePictureShowsResetZoomWhichZoomsBackOut() throws Exception {
        PaintingTaskActivity activity = open("z1");
        View reset = activity.findViewById(R.id.iv_reset_scale);
        assertEquals(View.GONE, reset.getVisibility());
        float fit = activity.taskView.getScale();
        // A hint zooms in.
        activity.findViewById(R.id.iv_hint).performClick();
        drawFrames(activity);
        // The zoom must go well beyond the fit scale, more than 1.5 times, for the reset button to
        // show.
        assertTrue(activity.taskView.getScale() > fit * 1.5f);
        assertEquals(View.VISIBLE, reset.getVisibility());

        reset.performClick();
        drawFrames(activity);
        assertEquals(View.GONE, reset.getVisibility());
        // Resetting restores the fit scale to within 0.001.
        assertEquals(fit, activity.taskView.getScale(), 0.001f);
        // The picture is drawn from the offset: where its origin now lies.
        android.graphics.PointF origin = activity.taskView.sourceToViewCoord(0f, 0f);
        // tap and pixelAt both map task points from getOffset, so the offset has to match the
        // source origin's view position to within half a pixel.
        assertEquals(origin.x, activity.taskView.getOffset().x, 0.5f);
        assertEquals(origin.y, activity.taskView.getOffset().y, 0.5f);
    }

    @Test
    public void theMusicButtonPausesAndPlaysTheTasksMusicAndTheChoiceIsKept() throws Exception {
        String url = "http://localhost/music/m1.mp3";
        // ShadowMediaPlayer only plays registered sources. This one is 60 seconds long with no
        // preparation delay, so playback can start within one idle second.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Music is on in the settings, and the task has music.
        Prefs.putBoolean(context, "prefPlayMusic", true);
        // The task's music URL is read from its ResourceState row, which is inserted off the main
        // thread because Room refuses main-thread queries.
        ResourceState row = new ResourceState();
        row.id = "m1";
        row.music = url;
        java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> com.ixvonix.lib.DaoProvider.get().getLayerDao().insert(row)).get();
        PaintingTaskActivity activity = open("m1");
        PlayMusicButtonView button = activity.findViewById(R.id.cl_play_music);
        assertEquals(View.VISIBLE, button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.musicPlayer.isPlaying());

        button.playIconView.performClick();
        assertFalse(activity.musicPlayer.isPlaying());
        // The default passed is true, so reading false proves the paused choice was written.
        assertFalse(Prefs.getBoolean(context, "prefPlayPaintingMusic", true));

        button.playIconView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.musicPlayer.isPlaying());
        // Here the default is false, so reading true proves that resuming wrote the choice back.
        assertTrue(Prefs.getBoolean(context, "prefPlayPaintingMusic", false));
    }

    @Test
    public void musicTurnedOffOnThePaintingScreenBeforeShowsTheButtonPausedAndPlaysNothing() throws Exception {
        writeTask("m2");
        Prefs.putBoolean(context, "prefPlayMusic", true);
        // This choice alone makes the difference from the test above: the button shows paused,
        // with no loading spinner, and no player is created.
        Prefs.putBoolean(context, "prefPlayPaintingMusic", false);
        ResourceState row = new ResourceState();
        row.id = "m2";
        row.music = "http://localhost/music/m2.mp3";
        java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> com.ixvonix.lib.DaoProvider.get().getLayerDao().insert(row)).get();
        PaintingTaskActivity activity = open("m2");
        PlayMusicButtonView button = activity.findViewById(R.id.cl_play_music);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, button.loadingProgress.getVisibility());
        // The URL was never registered with ShadowMediaPlayer, which is fine because nothing tries
        // to play it.
        assertNull(activity.musicPlayer);
    }

    @Test
    public void oncePaintingGoesOnWithARewardedAdLoadedDoubleHintsAreOfferedAndTheAdGivesThem() throws Exception {
        PaintingTaskActivity activity = open("d1");
        // The ad must be loaded before painting goes on, since the double-hint offer is only
        // checked for in this test once it is.
        activity.loadRewardedAd();
        for (int i = 0; i < 200 && !activity.rewardedAd.isLoaded(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Painting a section is what counts as painting going on.
        tap(activity, 10, 10);
        View gift = activity.findViewById(R.id.cl_double_hints);
        for (int i = 0; i < 100 && gift.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, gift.getVisibility());
        // Unclaimed, the offer goes once its time is up and comes back after the next countdown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(PaintingTaskActivity.COUNTDOWN_MILLIS + 500));
        assertEquals(View.GONE, gift.getVisibility());
        for (int i = 0; i < 100 && gift.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, gift.getVisibility());

        int before = activity.hintsRemaining;
        activity.findViewById(R.id.iv_double_hints).performClick();
        // Claiming hides the offer at once, before the reward arrives.
        assertEquals(View.GONE, gift.getVisibility());
        for (int i = 0; i < 50 && activity.hintsRemaining == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // The double offer adds twice the usual reward on top of the count before the click.
        assertEquals(before + 2 * PromoManager.hintAmount, activity.hintsRemaining);
    }

    /** The colour the picture shows at a point given in task pixels. */
    private static int pixelAt(PaintingTaskActivity activity, float x, float y) {
        PaintingTaskView view = activity.taskView;
        // Like tap, this maps task pixels with the width scale and the offset. The int cast
        // truncates toward zero, picking the view pixel that contains the point.
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(frame));
        float scale = view.getWidth() / (float) activity.paintingTask.getWidth(2048);
        return frame.getPixel((int) (view.getOffset().x + x * scale), (int) (view.getOffset().y + y * scale));
    }

    /** Draws the picture a second long, as the screen would, so that its zoom animation runs. */
    private static void drawFrames(PaintingTaskActivity activity) throws InterruptedException {
        // Twenty rounds of 50 ms, about a second in all, matching the hint zoom loop earlier in
        // the file.
        Bitmap frame = Bitmap.createBitmap(activity.taskView.getWidth(), activity.taskView.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.taskView.draw(new android.graphics.Canvas(frame));
        }
    }

    @Test
    public void downloadAsksForTheStoragePermissionWhichTheAppDeclaresAndSavesOnceGranted() throws Exception {
        TaskFinishedActivity finished = finishedScreen();
        finished.findViewById(R.id.iv_download).performClick();
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Only the first requested permission is checked, and it must be storage write.
        assertEquals(permission, shadowOf(finished).getLastRequestedPermission().requestedPermissions[0]);
        // A permission that the manifest does not declare is refused without asking.
        assertTrue(java.util.Arrays.asList(context.getPackageManager().getPackageInfo(context.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions).contains(permission));
        shadowOf((android.app.Application) context).grantPermissions(permission);
        // The result is delivered by hand with request code 1001, and 0 is
        // PackageManager.PERMISSION_GRANTED. The shadow grant above makes later permission checks
        // agree with it.
        finished.onRequestPermissionsResult(1001, new String[]{permission}, new int[]{0});
        // The save runs in the background, so the loop polls up to 4 seconds for its toast.
        for (int i = 0; i < 200 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(context.getString(R.string.toast_message_download_complete), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFinishedScreensPreviewAndVideoDrawASectionAtTheSamePlace() throws Exception {
        TaskFinishedActivity finished = finishedScreen();
        // The preview's renderer, then the video's: both fill section 11 (the top-left quarter, red).
        for (int i = 0; i < 2; i++) {
            // Each pass builds a fresh renderer at size 200 from the loaded task and draws only
            // section 11.
            com.ixvonix.lib.SectionRenderer renderer = new com.ixvonix.lib.SectionRenderer(finished.getTask(), 200);
            renderer.prepare(context);
            Bitmap frame = renderer.drawSection(11, null);
            // At 200 pixels for the 100-pixel task, the scale is 2, so point (50, 50) is task
            // point (25, 25) in section 11 and shows red. Point (150, 150) is task (75, 75) in
            // section 21, which was not drawn and stays white.
            assertEquals(Color.RED, frame.getPixel(50, 50));
            assertEquals(Color.WHITE, frame.getPixel(150, 150));
        }
    }

    /** The first-day finish screen of task s1, whose finished picture (blue) is on the device. */
    private TaskFinishedActivity finishedScreen() throws Exception {
        // The finished image of s1 is a solid blue 100x100 picture, which
        // sharingTheFinishedPictureOffersItInAChooser reads back to check its width.
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(
                com.norsalix.art.model.PaintingTask.Companion.getFinishedImagePath(context, "s1"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TaskFinishedActivity finished = Robolectric.buildActivity(TaskFinishedActivity.class,
                TaskFinishedActivity.Companion.createIntent(context, "s1", "library", 0, false)).setup().get();
        // The screen loads its task asynchronously, so the caller gets it only once getTask()
        // returns a value, or after 200 polls.
        for (int i = 0; i < 200 && finished.getTask() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return finished;
    }

    @Test
    public void sharingTheFinishedPictureOffersItInAChooser() throws Exception {
        TaskFinishedActivity finished = finishedScreen();
        finished.findViewById(R.id.iv_share).performClick();
        Intent chooser = null;
        // The chooser is started after the picture is prepared in the background, so
        // getNextStartedActivity is polled for up to 4 seconds.
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(finished).getNextStartedActivity();
        }
        assertNotNull("no chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is shared through the app's FileProvider authority, not as a raw file path.
        assertEquals("com.norsalix.art.paint.coloring.book.draw.puzzle.game.fileprovider", uri.getAuthority());
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap shared = android.graphics.BitmapFactory.decodeStream(in);
            // Decoding through the content resolver proves the URI opens, and the width of 100
            // matches the picture finishedScreen wrote.
            assertEquals(100, shared.getWidth());
        }
    }
}
