/*
 * Robolectric tests that show each dialog from the shared library on a bare FragmentActivity, set
 * up the way the screen that opens it would. Each test then clicks its views and checks
 * visibility, text, stored preferences and whether the fragment was removed. Every test builds its
 * own host through host() and sets the arguments or public fields the dialog reads before calling
 * show. It then idles the main looper so the fragment transaction and any posted work run before
 * views are read. Listener calls are recorded as strings in a list (Opener here,
 * UnlockDialogTest.Recorder from the sibling test), so their order can be asserted; preferences
 * are read back from the "misc_prefs" file.
 */
package com.norsalix.art.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.ixvonix.lib.AchievementTypes;
import com.ixvonix.lib.ErrorViewModel;
import com.ixvonix.lib.GreetGuideDialog;
import com.ixvonix.lib.ListLongPressDialog;
import com.ixvonix.lib.LongPressGuideDialog;
import com.ixvonix.lib.NetworkErrorDialog;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RewardDialogFragment2;
import com.ixvonix.lib.RewardDialogs;
import com.ixvonix.lib.RewardLoadingDialogFragment;
import com.ixvonix.lib.RewardWidgetDialog;
import com.ixvonix.lib.SettingsDialogFragment;
import com.ixvonix.lib.TaskItemCallbacks;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.activity.AchievementFinishActivity;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.SettingsHighlightAreaItem;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The dialogs, each shown the way the screen that opens it shows it. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Builds a fresh activity through its full setup cycle, so its fragment manager accepts show()
     * at once, then applies the app theme before any dialog is shown from it.
     */
    private static FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /**
     * Casts without checking, so it throws if the id is absent from root or is not a TextView;
     * tests call it only on ids they expect to be labels.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** As the library shows it for a locked picture. */
    private static RewardLoadingDialogFragment showUnlockLoading(UnlockDialogTest.Recorder unlocker) {
        FragmentActivity activity = host();
        // The factory returns the dialog for the "unlock_pics" key; adController is assigned
        // before show, so the first load call, checked later as calls.get(0), reaches the
        // recorder.
        RewardLoadingDialogFragment dialog = RewardDialogs.newRewardDialog("unlock_pics");
        dialog.adController = unlocker;
        dialog.show(activity.getSupportFragmentManager(), "watch_ad_to_unlock");
        // Idling runs the countdown to its end here: the clock moves on with it.
        ShadowLooper.idleMainLooper();
        // The dialog may already be removed when it is returned: in the no-load case the
        // countdown's end closes it.
        return dialog;
    }

    @Test
    public void theUnlockCountdownOffersTheVideoOnceItHasLoaded() {
        UnlockDialogTest.Recorder unlocker = new UnlockDialogTest.Recorder();
        // With adLoaded true, the end of the countdown finds the ad ready, so the done icon shows
        // and the watch button is enabled instead of the retry toast appearing.
        unlocker.adLoaded = true;
        RewardLoadingDialogFragment dialog = showUnlockLoading(unlocker);
        View root = dialog.requireView();
        assertEquals("load", unlocker.calls.get(0));
        assertEquals(View.VISIBLE, root.findViewById(ViewIds2.iv_loading_done).getVisibility());
        assertTrue(root.findViewById(ViewIds2.tv_watch_ad).isEnabled());

        // The click reaches the recorder's showAd, recorded as "ad", and dismisses the dialog; the
        // idle lets the dismissal transaction finish before isAdded is checked.
        root.findViewById(ViewIds2.cl_watch_ad).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(unlocker.calls.contains("ad"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aVideoThatNeverLoadsEndsTheCountdownWithTheRetryToast() {
        // A default Recorder reports no ad loaded, so the countdown ends with the retry toast and
        // closes the dialog with no click needed.
        RewardLoadingDialogFragment dialog = showUnlockLoading(new UnlockDialogTest.Recorder());

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_message_unlock_fail_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theNetworkErrorWindowHandsItsTwoButtonsToItsListener() {
        FragmentActivity activity = host();
        List<String> calls = new ArrayList<>();
        NetworkErrorDialog dialog = new NetworkErrorDialog();
        // Made non-cancelable, and viewModel assigned before show, so the clicks below reach the
        // anonymous listener.
        dialog.setCancelable(false);
        dialog.viewModel = new ErrorViewModel() {
            public void onCancel() { calls.add("cancel"); }
            public void onRetry() { calls.add("retry"); }
        };
        dialog.show(activity.getSupportFragmentManager(), "network_error_dialog");
        ShadowLooper.idleMainLooper();

        dialog.requireView().findViewById(ViewIds2.fl_try_again).performClick();
        dialog.requireView().findViewById(ViewIds2.iv_cancel).performClick();
        // Retry is clicked first, so the expected order shows that each button calls only its own
        // method.
        assertEquals(List.of("retry", "cancel"), calls);
    }

    @Test
    public void thePaintingSettingsStoreTheChosenHighlightAndVibration() {
        FragmentActivity activity = host();
        SettingsDialogFragment dialog = new SettingsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("show_gray", 0);
        bundle.putInt("screen_orientation", 1);
        // Arguments go in before show so the dialog can read them when it builds its view.
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "settings_dialog");
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();

        // Picking the pink grid and flipping the vibration switch each write to misc_prefs; the
        // test expects pattern value 4, vibration true (false is the read's fallback),
        // settingsChanged set, and the check mark on the pink item only.
        root.findViewById(ViewIds2.highlight_area_grid_pink).performClick();
        root.findViewById(ViewIds2.vibration_switch).performClick();
        ShadowLooper.idleMainLooper();
        android.content.SharedPreferences prefs = activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
        assertEquals(4, prefs.getInt("prefHighlightAreaPattern", 0));
        assertTrue(prefs.getBoolean("prefFinishedVibration", false));
        assertTrue(dialog.settingsChanged);
        assertEquals(View.VISIBLE, ((SettingsHighlightAreaItem) root.findViewById(ViewIds2.highlight_area_grid_pink)).checkedView.getVisibility());
        assertEquals(View.GONE, ((SettingsHighlightAreaItem) root.findViewById(ViewIds2.highlight_area_grid_blue)).checkedView.getVisibility());
    }

    /**
     * Records just onBriefChanged and onHintUsed, each with the brief id; the other callbacks are
     * empty, so any call to them leaves calls unchanged.
     */
    static final class Opener implements TaskItemCallbacks {
        final List<String> calls = new ArrayList<>();

        public void onPaintingFinished(int[] pixels, PaintingTaskBrief brief, int height, boolean shareReady, Bitmap bitmap, boolean includeSourcePath) { }
        public void onColorSelected(int id, PaintingTaskBrief brief) { }
        public void onZoom(float scale, float density) { }
        public void onBriefChanged(PaintingTaskBrief brief, boolean z) { calls.add("changed " + brief.getId()); }
        public void onHintUsed(int colorIndex, PaintingTaskBrief brief) { calls.add("open " + colorIndex + " " + brief.getId()); }
        public void onTouchViews(boolean intercept, View scrollView, View panelView) { }
        public void onUndo() { }
        public void onRedo() { }
        public void onReset() { }
        public void onStart() { }
        public void onBriefSelected(PaintingTaskBrief brief) { }
        public void onPointPicked(PaintingTaskBrief brief, Point light) { }
    }

    /** As a task list shows it on a long press of a picture (onPaintingFinished). */
    private static ListLongPressDialog showLongPress(boolean isHint, Opener opener) {
        FragmentActivity activity = host();
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setId("rose");
        ListLongPressDialog dialog = new ListLongPressDialog();
        dialog.setCancelable(false);
        Bundle bundle = new Bundle();
        // is_hint picks between the picture card and the hint bubble; with is_collect false the
        // card still shows iv_collect, as the first test asserts.
        bundle.putBoolean("is_hint", isHint);
        bundle.putBoolean("is_collect", false);
        dialog.setArguments(bundle);
        // The pressed item's position, task info, data source and image are all set before show,
        // so they are in place when the view is built.
        dialog.outLocation = new int[] {100, 300};
        // The 3 passed here comes back as the colour index in onHintUsed, which gives the "open 3
        // rose" entry.
        dialog.setTaskInfo(brief, 3, false);
        dialog.dataSource = opener;
        dialog.setImageSize(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        dialog.show(activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void aLongPressShowsThePicturesCardAndItsHintBubbleOpensIt() {
        Opener opener = new Opener();
        ListLongPressDialog card = showLongPress(false, opener);
        assertEquals(View.VISIBLE, card.requireView().findViewById(ViewIds2.cl_container).getVisibility());
        assertEquals(View.VISIBLE, card.requireView().findViewById(ViewIds2.iv_collect).getVisibility());
        // Although the dialog is non-cancelable, a tap on the outside view still closes the card,
        // so the dismissal comes from that view's click handler.
        card.requireView().findViewById(ViewIds2.outside).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(card.isAdded());

        ListLongPressDialog hint = showLongPress(true, opener);
        View bubble = hint.requireView().findViewById(ViewIds2.cl_long_press_hint);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertTrue(bubble.getBackground() != null);
        // tv_get calls onHintUsed with the index and brief from setTaskInfo and closes the bubble;
        // onBriefChanged isn't called, so the list holds exactly one entry.
        hint.requireView().findViewById(ViewIds2.tv_get).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("open 3 rose"), opener.calls);
        assertFalse(hint.isAdded());
    }

    @Test
    public void theLongPressGuideIsMarkedShownAndClosesOnGotIt() {
        FragmentActivity activity = host();
        LongPressGuideDialog dialog = new LongPressGuideDialog();
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "long_press_guide_dialog");
        ShadowLooper.idleMainLooper();

        // The flag is already true after the first idle, before any click, so the guide writes it
        // when it shows.
        assertTrue(activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getBoolean("prefLongPressGuideShown", false));
        dialog.requireView().findViewById(ViewIds2.tv_get_it).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anAdTicketAchievementShowsItsRewardAndATapClosesTheFinishScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Achievement 2 is reset and then notified once for task_rose, so the finish screen opened
        // with the same id sees fresh state.
        Achievement sharer = AchievementTypes.findById(2);
        sharer.reset();
        sharer.notifyAchieve(app, "task_rose", null, null);
        Intent intent = new Intent(app, AchievementFinishActivity.class).putExtra("extra_achievement_id", 2);
        AchievementFinishActivity finish = Robolectric.buildActivity(AchievementFinishActivity.class, intent).setup().get();
        // Setting the ticket reward and refreshing is what makes tv_claim show the claim label.
        finish.setTicketReward(true);
        finish.refreshRewardView();
        assertEquals(app.getString(R.string.achievement_claim), text(finish.getWindow().getDecorView(), ViewIds2.tv_claim));
        finish.findViewById(ViewIds2.tv_claim).performClick();
        // Each 50 ms sleep lets work from other threads post to the main looper before the next
        // idle; a single idle could run before the reward dialog is added.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // The dialog is looked up by its "RewardDialog" tag; if it were missing, the null would
        // fail at requireView.
        RewardDialogFragment2 dialog = (RewardDialogFragment2) finish.getSupportFragmentManager().findFragmentByTag("RewardDialog");
        View root = dialog.requireView();
        assertEquals(app.getString(R.string.news_reward_ad_ticket_desc), text(root, ViewIds2.tv_description));
        assertEquals("+1", text(root, ViewIds2.tv_reward_count));
        // A tap on the container closes the reward and finishes the achievement screen along with
        // it.
        root.findViewById(ViewIds2.cl_container).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(finish.isFinishing());
    }

    @Test
    public void aRewardDialogGrantsItsHintsOnceThoughTheScreenIsRecreated() {
        Context app = RuntimeEnvironment.getApplication();
        // The hint count starts at 3; a type 0 dialog with count 2 adds 2 when it first shows,
        // giving 5.
        Prefs.putInt(3, "prefRewardHintCount", app);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        RewardDialogFragment2 dialog = new RewardDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("count", 2);
        dialog.setArguments(bundle);
        dialog.show(controller.get().getSupportFragmentManager(), "RewardDialog");
        ShadowLooper.idleMainLooper();
        assertEquals(5, Prefs.getInt(app, "prefRewardHintCount"));

        // A rotation builds the dialog again from its saved state.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("RewardDialog") != null);
        // The count is still 5 after recreate, so the dialog restored from saved state does not
        // grant the hints a second time.
        assertEquals(5, Prefs.getInt(app, "prefRewardHintCount"));
    }

    @Test
    public void theShareGuideMarksItselfShownPointsAtTheShareIconAndClosesOnItsCheck() {
        FragmentActivity activity = host();
        GreetGuideDialog guide = new GreetGuideDialog();
        Bundle bundle = new Bundle();
        // The float y is applied as the share icon's top margin with its fraction dropped: 120.7
        // becomes 120.
        bundle.putFloat("share_icon_index_y", 120.7f);
        guide.setArguments(bundle);
        guide.show(activity.getSupportFragmentManager(), "greet_guide");
        ShadowLooper.idleMainLooper();
        View root = guide.requireView();

        assertTrue(activity.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getBoolean("prefAlreadyShowGreetGuideDialog", false));
        assertEquals(120, ((ConstraintLayout.LayoutParams) root.findViewById(ViewIds2.iv_share).getLayoutParams()).topMargin);
        // The guide hides the wallpaper list.
        assertEquals(View.GONE, root.findViewById(ViewIds2.view_wallpaper_list).getVisibility());
        root.findViewById(ViewIds2.iv_checked).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(guide.isAdded());
    }

    @Test
    public void theAddedWidgetRewardShowsItsTicketsAndATapClosesIt() {
        FragmentActivity activity = host();
        RewardWidgetDialog dialog = new RewardWidgetDialog();
        Bundle bundle = new Bundle();
        // With reward_type "ad" and a count of 3, the dialog shows the ad-ticket tip and "+3".
        bundle.putString("reward_type", "ad");
        bundle.putInt("reward_count", 3);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "reward_widget");
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();

        assertEquals(activity.getString(R.string.badge_quest_reward_ad_ticket), text(root, ViewIds2.tv_tips));
        assertEquals("+3", text(root, ViewIds2.tv_reward_count));
        // Clicking the root view itself closes the dialog.
        root.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
