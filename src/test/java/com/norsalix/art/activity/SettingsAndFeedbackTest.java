/*
 * Opens SettingsActivity and FeedbackActivity by explicit intents under Robolectric, taps their
 * views, and checks the effects. Those effects show in the misc_prefs shared preferences, in
 * Robolectric's toast record, and in the fragment manager's dialogs. The preferences outlive an
 * activity within a test, which the switch test uses to read a stored choice back on a second
 * open. Dialogs, toasts and delayed starts are posted to the main looper, so each tap that leads
 * to one is followed by idling the looper before anything is checked.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ViewIds2;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings' switches and the feedback screen, opened by their intents. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndFeedbackTest {
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // Builds any activity class with an explicit intent for itself and runs it through setup,
        // so it is resumed when returned.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void aSwitchIsStoredAndShownAgainOnTheNextOpen() {
        SettingsActivity settings = open(SettingsActivity.class);
        // Fresh defaults: vibration off, colour auto-change on. Each click flips one switch, and
        // the flip must be stored at once, before the activity leaves.
        assertFalse(settings.vibrationSwitch.isChecked());
        assertTrue(settings.autoChangeColorSwitch.isChecked());
        settings.vibrationSwitch.performClick();
        settings.autoChangeColorSwitch.performClick();

        // Only the vibration key is read here; the other switch's stored value is checked through
        // the second instance's switch.
        assertTrue(settings.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getBoolean("prefFinishedVibration", false));
        // A new instance reads the stored values when it is created, so both switches show the
        // flipped states.
        SettingsActivity again = open(SettingsActivity.class);
        assertTrue(again.vibrationSwitch.isChecked());
        assertFalse(again.autoChangeColorSwitch.isChecked());
    }

    @Test
    public void feedbackWithNothingCheckedSendsNothing() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        assertFalse(feedback.findViewById(ViewIds2.tv_submit).isEnabled());
        // The click is made even though submit is disabled, and the checks below show that nothing
        // follows from it: no toast, no reward flag, no finish.
        feedback.findViewById(ViewIds2.tv_submit).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(ShadowToast.getLatestToast());
        assertFalse(feedback.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getBoolean("pref_feedback_rewarded", false));
        assertFalse(feedback.isFinishing());
    }

    /** The feedback screen's list of reasons, laid out so that its rows exist. */
    private static RecyclerView reasons(FeedbackActivity feedback) {
        RecyclerView list = feedback.findViewById(ViewIds2.rv_item_list);
        // measure(0, 0) passes an UNSPECIFIED spec for both sides. The layout at 1080 by 1920 then
        // creates the child rows that getChildAt indexes.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void feedbackWithAReasonCheckedIsThankedAndRewardedOnce() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        RecyclerView list = reasons(feedback);
        // Tapping a row's title checks that reason, which is what enables submit.
        list.getChildAt(0).findViewById(ViewIds2.tv_title).performClick();
        assertTrue(feedback.findViewById(ViewIds2.tv_submit).isEnabled());
        feedback.findViewById(ViewIds2.tv_submit).performClick();
        ShadowLooper.idleMainLooper();

        // Exactly one toast, the thanks. The first feedback also sets pref_feedback_rewarded.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(feedback.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).getBoolean("pref_feedback_rewarded", false));
    }

    @Test
    public void aReasonThatNeedsAMailOpensOneWithTheSupportSubjectAndTheReason() {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        RecyclerView list = reasons(feedback);
        // The fourth reason, the promotional pictures, is one that asks for a mail.
        list.getChildAt(3).findViewById(ViewIds2.tv_title).performClick();
        feedback.findViewById(ViewIds2.tv_submit).performClick();
        // The first feedback is rewarded: the mail follows the reward's notice.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // Pops the oldest start the activity recorded, so the mail must be the first screen this
        // feedback started.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(feedback.getString(StringResources.feedback_no_promotional_pics)));
    }

    @Test
    public void theHighlightAndEffectRowsOpenAWindowOfTheirChoicesThatStoresTheChoiceAndCloses() {
        SettingsActivity settings = open(SettingsActivity.class);
        android.content.SharedPreferences prefs = settings.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
        // Each pair holds the row to tap (0 for highlight areas, 1 for effect) and the id of the
        // choice to click in the window that row opens.
        int[][] rowsAndChoices = {{0, ViewIds2.highlight_area_grid_pink}, {1, ViewIds2.effect_not_show_thumbnail}};
        for (int[] rowAndChoice : rowsAndChoices) {
            (rowAndChoice[0] == 0 ? settings.tvHighlightAreas : settings.tvEffect).performClick();
            ShadowLooper.idleMainLooper();
            com.ixvonix.lib.SettingsDialogFragment window =
                    (com.ixvonix.lib.SettingsDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("settings_dialog");
            // Both rows use the tag settings_dialog. After the choice and close clicks, the tag
            // must be free again, so the second round finds the new window and not the first.
            window.requireView().findViewById(rowAndChoice[1]).performClick();
            window.requireView().findViewById(ViewIds2.iv_close).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(settings.getSupportFragmentManager().findFragmentByTag("settings_dialog"));
        }
        // The pink grid choice stores 4 under prefHighlightAreaPattern. The thumbnail effect key
        // is read with a default of true, so false can only come from the stored choice.
        assertEquals(4, prefs.getInt("prefHighlightAreaPattern", 0));
        assertFalse(prefs.getBoolean("prefAnimEffectThumbnail", true));
    }

    @Test
    public void theClearCacheRowAsksOnAWhiteWindowAndItsClearSaysWhatWasFreed() {
        SettingsActivity settings = open(SettingsActivity.class);
        settings.tvClearCache.performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment)
                settings.getSupportFragmentManager().findFragmentByTag("clear_cache_dialog");
        // Its window is clear: the words stand on the window's own white, not on the dimmed screen.
        assertEquals(android.graphics.Color.WHITE,
                ((android.graphics.drawable.ColorDrawable) ask.requireView().getBackground()).getColor());
        // The confirm button clears the cache and reports the freed amount in a toast.
        ask.requireView().findViewById(ViewIds2.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Formatting the message with an empty argument yields its fixed leading words. The toast
        // must start with them, whatever amount follows.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(settings.getString(StringResources.settings_clear_cache_message, "")));
    }
}
