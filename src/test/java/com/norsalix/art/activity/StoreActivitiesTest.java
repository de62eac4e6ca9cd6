/*
 * Exercises the hint store, the Christmas, Halloween, dialog-style and event-props promotion pages
 * and stores, and the diamond store dialog under Robolectric. Purchases go through BillingClient's
 * test hooks. grantForTest makes the next purchase of that product come back paid; with no grant,
 * purchases come back unpaid. resetForTest, mostly in finally blocks, keeps a grant from reaching
 * later steps or tests. Rewarded ads fill unless AdStandIn.fill is false. settle lets callbacks
 * from other threads reach the main looper. Effects are read from Prefs counts, each activity's
 * BillingViewModel, view visibility and text, toasts, logs, and the shadows' results and started
 * intents. Static flags are raised only where needed and put back in finally.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AdHelper;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.HintsStore;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.ResourceUtils;
import com.ixvonix.lib.SkuPrice;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.AdStandIn;

/** The hint store (the library's store entry), the promotions and their stores, through the billing and ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivitiesTest {
    private static HintsStoreActivity openHintStore() {
        // Opens the store through HintsStore.createIntent, the way the library does, and takes it
        // to resumed. Unlike open, it does not settle afterwards.
        Intent intent = HintsStore.createIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(HintsStoreActivity.class, intent).setup().get();
    }

    private static int hints() {
        // The stored hint count. Tests take it before an action and compare the change, so its
        // starting value does not matter.
        return Prefs.getInt(RuntimeEnvironment.getApplication(), "prefRewardHintCount");
    }

    private static void settle() throws InterruptedException {
        // Five rounds of a 20 ms sleep followed by a main looper idle, about 100 ms in all. This
        // lets billing answers and ad loads posted from other threads run, provided each finishes
        // within that time.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theHintStoreListsItsPacksAndShowsThePricesThatArrive() {
        HintsStoreActivity store = openHintStore();
        // Every pack, remove-ads included, is visible and has a click listener before any price
        // arrives.
        for (int id : new int[] {R.id.hint_12, R.id.hint_50, R.id.hint_unlimited, R.id.week, R.id.cl_remove_ad_container}) {
            View pack = store.findViewById(id);
            assertEquals(View.VISIBLE, pack.getVisibility());
            assertTrue(pack.hasOnClickListeners());
        }

        HashMap<String, SkuPrice> prices = new HashMap<>();
        // SkuPrice takes the formatted price, the currency code and the amount in micros:
        // 1_990_000 micros is 1.99.
        prices.put("1.99usd_12hints", new SkuPrice("$1.99", "USD", 1_990_000L));
        prices.put("4.99usd_week", new SkuPrice("$4.99", "USD", 4_990_000L));
        // Only the 12-hint and weekly products get a price. The 50-hint text stays empty, so only
        // delivered products fill their price views.
        store.deliverPrices(prices);
        assertEquals("$1.99", store.hint12Price.getText().toString());
        // The weekly price is shown inside the price_per_week format rather than bare.
        assertEquals(store.getString(R.string.price_per_week, "$4.99"), store.weekPlanPrice.getText().toString());
        assertEquals("", store.hint50Price.getText().toString());
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // Takes the activity to resumed and then settles, so work it started off the main thread
        // has run before the test continues.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static Intent intentOf(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static Purchase paid(String sku, boolean autoRenewing) throws Exception {
        // Builds a purchase from JSON: purchaseState 1 (purchased), orderId and productId derived
        // from the sku, the given autoRenewing, acknowledged true, and an empty signature.
        return new Purchase("{\"orderId\":\"GPA." + sku + "\",\"productId\":\"" + sku + "\",\"purchaseState\":1,"
                + "\"autoRenewing\":" + autoRenewing + ",\"acknowledged\":true}", "");
    }

    /** The Christmas store as the launcher opens it (for an immediate result). */
    private static Intent christmasStoreIntent() {
        // The flag makes createPromotionIntent choose the Christmas store. It is lowered in
        // finally even if the call throws, so other tests see it off.
        FeatureFlags.christmasStoreEnabled = true;
        try {
            return ResourceUtils.createPromotionIntent(RuntimeEnvironment.getApplication(), true, null, null, "openscreen");
        } finally {
            FeatureFlags.christmasStoreEnabled = false;
        }
    }

    @Test
    public void aPurchaseThatPlayAnswersUnpaidGrantsNothingInAnyStore() throws Exception {
        // No grant is made, so each of the four purchases below comes back unpaid.
        int before = hints();
        HintsStoreActivity hintStore = openHintStore();
        hintStore.findViewById(R.id.hint_12).performClick();
        ChristmasPromotionStoreActivity christmas = open(ChristmasPromotionStoreActivity.class, christmasStoreIntent());
        christmas.findViewById(R.id.hint_plan50).performClick();
        DialogStylePromotionStoreActivity dialogStyle = open(DialogStylePromotionStoreActivity.class, intentOf(DialogStylePromotionStoreActivity.class));
        dialogStyle.findViewById(R.id.cl_12_hint).performClick();
        HalloweenPromotionStoreActivity halloween = open(HalloweenPromotionStoreActivity.class, intentOf(HalloweenPromotionStoreActivity.class));
        halloween.findViewById(ViewIds2.hint_plan12).performClick();
        settle();

        for (android.app.Activity store : new android.app.Activity[] {hintStore, christmas, dialogStyle, halloween}) {
            // Each store has its own BillingViewModel from its activity's ViewModelProvider.
            // purchaseResult must hold FALSE rather than null, showing the purchase was answered,
            // yet nothing is owned and no store closes.
            BillingViewModel billing = new ViewModelProvider((androidx.fragment.app.FragmentActivity) store).get(BillingViewModel.class);
            assertEquals(store.getClass().getSimpleName(), Boolean.FALSE, billing.purchaseResult.getValue());
            assertFalse(billing.isPurchased());
            assertFalse(store.isFinishing());
        }
        // The count is unchanged and the hint store's reward notice stays hidden.
        assertEquals(before, hints());
        assertEquals(View.GONE, hintStore.rewardNotifyView.getVisibility());
    }

    @Test
    public void aGrantedHintPackAddsItsHintsOnceInEachStoreEvenWhenBoughtAgain() throws Exception {
        // The outer finally resets billing even when an assertion fails partway through.
        try {
            // The hint store: the 12-hint pack; its reward notice shows the hints.
            int before = hints();
            HintsStoreActivity hintStore = openHintStore();
            // Granted before the click, so this purchase of the 12-hint product comes back paid.
            BillingClient.grantForTest(paid("1.99usd_12hints", false));
            hintStore.findViewById(R.id.hint_12).performClick();
            settle();
            assertEquals(before + 12, hints());
            assertEquals(View.VISIBLE, hintStore.rewardNotifyView.getVisibility());
            // The notice goes once its flash has played.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(View.GONE, hintStore.rewardNotifyView.getVisibility());
            // Opened again, the store finds the pack owned and adds nothing more; bought again,
            // Play answers that it is owned, and nothing more is added either.
            HintsStoreActivity again = openHintStore();
            settle();
            assertEquals(before + 12, hints());
            again.findViewById(R.id.hint_12).performClick();
            settle();
            assertEquals(before + 12, hints());
            // A reset between stores makes each store's purchase depend only on its own grant.
            BillingClient.resetForTest();

            // The Christmas store (opened for an immediate result): the 50-hint pack, its
            // animation, and the store returns the merchandise bought.
            before = hints();
            // The Christmas store intent is built for an immediate result, which is why this store
            // finishes with RESULT_OK below.
            ChristmasPromotionStoreActivity christmas = open(ChristmasPromotionStoreActivity.class, christmasStoreIntent());
            BillingClient.grantForTest(paid("5.99usd_50hints", false));
            christmas.findViewById(R.id.hint_plan50).performClick();
            settle();
            assertEquals(before + 50, hints());
            assertEquals(christmas.getString(R.string.achievement_task_list_get_hint_animation, 50),
                    ((TextView) christmas.findViewById(R.id.tv_hint_count)).getText().toString());
            assertTrue(christmas.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(christmas).getResultCode());
            // The result intent carries the bought Merchandise as a parcelable under
            // merchandise_info; for the 50-hint pack its count is 50.
            Merchandise bought = shadowOf(christmas).getResultIntent().getParcelableExtra("merchandise_info");
            assertEquals(50, bought.count);
            BillingClient.resetForTest();

            // The dialog-style store (through PromotionBaseActivity): the 12-hint pack.
            before = hints();
            DialogStylePromotionStoreActivity dialogStyle = open(DialogStylePromotionStoreActivity.class, intentOf(DialogStylePromotionStoreActivity.class));
            BillingClient.grantForTest(paid("1.99usd_12hints", false));
            dialogStyle.findViewById(R.id.cl_12_hint).performClick();
            settle();
            assertEquals(before + 12, hints());
            BillingClient.resetForTest();

            // The Halloween store (HintsStoreBaseActivity): the 12-hint pack; not opened for an
            // immediate result, it stays open.
            before = hints();
            // Opened by a plain intent rather than for an immediate result, so it stays open after
            // the grant.
            HalloweenPromotionStoreActivity halloween = open(HalloweenPromotionStoreActivity.class, intentOf(HalloweenPromotionStoreActivity.class));
            BillingClient.grantForTest(paid("1.99usd_12hints", false));
            halloween.findViewById(ViewIds2.hint_plan12).performClick();
            settle();
            assertEquals(before + 12, hints());
            assertFalse(halloween.isFinishing());
        } finally {
            BillingClient.resetForTest();
        }
    }

    @Test
    public void aGrantedSubscriptionMakesTheUserASubscriberAndClosesThePromotion() throws Exception {
        try {
            Intent intent = ResourceUtils.createPromotionIntent(RuntimeEnvironment.getApplication(), true, null, null, "openscreen");
            ChristmasPromotionActivity christmas = open(ChristmasPromotionActivity.class, intent);
            // The grant uses the sku of the page's current plan, so it matches what the subscribe
            // button buys.
            BillingClient.grantForTest(paid(christmas.currentPlan.sku, true));
            christmas.findViewById(R.id.cl_subscribe_button).performClick();
            settle();
            // The paid, auto-renewing purchase sets subscriptionResult to TRUE, makes isSubscribed
            // true and stores prefPremium.
            assertEquals(Boolean.TRUE, christmas.billingViewModel.subscriptionResult.getValue());
            assertTrue(christmas.billingViewModel.isSubscribed());
            assertTrue(Prefs.getBoolean(christmas, "prefPremium", false));
            assertTrue(christmas.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(christmas).getResultCode());
            BillingClient.resetForTest();
            // prefPremium is cleared so that its true value below can only come from the Halloween
            // purchase.
            Prefs.putBoolean(christmas, "prefPremium", false);

            // The Halloween promotion (HintsStoreBaseActivity) the same way.
            Intent unlock = AdHelper.createPromotionIntent$default(RuntimeEnvironment.getApplication(), false, null, null, "unlock_all", 56);
            HalloweenPromotionActivity halloween = open(HalloweenPromotionActivity.class, unlock);
            BillingClient.grantForTest(paid(halloween.selectedPlan.sku, true));
            halloween.findViewById(R.id.cl_subscribe_button).performClick();
            settle();
            assertTrue(new ViewModelProvider(halloween).get(BillingViewModel.class).isSubscribed());
            assertTrue(Prefs.getBoolean(halloween, "prefPremium", false));
            assertTrue(halloween.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(halloween).getResultCode());
        } finally {
            BillingClient.resetForTest();
        }
    }

    @Test
    public void theDiamondStoreDialogOpensWithItsPacksBound() throws Exception {
        // As the unlock dialogs' "store" answer opens it.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // canShow is true on a bare host and turns false once this dialog is shown on it.
        assertTrue(com.norsalix.art.activity.fragment.PromotionStoreDialog.canShow(host));
        com.ixvonix.lib.PromotionStoreDialog dialog = com.norsalix.art.activity.fragment.PromotionStoreDialog.create("purchase");
        dialog.show(host.getSupportFragmentManager(), "promotion_store_dialog");
        settle();
        assertFalse(com.norsalix.art.activity.fragment.PromotionStoreDialog.canShow(host));
        // All three coin packs have click listeners once the dialog's view exists.
        for (View pack : new View[] {dialog.container400Coins, dialog.container1000Coins, dialog.container2000Coins}) {
            assertTrue(pack.hasOnClickListeners());
        }

        // The video pack: the coin bonus unit loads and plays; its reward (the stand-in's 1) is
        // added to the diamonds, and the icon is back in place of the spinner.
        int diamonds = Prefs.getInt(host.getApplicationContext(), "prefDiamondCount");
        // performClick returns true only when a listener ran, so this also checks that the video
        // pack is bound.
        assertTrue(dialog.getView().findViewById(ViewIds2.cl_ad_diamond_container).performClick());
        settle();
        // No toast means the ad neither failed nor was refused.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(diamonds + 1, Prefs.getInt(host.getApplicationContext(), "prefDiamondCount"));
        // After the reward, the video icon is visible again and the spinner hidden.
        assertEquals(View.VISIBLE, dialog.adDiamondVideoImage.getVisibility());
        assertEquals(View.GONE, dialog.loadingProgressBar.getVisibility());
    }

    @Test
    public void theAdPackOfThePromotionStoreAddsItsHintWhenTheRewardedAdCloses() throws Exception {
        HalloweenPromotionStoreActivity store = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HalloweenPromotionStoreActivity.class)).setup().get();
        settle();
        int before = hints();
        store.findViewById(ViewIds2.hint_plan_ad).performClick();
        settle();

        assertEquals(before + 1, hints());
        // The store's view model count follows the stored count, so the screen shows the new
        // total.
        assertEquals(Integer.valueOf(before + 1), store.viewModel.count.getValue());
        assertFalse(store.isFinishing());
    }

    @Test
    public void theHintStoresAdPackAddsAHintAndShowsTheNotice() throws Exception {
        HintsStoreActivity store = openHintStore();
        int before = hints();
        store.findViewById(R.id.ad_hint).performClick();
        settle();

        // One hint from the ad, and the same notice a bought pack shows.
        assertEquals(before + 1, hints());
        assertEquals(View.VISIBLE, store.rewardNotifyView.getVisibility());
    }

    @Test
    public void onADeviceOfTheBlacklistTheHintStoresAdPackAddsAHintThroughTheAdmobHintUnit() throws Exception {
        // As the start sets it on a device model of DeviceLists' blacklist: the hint reward plays
        // the AdMob unit admob_reward_ad_get_hint instead of the MAX one.
        com.ixvonix.lib.DeviceLists.checked = true;
        // DeviceLists.checked is static, so the finally puts it back and later tests play the
        // default unit.
        try {
            HintsStoreActivity store = openHintStore();
            int before = hints();
            store.findViewById(R.id.ad_hint).performClick();
            settle();
            assertEquals(before + 1, hints());
        } finally {
            com.ixvonix.lib.DeviceLists.checked = false;
        }
    }

    @Test
    public void anAdPackWhoseAdDoesNotFillGrantsNothing() throws Exception {
        HintsStoreActivity store = openHintStore();
        int before = hints();
        // With fill off the ad fails to load. It is restored in finally so later ads fill.
        AdStandIn.fill = false;
        try {
            store.findViewById(R.id.ad_hint).performClick();
            settle();
        } finally {
            AdStandIn.fill = true;
        }
        // A failed ad leaves the count unchanged and the notice hidden.
        assertEquals(before, hints());
        assertEquals(View.GONE, store.rewardNotifyView.getVisibility());
    }

    @Test
    public void theLaunchPromotionOpensWithItsExtrasAndAnUnpaidSubscriptionLeavesTheUserUnsubscribed() throws Exception {
        // The library opens it on launch (key_show_promotion) through ResourceUtils.
        Intent intent = ResourceUtils.createPromotionIntent(RuntimeEnvironment.getApplication(), true, null, null, "openscreen");
        assertEquals(ChristmasPromotionActivity.class.getName(), intent.getComponent().getClassName());
        // createPromotionIntent marks the launch promotion with disable_back and records its
        // source under from.
        assertTrue(intent.getBooleanExtra("disable_back", false));
        assertEquals("openscreen", intent.getStringExtra("from"));

        ChristmasPromotionActivity page = Robolectric.buildActivity(ChristmasPromotionActivity.class, intent).setup().get();
        page.findViewById(R.id.cl_subscribe_button).performClick();
        settle();
        assertEquals(Boolean.FALSE, page.billingViewModel.subscriptionResult.getValue());
        assertFalse(page.billingViewModel.isSubscribed());

        page.findViewById(R.id.iv_close_btn).performClick();
        assertTrue(page.isFinishing());
        // Closing this page finishes it without starting another screen. The dialog-style page
        // below does start the library, because its intent sets launch_task_list_activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theLaunchPromotionsPlanCardsShowTheirNamesAndATapSelectsThePlan() throws Exception {
        // No products listed: each card's faces draw a shape and name the plan; a tap shows the
        // tapped card's selected face, the others' normal ones, and the subscribe word for it.
        Intent intent = ResourceUtils.createPromotionIntent(RuntimeEnvironment.getApplication(), true, null, null, "openscreen");
        ChristmasPromotionActivity page = open(ChristmasPromotionActivity.class, intent);
        View[] cards = {page.weeklyPlan, page.monthlyPlan, page.yearlyPlan};
        // Parallel arrays indexed by card, 0 weekly, 1 monthly, 2 yearly. faces[card][0] is the
        // normal face and faces[card][1] the selected one.
        View[][] faces = {{page.weeklyPlanNormal, page.weeklyPlanSelected}, {page.monthlyPlanNormal, page.monthlyPlanSelected},
                {page.yearlyPlanNormal, page.yearlyPlanSelected}};
        int[] names = {R.string.weekly_name, R.string.monthly_name, R.string.yearly_name};
        int[] subscribe = {R.string.christmas_promotion_btn_subscribe, R.string.christmas_promotion_btn_subscribe,
                R.string.christmas_promotion_store_btn_subscribe_year};
        // Each tap selects exactly one card. Tapping monthly (1) shows its selected face and hides
        // its normal one, while weekly and yearly do the reverse. Hidden faces are INVISIBLE,
        // which keeps their layout space.
        for (int tapped = 0; tapped < 3; tapped++) {
            cards[tapped].performClick();
            for (int card = 0; card < 3; card++) {
                assertEquals(card == tapped ? View.INVISIBLE : View.VISIBLE, faces[card][0].getVisibility());
                assertEquals(card == tapped ? View.VISIBLE : View.INVISIBLE, faces[card][1].getVisibility());
                for (View face : faces[card]) {
                    assertTrue(face.getBackground() != null);
                    // Both faces of every card carry a drawn background and a first child whose
                    // text names that card's plan.
                    assertEquals(page.getString(names[card]), ((TextView) ((android.view.ViewGroup) face).getChildAt(0)).getText().toString());
                }
            }
            // Weekly and monthly share one subscribe word; yearly has its own.
            assertEquals(page.getString(subscribe[tapped]), page.tvSubscribeBtnText.getText().toString());
        }
    }

    @Test
    public void theChristmasAndHalloweenStoresHintActionsShowAShapeAndSayGetWhileNoPriceIsListed() throws Exception {
        ChristmasPromotionStoreActivity christmas = open(ChristmasPromotionStoreActivity.class, christmasStoreIntent());
        HalloweenPromotionStoreActivity halloween = open(HalloweenPromotionStoreActivity.class, intentOf(HalloweenPromotionStoreActivity.class));
        for (android.app.Activity store : new android.app.Activity[] {christmas, halloween}) {
            // All five action rows in both stores say "get" and draw a background shape, since no
            // price has been listed.
            for (int id : new int[] {R.id.hint_plan12, R.id.hint_plan50, R.id.hint_plan_unlimited, R.id.hint_plan_ad, R.id.hint_plan_remove_ad}) {
                View row = store.findViewById(id);
                assertEquals(store.getString(R.string.get), ((TextView) row.findViewById(R.id.tv_action)).getText().toString());
                assertTrue(row.findViewById(R.id.christmas_promotion_store_btn_hint_action).getBackground() != null);
            }
        }
    }

    @Test
    public void withUnlimitedHintsOwnedTheAdPackAndTheUnlimitedPackAreRefused() throws Exception {
        // Ownership of the unlimited-hints product is granted before the store opens, so the store
        // finds it when it starts.
        BillingClient.grantForTest(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"9.99usd_unlimitedhints\",\"purchaseState\":1,\"acknowledged\":true}", ""));
        try {
            HalloweenPromotionStoreActivity store = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HalloweenPromotionStoreActivity.class)).setup().get();
            settle();
            int before = hints();
            store.findViewById(ViewIds2.hint_plan_ad).performClick();
            store.findViewById(ViewIds2.hint_plan_unlimited).performClick();
            settle();

            assertEquals(before, hints());
            // Two toasts, one per refused tap; the latest one's message view holds the
            // already-unlimited text.
            assertEquals(2, ShadowToast.shownToastCount());
            TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals(store.getString(StringResources.toast_message_already_unlimited_hints), message.getText().toString());

            // The hint store's ad pack (the other stores' base) is refused the same way.
            HintsStoreActivity hintStore = openHintStore();
            settle();
            hintStore.findViewById(R.id.ad_hint).performClick();
            settle();
            assertEquals(before, hints());
            // A third toast comes from the hint store's refusal, and its notice stays hidden.
            assertEquals(3, ShadowToast.shownToastCount());
            assertEquals(View.GONE, hintStore.rewardNotifyView.getVisibility());
        } finally {
            BillingClient.resetForTest();
        }
    }

    @Test
    public void theDialogStylePromotionOpensByItsOwnIntentShowsTheYearlyPriceAndAnUnpaidSubscriptionLeavesTheUserUnsubscribed() throws Exception {
        // Nothing in the app opens this page; it is opened here by its own intent, as the launch
        // promotion is (from "first_open", back disabled, the library opened when it closes).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogStylePromotionActivity.class)
                .putExtra("from", "first_open").putExtra("disable_back", true).putExtra("launch_task_list_activity", true);
        DialogStylePromotionActivity page = Robolectric.buildActivity(DialogStylePromotionActivity.class, intent).setup().get();
        settle();
        // Opening the page stores that the launch promotion was shown.
        assertTrue(Prefs.getBoolean(page, "prefHalloweenPromotionShownWhenLaunchApp", false));
        // The top title and its shadow copy show the same text.
        assertEquals(page.tvTopTitle.getText().toString(),
                ((TextView) page.findViewById(R.id.tv_top_title_shadow)).getText().toString());

        HashMap<String, SkuPrice> prices = new HashMap<>();
        prices.put("59.99usd_year_discount", new SkuPrice("$59.99", "USD", 59_990_000L));
        page.deliverPrices(prices);
        // The subscribe format is filled with the price followed by the yearly suffix: "$59.99"
        // plus the yearly word.
        assertEquals(page.getString(R.string.dialog_promotion_subscribe_price, "$59.99" + page.getString(R.string.yearly)),
                page.tvSubscribeBtnText.getText().toString());
        // The Halloween store fills the same words with the yearly plan's price, then adds "/year":
        // the price and its period stay together.
        HalloweenPromotionStoreActivity store = open(HalloweenPromotionStoreActivity.class, intentOf(HalloweenPromotionStoreActivity.class));
        assertTrue(store.subscribeDescription.getText().toString().contains("$59.99" + page.getString(R.string.yearly)));

        page.findViewById(R.id.cl_subscribe_button).performClick();
        settle();
        BillingViewModel billing = new ViewModelProvider(page).get(BillingViewModel.class);
        assertEquals(Boolean.FALSE, billing.subscriptionResult.getValue());
        assertFalse(billing.isSubscribed());

        // With disable_back set, back leaves the page open. Only the close button finishes it, and
        // because launch_task_list_activity is set, closing starts the library carrying from =
        // first_open.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.iv_close_btn).performClick();
        assertTrue(page.isFinishing());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("first_open", next.getStringExtra("from"));
    }

    @Test
    public void theStorePromotionOpensTheDialogStyleStoreWhoseAdPackAddsAHint() throws Exception {
        // The flag makes createPromotionIntent choose the dialog-style store. It is lowered in
        // finally.
        FeatureFlags.storePromotionEnabled = true;
        Intent intent;
        try {
            intent = ResourceUtils.createPromotionIntent(RuntimeEnvironment.getApplication(), true, null, null, "openscreen");
        } finally {
            FeatureFlags.storePromotionEnabled = false;
        }
        assertEquals(DialogStylePromotionStoreActivity.class.getName(), intent.getComponent().getClassName());
        DialogStylePromotionStoreActivity store = Robolectric.buildActivity(DialogStylePromotionStoreActivity.class, intent).setup().get();
        settle();
        int before = hints();
        store.findViewById(R.id.cl_hint_by_ad).performClick();
        settle();
        // The ad pack on cl_hint_by_ad adds exactly one hint.
        assertEquals(before + 1, hints());
    }

    @Test
    public void theChristmasStoreOpensFromTheLauncherAndItsAdPackShowsTheHintItAdds() throws Exception {
        FeatureFlags.christmasStoreEnabled = true;
        Intent intent;
        try {
            intent = ResourceUtils.createPromotionIntent(RuntimeEnvironment.getApplication(), true, null, null, "openscreen");
        } finally {
            FeatureFlags.christmasStoreEnabled = false;
        }
        assertEquals(ChristmasPromotionStoreActivity.class.getName(), intent.getComponent().getClassName());
        ChristmasPromotionStoreActivity store = Robolectric.buildActivity(ChristmasPromotionStoreActivity.class, intent).setup().get();
        settle();
        int before = hints();
        store.findViewById(R.id.hint_plan_ad).performClick();
        settle();
        assertEquals(before + 1, hints());
        // The hint count text shows the 1 the ad pack added, in the animation format.
        assertEquals(store.getString(R.string.achievement_task_list_get_hint_animation, 1),
                ((TextView) store.findViewById(R.id.tv_hint_count)).getText().toString());
    }

    @Test
    public void theHalloweenPromotionOpensFromAnUnlockAndAnUnpaidSubscriptionLeavesTheUserUnsubscribed() throws Exception {
        Intent intent = AdHelper.createPromotionIntent$default(RuntimeEnvironment.getApplication(), false, null, null, "unlock_all", 56);
        assertEquals(HalloweenPromotionActivity.class.getName(), intent.getComponent().getClassName());
        HalloweenPromotionActivity page = Robolectric.buildActivity(HalloweenPromotionActivity.class, intent).setup().get();
        settle();
        page.findViewById(R.id.cl_subscribe_button).performClick();
        settle();
        BillingViewModel billing = new ViewModelProvider(page).get(BillingViewModel.class);
        assertEquals(Boolean.FALSE, billing.subscriptionResult.getValue());
        assertFalse(billing.isSubscribed());
    }

    @Test
    public void theEventPropsStoreOpensFromTheLauncherAndAnUnpaidRemoveAdsLeavesTheAdsOn() throws Exception {
        // Both statics are set so that createPromotionIntent chooses the event props store; both
        // are put back in finally.
        PromotionBaseActivity.isNewPromotion = true;
        FeatureFlags.eventPropsStoreEnabled = true;
        Intent intent;
        try {
            intent = ResourceUtils.createPromotionIntent(RuntimeEnvironment.getApplication(), true, null, null, "openscreen");
        } finally {
            PromotionBaseActivity.isNewPromotion = false;
            FeatureFlags.eventPropsStoreEnabled = false;
        }
        assertEquals(EventPropsStoreActivity.class.getName(), intent.getComponent().getClassName());
        EventPropsStoreActivity store = Robolectric.buildActivity(EventPropsStoreActivity.class, intent).setup().get();
        settle();
        store.findViewById(R.id.view_remove_all_ads).performClick();
        settle();
        BillingViewModel billing = new ViewModelProvider(store).get(BillingViewModel.class);
        assertEquals(Boolean.FALSE, billing.purchaseResult.getValue());
        // With no grant, the remove-ads purchase is answered unpaid and ads stay on.
        assertFalse(billing.hasRemoveAds());
    }

    @Test
    public void theHalloweenStoresGalleryRowsShowTheCategorysTasksThroughTheRowHolder() throws Exception {
        // Started here because this test reads the library's category tasks for the gallery.
        com.norsalix.art.request.TestContent.start();
        String key = com.ixvonix.lib.LibraryTaskListResource.firstTaskListKey;
        // sFlag and firstTaskListKey are static, so their previous values are saved and restored
        // in finally.
        boolean testLayout = HintsStoreBaseActivity.sFlag;
        // The remote setting's IAP UI test lays the store out with its gallery; it asks for the
        // library's first category.
        HintsStoreBaseActivity.sFlag = true;
        com.ixvonix.lib.LibraryTaskListResource.firstTaskListKey = "flower";
        try {
            HalloweenPromotionStoreActivity store = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class,
                    intentOf(HalloweenPromotionStoreActivity.class)).setup().get();
            androidx.recyclerview.widget.RecyclerView gallery = store.findViewById(ViewIds2.rv_gallery);
            // Polls up to 50 rounds of 100 ms for two gallery rows, then idles once more so their
            // holders are bound.
            for (int i = 0; i < 50 && gallery.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper();

            assertEquals(2, gallery.getAdapter().getItemCount());
            for (int position = 0; position < 2; position++) {
                com.ixvonix.lib.HalloweenPromotionViewHolder row =
                        (com.ixvonix.lib.HalloweenPromotionViewHolder) gallery.findViewHolderForAdapterPosition(position);
                assertEquals(View.VISIBLE, row.backgroundView.getVisibility());
                // Row 0 takes shadow colour 1 and row 1 shadow colour 2.
                int shadow = position == 0 ? R.color.gallery_shadow_color_1 : R.color.gallery_shadow_color_2;
                assertEquals(store.getColor(shadow),
                        ((android.graphics.drawable.ColorDrawable) row.backgroundView.getBackground()).getColor());
                assertTrue(row.cardView.getForeground() != null);
            }
        } finally {
            HintsStoreBaseActivity.sFlag = testLayout;
            com.ixvonix.lib.LibraryTaskListResource.firstTaskListKey = key;
        }
    }

    @Test
    public void anUnpaidPackIsReportedAsAFailedPurchaseWithItsProduct() throws Exception {
        HintsStoreActivity store = openHintStore();
        // Clearing the log first means only events from this click are searched.
        org.robolectric.shadows.ShadowLog.clear();

        store.findViewById(R.id.hint_50).performClick();
        settle();

        boolean reported = false;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("FA")) {
            // Scans every FA log line; the |= keeps reported true once any line names the
            // IabFailed_onCreate event together with the 50-hint sku.
            reported |= item.msg.contains("Logging event: IabFailed_onCreate") && item.msg.contains("sku:5.99usd_50hints");
        }
        assertTrue(reported);
    }
}
