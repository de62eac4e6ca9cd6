/*
 * Renders real app views under Robolectric's native graphics and checks what they show: the rows
 * of the bonus gallery adapter, the free-VIP page inside the library activity, and
 * FinishBannerAdView replacing one native ad with the next. Each test lets posted work run through
 * run, lays views out 1080 pixels wide, and writes a PNG into target so a result can be inspected
 * by eye. The free-VIP test first starts the local content server through TestContent.
 */
package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvonix.lib.AdLoadCallback;
import com.ixvonix.lib.AdSlot;
import com.ixvonix.lib.FreeVipFragment;
import com.ixvonix.lib.NativeBannerViewHolder;
import com.ixvonix.lib.PaintingTaskListAdapter;
import com.ixvonix.lib.PaintingTaskViewHolder;
import com.ixvonix.lib.TabInfo;
import com.ixvonix.lib.TaskListAdapterFactory;
import com.ixvonix.lib.TaskListKeys;
import com.ixvonix.lib.TransferViewHolder;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.ad.FinishBannerAdView;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.request.TestContent;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The rows of the task lists, the banner ad views and the free-VIP tab's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListItemsTest {
    /**
     * Advances the main looper's clock 100 ms a round and sleeps 20 ms so other threads can post
     * their results; run(2) means 20 rounds, 2 s of looper time and about 0.4 s of real time.
     */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lays the view out at a phone's width and saves it as target/name.png. */
    private static void savePng(View view, int height, String name) throws Exception {
        // Both measure specs are EXACTLY, so the view takes 1080 by height whatever size it asks
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        // Drawing needs the layout above; without it the children would have no size.
        Bitmap bitmap = Bitmap.createBitmap(1080, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, so the file lands in target under the working directory, which must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static PaintingTaskBrief brief(String id, int layout) {
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setId(id);
        // The layouts used below are 0, 1, 3 and 5; the first row, with layout 0 like the picture,
        // is checked as the bonus banner.
        brief.setTaskType(layout);
        return brief;
    }

    @Test
    public void bonusGalleryListBindsEachKindOfRow() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 3000));
        // A library page of the bonus category, as its fragment makes it: the bonus banner first.
        PaintingTaskListAdapter adapter = TaskListAdapterFactory.createGalleryAdapter(activity, 0, TaskListKeys.BONUS, activity, true);
        // The layout manager comes from the adapter itself, so its row kinds are laid out as the
        // app lays them out.
        list.setLayoutManager(adapter.createLayoutManager(adapter));
        list.setAdapter(adapter);
        List<PaintingTaskBrief> rows = new ArrayList<>();
        rows.add(brief("banner", 0));
        rows.add(brief("picture", 0));
        rows.add(brief("wallpaper", 1));
        rows.add(brief("ad", 3));
        PaintingTaskBrief transfer = brief("transfer", 5);
        transfer.setTransferUrl("https://play.example/app");
        rows.add(transfer);
        // All five rows are handed over at once; run(1) then lets the update and layout happen.
        adapter.updateOriginList(rows);
        run(1);
        savePng(list, 3000, "list_items");

        // Children need not be in adapter order, so each holder is filed by its binding position,
        // and a row that was not laid out stays null; 3000 px is tall enough for all five.
        RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[rows.size()];
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            holders[holder.getBindingAdapterPosition()] = holder;
        }
        // The bonus banner's description carries the reward (2 hints by default), coloured.
        TextView description = holders[0].itemView.findViewWithTag(activity.getString(R.string.view_tag_tv_bonus_description));
        // The text fixes the default reward at 2 hints, and exactly one ForegroundColorSpan
        // colours part of it.
        assertEquals("Finish a bonus picture to get 2 hints", description.getText().toString());
        assertEquals(1, ((Spanned) description.getText()).getSpans(0, description.length(), ForegroundColorSpan.class).length);
        // Cards of the bonus category wear the bonus tag; the wallpaper's card is the taller one.
        PaintingTaskViewHolder picture = (PaintingTaskViewHolder) holders[1];
        PaintingTaskViewHolder wallpaper = (PaintingTaskViewHolder) holders[2];
        // Visible on a card of the bonus category.
        assertEquals(View.VISIBLE, picture.ivRateNum.getVisibility());
        // Compared after layout, so the heights are real pixel sizes.
        assertTrue(wallpaper.contentImageView.getHeight() > picture.contentImageView.getHeight());
        // The ad row holds a placeholder even though no ad loads here.
        assertNotNull(((NativeBannerViewHolder) holders[3]).bannerView.adPlaceholder);
        // The transfer row's button opens the app's store page.
        TransferViewHolder transferRow = (TransferViewHolder) holders[4];
        assertEquals("Go", ((TextView) transferRow.btnOpen).getText().toString());
        transferRow.btnOpen.performClick();
        // Robolectric records started activities on the application's shadow, so the click's
        // Intent can be read without anything opening.
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.example/app", opened.getDataString());
    }

    @Test
    public void freeVipTabShowsCollectedDaysAndUsesThem() throws Exception {
        // Does nothing if this run already serves the content; the library activity's requests go
        // to that server.
        TestContent.start();
        // A whole day and a half of VIP collected, one picture coloured today.
        RuntimeEnvironment.getApplication().getSharedPreferences("misc_prefs", 0).edit()
                .putString("prefFreeVip", "{\"vip_number\":15,\"today_painted_number\":1}").commit();
        // setup takes the activity through create, start and resume, so its fragments and first
        // requests begin here, and run(3) gives them time.
        ActivityController<PaintingTaskListActivity> library = Robolectric.buildActivity(PaintingTaskListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaintingTaskListActivity.class)).setup();
        run(3);
        // The library's tab bar lists no free-VIP tab (TabRegistry), so its page is put where the
        // library's selectTab puts a tab's page: the tab's fragment class in the content area.
        PaintingTaskListActivity activity = library.get();
        // commit is asynchronous, so the following run(1) lets the transaction execute before the
        // fragment is looked for.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, TabInfo.TAB_INFO_FREE_VIP.fragmentClass.newInstance()).commit();
        run(1);
        FreeVipFragment page = null;
        // Found by type because the page is added without a tag; if several matched, the last
        // would win.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FreeVipFragment) {
                page = (FreeVipFragment) f;
            }
        }
        assertNotNull(page);
        View root = page.requireView();
        // The whole window is saved, 1920 px high, to show the page in place.
        savePng(activity.getWindow().getDecorView(), 1920, "free_vip");
        TextView days = root.findViewById(ViewIds2.tv_vip_number);
        // A stored vip_number of 15 shows as 1.5 days.
        assertEquals("VIP days collected: 1.5", days.getText().toString());
        assertEquals("Pictures colored today: 1", ((TextView) root.findViewById(ViewIds2.tv_total_pics)).getText().toString());
        // The one-picture task is done, the two-picture one not yet.
        TextView task2 = root.findViewById(ViewIds2.view_task2).findViewById(ViewIds2.tv_task_button);
        TextView task3 = root.findViewById(ViewIds2.view_task3).findViewById(ViewIds2.tv_task_button);
        assertEquals("Color 1 picture", ((TextView) root.findViewById(ViewIds2.view_task2).findViewById(ViewIds2.tv_task_title)).getText().toString());
        // today_painted_number 1 meets the one-picture task, so its button is disabled and reads
        // Received, while the next task stays enabled.
        assertFalse(task2.isEnabled());
        assertEquals("Received", task2.getText().toString());
        assertTrue(task3.isEnabled());

        View useNow = root.findViewById(ViewIds2.tv_use_now);
        assertTrue(useNow.isEnabled());
        useNow.performClick();
        run(1);
        // 1.5 − 1 = 0.5, so one use spends one whole day, 10 of the stored units.
        assertEquals("VIP days collected: 0.5", days.getText().toString());
    }

    /**
     * An anonymous NativeAd supplying just the text the banner's view binds; getIcon returns null,
     * so the view is bound with no icon.
     */
    private static NativeAd nativeAd(String headline) {
        return new NativeAd() {
            public String getHeadline() { return headline; }
            public String getBody() { return "A game of words"; }
            public String getCallToAction() { return "Install"; }
            public Image getIcon() { return null; }
            public void destroy() { }
        };
    }

    @Test
    public void finishBannerShowsItsLoadedNativeAdAndTheOneThatReplacesIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FinishBannerAdView banner = new FinishBannerAdView(activity, null);
        activity.setContentView(banner);
        // What the banner's loader is told when an AdMob native slot loads (no network serves one
        // here).
        AdLoadCallback loader = new AdLoadCallback(banner, new ArrayList<>(), activity);
        AdSlot slot = new AdSlot("native-unit");
        // Calls the loader's success path directly with a built ad, in place of a real load.
        loader.onLoaded(nativeAd("Word Puzzle"), slot);
        run(1);
        NativeAdView shown = (NativeAdView) banner.getAdView();
        assertEquals("Word Puzzle", ((TextView) shown.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) shown.findViewById(ViewIds2.ad_button)).getText().toString());
        // Once an ad shows, the loading indicator is gone.
        assertEquals(View.GONE, banner.loadingIndicator.getVisibility());
        savePng(banner, 200, "finish_banner");

        // A refresh's ad takes the place of the one shown, whose effect view leaves the window.
        loader.onLoaded(nativeAd("Card Match"), slot);
        // Lets the second ad be bound before the view is read again.
        run(1);
        NativeAdView replaced = (NativeAdView) banner.getAdView();
        assertEquals("Card Match", ((TextView) replaced.getHeadlineView()).getText().toString());
        // The placeholder keeps one child, so the earlier ad's view was removed rather than
        // stacked under the new one.
        assertEquals(1, banner.getMAdPlaceHolder().getChildCount());
    }
}
