package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.FirebaseVerificationAdapter;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SettingsViewHolder;
import com.ixvonix.lib.ViewIds2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlin.Pair;

/**
 * Sign-in, the settings' contact and widget rows and the developer's event report and remote config
 * list.
 */
@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest {
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void aSignInThatReturnsNoAccountSaysItFailedAndStaysOpen() {
        LogInActivity login = open(LogInActivity.class);
        login.findViewById(ViewIds2.tv_log_in_app_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.getAction());

        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(login.getString(com.ixvonix.lib.StringResources.log_in_failed), message.getText().toString());
        assertFalse(login.isFinishing());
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

        AddWidgetActivity guide = Robolectric.buildActivity(AddWidgetActivity.class, next).setup().get();
        ImageView preview = guide.findViewById(ViewIds2.iv_preview);
        assertEquals(ResourceIds.add_widget_preview, shadowOf(preview.getDrawable()).getCreatedFromResId());
        guide.findViewById(ViewIds2.iv_back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEventReportShowsTheEventsWhoseNameHoldsTheTypedWordInAnyCase() {
        List<Pair<String, Object>> events = (List<Pair<String, Object>>) EventReportActivity.eventList.getValue();
        events.add(new Pair<>("Level_Start", "1"));
        events.add(new Pair<>("Store_onCreate", null));
        EventReportActivity report = open(EventReportActivity.class);
        assertEquals("Level_Start\n\t1\nStore_onCreate\n", report.resultText.getText().toString());

        report.inputField.setText("level");
        assertEquals("Level_Start\n\t1\n", report.resultText.getText().toString());
        report.deleteButton.performClick();
        assertEquals("Level_Start\n\t1\nStore_onCreate\n", report.resultText.getText().toString());
        events.clear();
    }

    @Test
    public void theFullScreenAdPageOpensTheLibraryWithItsExtrasOrOnlyClosesWhenAskedTo() throws Exception {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), ShowFullScreenAdActivity.class).putExtra("key_show_promotion", true);
        ShowFullScreenAdActivity page = Robolectric.buildActivity(ShowFullScreenAdActivity.class, fromSplash).setup().get();
        for (int i = 0; i < 20 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_show_promotion", false));

        BaseActivity.pendingAdCheck = true;
        Intent fromResume = new Intent(RuntimeEnvironment.getApplication(), ShowFullScreenAdActivity.class).putExtra("key_end_and_finish", true);
        ShowFullScreenAdActivity closing = Robolectric.buildActivity(ShowFullScreenAdActivity.class, fromResume).setup().get();
        for (int i = 0; i < 20 && !closing.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(closing.isFinishing());
        assertNull(shadowOf(closing).getNextStartedActivity());
        assertFalse(BaseActivity.pendingAdCheck);
    }

    @Test
    public void theQuestionnaireLoadsItsFormAndClosesWithoutOne() {
        String form = "https://docs.google.com/forms/d/example/viewform";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class).putExtra("extra_url", form);
        QuestionnaireActivity page = Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
        assertEquals(form, shadowOf(page.webView).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        assertTrue(open(QuestionnaireActivity.class).isFinishing());
    }

    @Test
    public void theRemoteConfigListShowsEveryKeyAndALocallyForcedValueBeforeTheServers() {
        RuntimeEnvironment.getApplication().getSharedPreferences("misc_prefs", 0).edit()
                .putString("prefFirebaseForceValue_splash_ad_type", "forced_type").commit();
        FirebaseVerificationActivity screen = open(FirebaseVerificationActivity.class);
        RecyclerView list = screen.findViewById(ViewIds2.rv_firebase_list);
        FirebaseVerificationAdapter adapter = (FirebaseVerificationAdapter) list.getAdapter();
        assertEquals(com.ixvonix.lib.RemoteConfigManager.getInstance().getDefaultValues().size() + 1, adapter.getItemCount());
        // The start fetched and activated the config (the client answers at once), so it was received.
        assertEquals("true", ((TextView) screen.findViewById(ViewIds2.tv_received_value)).getText().toString());

        RecyclerView.ViewHolder header = adapter.createViewHolder(list, adapter.getItemViewType(0));
        assertEquals("key", ((TextView) header.itemView.findViewById(ViewIds2.tv_key)).getText().toString());

        int forcedRow = adapter.keys.indexOf("splash_ad_type") + 1;
        SettingsViewHolder forced = (SettingsViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(forcedRow));
        adapter.bindViewHolder(forced, forcedRow);
        assertEquals("splash_ad_type", forced.keyText.getText().toString());
        assertEquals("-1", forced.sourceText.getText().toString());
        assertEquals("forced_type", forced.serverValueText.getText().toString());
        assertEquals("admob_ins_ad", forced.defaultValueText.getText().toString());

        int plainRow = adapter.keys.indexOf("splash_ad_enable") + 1;
        SettingsViewHolder plain = (SettingsViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(plainRow));
        adapter.bindViewHolder(plain, plainRow);
        assertEquals("1", plain.sourceText.getText().toString());
        assertEquals("null", plain.serverValueText.getText().toString());
        assertEquals("on", plain.defaultValueText.getText().toString());
    }
}
