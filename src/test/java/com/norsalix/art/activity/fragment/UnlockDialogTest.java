/*
 * Robolectric tests of UnlockDialog, driven through a Recorder listener that logs each callback by
 * name and answers isAdLoaded and onPay from two flags. show() builds a themed host, creates the
 * dialog with newInstance(false, 20, recorder) and idles, which triggers the first ad load. The
 * tests check two things: a failed payment opens the store and keeps the dialog open, while a
 * successful one reports unlocked and closes it; and the watch-ad button shows an ad only when the
 * listener says one is loaded. DialogsTest reuses Recorder as the reward dialog's adController.
 */
package com.norsalix.art.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The unlock dialog of a locked library task: nothing unlocks unless the listener's payment goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnlockDialogTest {
    static final class Recorder implements UnlockDialog.Listener {
        final List<String> calls = new ArrayList<>();
        /**
         * Both flags start false, so by default payment fails and no ad is ready.
         */
        boolean canPay;
        boolean adLoaded;

        public void onOpenStore() { calls.add("store"); }
        public boolean isAdLoaded(boolean isAdTicket) { return adLoaded; }
        public void loadAd(boolean isAdTicket) { calls.add("load"); }
        public void onUnlockAll() { calls.add("all"); }
        public void showAd(boolean isAdTicket) { calls.add("ad"); }
        /**
         * Returns canPay, so the result the dialog sees is set by the test before each click.
         */
        public boolean onPay() { calls.add("pay"); return canPay; }
        public void onUnlocked() { calls.add("unlocked"); }
        public void onAlreadyUnlocked() { calls.add("already"); }
    }

    private UnlockDialog show(Recorder recorder) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        UnlockDialog dialog = UnlockDialog.newInstance(false, 20, recorder);
        dialog.show(activity.getSupportFragmentManager(), "unlock");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void aFailedPaymentOpensTheStoreAndUnlocksNothing() {
        Recorder recorder = new Recorder();
        UnlockDialog dialog = show(recorder);
        // The ad starts loading as soon as the dialog shows.
        assertEquals("load", recorder.calls.get(0));

        dialog.requireView().findViewById(R.id.cl_use_diamond).performClick();
        ShadowLooper.idleMainLooper();
        // Payment failed, so the store is opened and nothing is unlocked; the dialog stays added
        // for another try.
        assertEquals(List.of("load", "pay", "store"), recorder.calls);
        assertTrue(dialog.isAdded());

        recorder.canPay = true;
        dialog.requireView().findViewById(R.id.cl_use_diamond).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("unlocked", recorder.calls.get(recorder.calls.size() - 1));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anAdThatIsNotReadyIsLoadedNotShown() {
        Recorder recorder = new Recorder();
        UnlockDialog dialog = show(recorder);
        dialog.requireView().findViewById(R.id.cl_watch_ad).performClick();
        assertFalse(recorder.calls.contains("ad"));
        // Two loads: one when the dialog showed and one from this click, since the ad wasn't
        // ready.
        assertEquals(2, recorder.calls.stream().filter("load"::equals).count());

        recorder.adLoaded = true;
        // Once adLoaded is true, the same button shows the ad; no idle is needed because the call
        // happens in the click itself.
        dialog.requireView().findViewById(R.id.cl_watch_ad).performClick();
        assertTrue(recorder.calls.contains("ad"));
    }
}
