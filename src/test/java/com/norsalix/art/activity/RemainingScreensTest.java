/*
 * Robolectric tests that build each screen, act on it through clicks, typed text and result
 * intents, and then check the intents the shadow activity recorded, the latest toast, view text or
 * shared preferences. Where data arrives from background work, a test polls by sleeping and then
 * idling the main looper, up to a fixed number of rounds, before it asserts. Some tests write
 * static holders or the "misc_prefs" file before a screen is built, so the screen reads them when
 * it is created, and the static values are reset at the end because they outlive each test's
 * application.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.BadgeDetailFragment;
import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.BadgeListFragment;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.FirebaseVerificationAdapter;
import com.ixvonix.lib.MyWorksFragment;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SettingsViewHolder;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.request.TestContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Pair;

/**
 * Sign-in and My Works' entries to it and to the achievements, a badge quest's detail, the settings'
 * version, contact and widget rows and the developer's event report, remote config list and UI test
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest {
    /**
     * Builds the screen with an explicit intent for its own class and runs the whole setup
     * lifecycle, so views and listeners exist before the caller clicks anything.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void aSignInThatReturnsNoAccountSaysItFailedAndStaysOpen() {
        LogInActivity login = open(LogInActivity.class);
        login.findViewById(ViewIds2.tv_log_in_app_button).performClick();
        // The sign-in button launches the sign-in request for a result, and the request is
        // identified only by its action.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.getAction());

        // Answers that request with RESULT_OK and an empty intent, which carries no account, so
        // the screen has to report failure despite the OK code.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // A toast's default layout keeps its text in the view with id android.R.id.message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(login.getString(com.ixvonix.lib.StringResources.log_in_failed), message.getText().toString());
        // A failed sign-in only shows the toast and does not finish the screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void myWorksAchievementEntryOpensTheAchievementsAndItsLogInEntryTheSignIn() throws Exception {
        TestContent.start();
        PaintingTaskListActivity library = open(PaintingTaskListActivity.class);
        ((ViewGroup) library.findViewById(ViewIds2.ll_tab_container))
                .getChildAt(com.ixvonix.lib.TabRegistry.tabList.getValue().indexOf(com.ixvonix.lib.TabInfo.TAB_INFO_MY_WORK)).performClick();
        // Idling one second of main-looper time lets the tab click and its fragment transaction
        // run before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // get() throws if no MyWorksFragment was added, which fails the test at this point.
        MyWorksFragment myWorks = (MyWorksFragment) library.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyWorksFragment).findFirst().get();
        // Drops the activities the library started while it was set up, so the next read returns
        // only the one the achievement entry started.
        shadowOf(library).clearNextStartedActivities();

        myWorks.requireView().findViewById(ViewIds2.cl_achievement_badge_list).performClick();
        assertEquals(AchievementActivity.class.getName(), shadowOf(library).getNextStartedActivity().getComponent().getClassName());

        // The not-logged-in block must be showing, since the log-in button checked next sits in
        // it.
        assertTrue(myWorks.llNotLogIn.isShown());
        myWorks.requireView().findViewById(ViewIds2.tv_log_in_button).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(library).getNextStartedActivityForResult();
        assertEquals(LogInActivity.class.getName(), signIn.intent.getComponent().getClassName());
    }

    @Test
    public void aBadgeTappedOnTheQuestPageOpensItsDetailWithTheStoredBadgesProgress() throws Exception {
        TestContent.start();
        // Inserts the badge on another thread and blocks on get() until the insert finishes, so
        // the record is stored before the quest screen loads. It lists two pictures and marks one
        // as done, which gives the 1 and /2 asserted later.
        Executors.newSingleThreadExecutor().submit(() -> DaoProvider.get().getRecordDao().insertAndReturnId(
                new BadgeInfo("flower", "Pets", "Paint the pets", "", "", 1L, 1, 0, 1, 0, "task_rose,task_tulip", "", "task_rose", null))).get();
        BadgeQuestActivity quests = Robolectric.buildActivity(BadgeQuestActivity.class,
                BadgeQuestActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        RecyclerView badges = null;
        // Up to 60 rounds of 50 ms, about three seconds. Each round lets background work run and
        // then runs the UI updates it posted, until a BadgeListFragment has a view and its list
        // has a row. If no row ever appears, badges stays null and the click below fails the test.
        for (int i = 0; i < 60 && (badges == null || badges.getChildCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (Fragment f : quests.getSupportFragmentManager().getFragments()) {
                if (f instanceof BadgeListFragment && f.getView() != null) {
                    badges = ((BadgeListFragment) f).recyclerView;
                }
            }
        }
        // Taps the first badge row, and idling the looper lets the detail fragment transaction
        // run.
        badges.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        // The detail is found by the tag it was added under, not by type.
        BadgeDetailFragment detail = (BadgeDetailFragment) quests.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        TextView progress = null;
        // Waits until both the header row exists and the detail model is loaded, because the
        // header's views can be present before their values are bound.
        for (int i = 0; i < 60 && progress == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            View header = detail.recyclerView.getChildCount() > 0 ? detail.recyclerView.getChildAt(0) : null;
            progress = header == null || detail.badgeDetailModel == null ? null : header.findViewById(ViewIds2.tv_complete_progress_value);
        }
        // The stored badge has one picture done out of two, so the value reads "1" and the total
        // reads "/2".
        assertEquals("1", progress.getText().toString());
        assertEquals("/2", ((TextView) detail.recyclerView.getChildAt(0).findViewById(ViewIds2.tv_total_pics)).getText().toString());
        assertEquals("Pets", ((TextView) detail.recyclerView.getChildAt(0).findViewById(ViewIds2.tv_badge_name)).getText().toString());
        // Under the header, the badge's pictures as the content server holds them.
        for (int i = 0; i < 60 && detail.recyclerView.getChildCount() < 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Three items are the header at position 0 and the two pictures at positions 1 and 2, in
        // the order the badge lists them.
        assertEquals(3, detail.adapter.getItemCount());
        assertEquals(List.of("task_rose", "task_tulip"), List.of(detail.adapter.getBriefAt(1).getId(), detail.adapter.getBriefAt(2).getId()));
        // The header fills the row above them (not one column of two).
        assertTrue(detail.recyclerView.getChildAt(0).getWidth() > detail.recyclerView.getWidth() / 2);
    }

    @Test
    public void theSettingsVersionRowShowsTheAppsVersion() {
        SettingsActivity settings = open(SettingsActivity.class);
        // The row shows the app's version name after the "Version " prefix.
        assertEquals("Version 1.0", settings.tvVersion.getText().toString());
    }

    @Test
    public void theUiTestScreenOpensTheThemeOfTheTypedId() {
        RuntimeEnvironment.getApplication().getSharedPreferences("misc_prefs", 0).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        // The key written above, with the "prefFirebaseForceValue_" prefix, forces
        // admin_version_code to "0". It is committed before the screen is built so the screen
        // reads the forced value when it is created. The remote config test checks the same prefix
        // as a forced value.
        UITestActivity screen = open(UITestActivity.class);
        screen.etThemeId.setText("theme_flowers");
        screen.tvTestTheme.performClick();
        // The typed id goes to the theme screen as the "extra_theme_id" extra.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("theme_flowers", next.getStringExtra("extra_theme_id"));
    }

    @Test
    public void theUiTestScreensCardEventSwitchStoresTheKeyAndShowsOnWhenReopened() {
        RuntimeEnvironment.getApplication().getSharedPreferences("misc_prefs", 0).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        UITestActivity screen = open(UITestActivity.class);
        screen.etCardEventKey.setText("event_cards");
        // Checking the switch stores the typed key straight away, so the preference can be read
        // synchronously on the next line.
        screen.switchCardEvent.setChecked(true);
        assertEquals("event_cards", RuntimeEnvironment.getApplication().getSharedPreferences("misc_prefs", 0).getString("prefDebugCardEvent", null));
        assertFalse(screen.isFinishing());

        // A fresh instance reads the stored key back and shows the switch checked.
        assertTrue(open(UITestActivity.class).switchCardEvent.isChecked());
        // Resets the static debugging key to empty, since static fields are not reset between
        // tests the way the application is.
        com.norsalix.art.model.EventItem.Companion.setDebuggingCardEventKey("");
    }

    @Test
    public void theSettingsContactRowOpensFeedback() {
        SettingsActivity settings = open(SettingsActivity.class);
        settings.tvContactUs.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSettingsWidgetRowOpensTheAddWidgetGuideWhoseBackCloses() {
        SettingsActivity settings = open(SettingsActivity.class);
        settings.tvWidget.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AddWidgetActivity.class.getName(), next.getComponent().getClassName());

        // Builds the guide from the exact intent the settings row started, so any extras it
        // carries reach the guide.
        AddWidgetActivity guide = Robolectric.buildActivity(AddWidgetActivity.class, next).setup().get();
        ImageView preview = guide.findViewById(ViewIds2.iv_preview);
        // The preview's drawable must have been created from the add-widget preview resource.
        assertEquals(ResourceIds.add_widget_preview, shadowOf(preview.getDrawable()).getCreatedFromResId());
        guide.findViewById(ViewIds2.iv_back).performClick();
        // The back icon only finishes the guide.
        assertTrue(guide.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEventReportShowsTheEventsWhoseNameHoldsTheTypedWordInAnyCase() {
        // The static list is filled before the report is built, so it shows these events as soon
        // as it is created. Each event's name takes one line, and a non-null value adds a
        // tab-indented line below it. "Store_onCreate" has a null value, so it adds only its name
        // line.
        List<Pair<String, Object>> events = (List<Pair<String, Object>>) EventReportActivity.eventList.getValue();
        events.add(new Pair<>("Level_Start", "1"));
        events.add(new Pair<>("Store_onCreate", null));
        EventReportActivity report = open(EventReportActivity.class);
        assertEquals("Level_Start\n\t1\nStore_onCreate\n", report.resultText.getText().toString());

        // "level" matches "Level_Start" while ignoring case, and "Store_onCreate" is filtered out.
        report.inputField.setText("level");
        assertEquals("Level_Start\n\t1\n", report.resultText.getText().toString());
        // The delete button clears the typed word, which brings back the full list.
        report.deleteButton.performClick();
        assertEquals("Level_Start\n\t1\nStore_onCreate\n", report.resultText.getText().toString());
        // Empties the static list so later tests start without these events.
        events.clear();
    }

    @Test
    public void theFullScreenAdPageOpensTheLibraryWithItsExtrasOrOnlyClosesWhenAskedTo() throws Exception {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), ShowFullScreenAdActivity.class).putExtra("key_show_promotion", true);
        ShowFullScreenAdActivity page = Robolectric.buildActivity(ShowFullScreenAdActivity.class, fromSplash).setup().get();
        // Up to 20 rounds of 50 ms for the page to finish on its own, with the looper idled each
        // round.
        for (int i = 0; i < 20 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The page forwards to the library and passes the promotion flag on unchanged.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_show_promotion", false));

        // The flag is set first so the test can see that the closing page clears it.
        BaseActivity.pendingAdCheck = true;
        Intent fromResume = new Intent(RuntimeEnvironment.getApplication(), ShowFullScreenAdActivity.class).putExtra("key_end_and_finish", true);
        ShowFullScreenAdActivity closing = Robolectric.buildActivity(ShowFullScreenAdActivity.class, fromResume).setup().get();
        for (int i = 0; i < 20 && !closing.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // With "key_end_and_finish" the page finishes, starts no other screen and leaves
        // pendingAdCheck false.
        assertTrue(closing.isFinishing());
        assertNull(shadowOf(closing).getNextStartedActivity());
        assertFalse(BaseActivity.pendingAdCheck);
    }

    @Test
    public void theQuestionnaireLoadsItsFormAndClosesWithoutOne() {
        String form = "https://docs.google.com/forms/d/example/viewform";
        // The form's address reaches the page only through the "extra_url" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class).putExtra("extra_url", form);
        QuestionnaireActivity page = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        // The WebView shadow records the last URL loaded, which must be the one passed in.
        assertEquals(form, shadowOf(page.webView).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // Without the extra, the page finishes during setup.
        assertTrue(open(QuestionnaireActivity.class).isFinishing());
    }

    @Test
    public void theRemoteConfigListShowsEveryKeyAndALocallyForcedValueBeforeTheServers() {
        RuntimeEnvironment.getApplication().getSharedPreferences("misc_prefs", 0).edit()
                .putString("prefFirebaseForceValue_splash_ad_type", "forced_type").commit();
        // The forced splash_ad_type is committed before the screen is built, so the list reads it
        // when the screen is created.
        FirebaseVerificationActivity screen = open(FirebaseVerificationActivity.class);
        RecyclerView list = screen.findViewById(ViewIds2.rv_firebase_list);
        FirebaseVerificationAdapter adapter = (FirebaseVerificationAdapter) list.getAdapter();
        // One row for each default key plus a header row at position 0.
        assertEquals(com.ixvonix.lib.RemoteConfigManager.getInstance().getDefaultValues().size() + 1, adapter.getItemCount());
        // The start fetched and activated the config (the client answers at once), so it was received.
        assertEquals("true", ((TextView) screen.findViewById(ViewIds2.tv_received_value)).getText().toString());

        // Creates the header holder directly from position 0's view type, without waiting for a
        // layout pass.
        RecyclerView.ViewHolder header = adapter.createViewHolder(list, adapter.getItemViewType(0));
        assertEquals("key", ((TextView) header.itemView.findViewById(ViewIds2.tv_key)).getText().toString());

        // Key positions are shifted by the header row. For example, if "splash_ad_type" is
        // keys[3], its row is 4.
        int forcedRow = adapter.keys.indexOf("splash_ad_type") + 1;
        // Creating and binding the holder by hand fills its text views without laying out the
        // list.
        SettingsViewHolder forced = (SettingsViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(forcedRow));
        adapter.bindViewHolder(forced, forcedRow);
        assertEquals("splash_ad_type", forced.keyText.getText().toString());
        // A forced key shows "-1" as its source, shows the forced value in the server column and
        // keeps the in-app default in the default column.
        assertEquals("-1", forced.sourceText.getText().toString());
        assertEquals("forced_type", forced.serverValueText.getText().toString());
        assertEquals("admob_ins_ad", forced.defaultValueText.getText().toString());

        int plainRow = adapter.keys.indexOf("splash_ad_enable") + 1;
        SettingsViewHolder plain = (SettingsViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(plainRow));
        adapter.bindViewHolder(plain, plainRow);
        // A key that is not forced shows "1" as its source and the string "null" as its server
        // value, with its default "on".
        assertEquals("1", plain.sourceText.getText().toString());
        assertEquals("null", plain.serverValueText.getText().toString());
        assertEquals("on", plain.defaultValueText.getText().toString());
    }
}
