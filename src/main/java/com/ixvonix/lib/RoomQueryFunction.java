/*
 * Bundles many small one-argument functions behind one Function1, where the integer kind fixed at
 * construction picks the branch that invoke runs. Many branches take a SQLiteConnection, prepare
 * one SQL statement, map each result row into an entity list and close the statement in a finally
 * block. Other branches turn stored purchases into global flags, write crash reports, set up
 * notification channel builders, log errors or test simple predicates. The iab_info reads return
 * IabInfo lists, the element type that applyIabPurchases walks to set subscription and premium
 * state. Any Throwable raised inside invoke leaves it unchanged through rethrow.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.renlarix.sdk.AdController;
import com.renlarix.sdk.network.model.AdmMediaType;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.Owner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Raw Function1, so input and output are plain Object: each case casts its argument itself, and a
 * wrong argument type shows up as a ClassCastException that leaves invoke as is.
 */
public final class RoomQueryFunction implements Function1 {
   // Selects which of the bundled functions invoke() runs.
   public final int kind;

   public RoomQueryFunction(int kind) {
      this.kind = kind;
   }

   public RoomQueryFunction(ResourceStateDao dao, int kind) {
      this.kind = kind;
   }

   /**
    * Walks the stored purchase records, sorts each SKU into one group, then writes all seven
    * results to FlagStore in one pass after the loop; because every flag is written each time, a
    * flag not found in this list is reset to false or null.
    */
   private final Object applyIabPurchases(Object o) {
      List purchases = (List) o;
      // A null list fails here before any flag is touched, so the stored state stays as it was.
      Checks.checkNotNull(purchases);
      IabPurchaseState subscriptionState = null;
      IabPurchaseState vipState = null;
      boolean subscribed = false;
      boolean premium = false;
      boolean unlockPurchased = false;
      boolean halloweenUnlocked = false;
      boolean eventUnlocked = false;
      // Only entries whose purchaseState is 1 set anything; others are skipped after their group
      // is matched. If several entries match the same group, the last one wins for
      // subscriptionState and vipState.
      for (IabInfo info : (List<IabInfo>) purchases) {
         String sku = info.skuId;
         List skus = CollectionsKt.listOf(sku);
         String purchaseToken = info.purchaseToken;
         // The stored int becomes a boolean by comparing with 1, so any other value, 0 or 2 alike,
         // means not auto-renewing.
         boolean autoRenewing = info.autoRenewing == 1;
         int purchaseState = info.purchaseState;
         String orderId = info.orderId;
         // Built for every entry, but kept only when it lands in the subscription or remove-ads
         // branch with state 1.
         IabPurchaseState purchase = new IabPurchaseState(purchaseToken, skus, autoRenewing, purchaseState, 1, orderId);
         EventTracker tracker = EventTracker.instance;
         // Group tests run in a fixed order and each ends with continue, so a SKU matched by an
         // earlier group is never tested against a later one, even if it would match it too.
         if (PictureQueries.getSubscriptionSkus().contains(sku)) {
            if (purchaseState == 1) {
               EventTracker.acknowledgeNonConsumablePurchase(sku);
               // A premium subscription SKU always grants premium; other subscription SKUs grant
               // it only when the current AppConfig is enabled and the SKU is one of the listed
               // month plans. Either way the entry still counts as subscribed below.
               if (!PictureQueries.isPremiumSku(sku)) {
                  AppConfig config = AppConfigHolder.instance;
                  if (AppConfig.current().isEnabled() && sku.length() != 0) {
                     switch (sku) {
                        case "3.99usd_month_discount":
                           premium = true;
                           break;
                        case "5.99usd_month_discount":
                           premium = true;
                           break;
                        case "8.49usd_month_discount":
                           premium = true;
                           break;
                        case "9.99usd_month_discount":
                           premium = true;
                           break;
                        case "":
                           premium = true;
                           break;
                        case "4.99usd_month_discount":
                           premium = true;
                           break;
                        case "12.99usd_month":
                           premium = true;
                           break;
                        default:
                           break;
                     }
                  }
               } else {
                  premium = true;
               }
               // Example: a single entry with a listed month-plan SKU, state 1 and config disabled
               // ends with subscribed true, premium false and subscriptionState set to that
               // purchase.
               subscribed = true;
               subscriptionState = purchase;
            }
            // Entries in the subscription group with another purchaseState stop here and set no
            // flag.
            continue;
         }
         // A remove-ads SKU with state 1 grants premium as well and is remembered as vipState.
         if (PictureQueries.isRemoveAdsSku(sku)) {
            if (purchaseState == 1) {
               EventTracker.acknowledgeNonConsumablePurchase(sku);
               premium = true;
               vipState = purchase;
            }
            continue;
         }
         // This group sets only unlockPurchased; it never grants premium.
         if (PictureQueries.isUnlimitedHintsSku(sku)) {
            if (purchaseState == 1) {
               EventTracker.acknowledgeNonConsumablePurchase(sku);
               unlockPurchased = true;
            }
            continue;
         }
         if (sku.equals("3.99usd_unlockhalloweenpics")) {
            if (purchaseState == 1) {
               EventTracker.acknowledgeNonConsumablePurchase(sku);
               halloweenUnlocked = true;
            }
            continue;
         }
         // This SKU sets its flag without acknowledging the purchase, unlike the branches
         // above.
         if (sku.equals("1.99_unlock_event_pics") && purchaseState == 1) {
            eventUnlocked = true;
         }
      }
      // Read into a local and not used further in this method.
      boolean debug = BuildFlags.debug;
      // Written unconditionally: for an empty list both states become null and all five booleans
      // false.
      FlagStore.set(FlagStore.subscriptionState, subscriptionState);
      FlagStore.set(FlagStore.vipState, vipState);
      FlagStore.set(FlagStore.subscribed, subscribed);
      FlagStore.set(FlagStore.premium, premium);
      FlagStore.set(FlagStore.unlockPurchased, unlockPurchased);
      FlagStore.set(FlagStore.halloweenUnlocked, halloweenUnlocked);
      FlagStore.set(FlagStore.eventUnlocked, eventUnlocked);
      EventTracker tracker = EventTracker.instance;
      // With no active subscription found, the subscription state held by PromoManager is cleared
      // with 0 and false.
      if (!subscribed) {
         PromoManager.updateSubscription(0, false);
      }
      // Without premium, PromoManager needs a Context, found by the same fallback chain that case
      // 8 uses.
      if (!premium) {
         Reference contextRef = AppContextHolder.contextRef;
         Context context;
         // Tries the weak reference first, then ContextProvider, then the application instance;
         // checkNotNull throws only when all three are null.
         if (contextRef == null || (context = (Context) contextRef.get()) == null) {
            context = ContextProvider.getContext();
            if (context == null) {
               context = PaintingApplication.instance;
               Checks.checkNotNull(context);
            }
         }
         PromoManager.updatePremium(context, false);
      }
      // Returns Unit because the work is done through FlagStore and PromoManager, not through the
      // return value.
      return Unit.INSTANCE;
   }

   /**
    * Throws the given Throwable as it is, whatever its type; the unchecked generic cast lets a
    * checked exception pass through invoke, which cannot declare one. It never returns, and the
    * RuntimeException return type only lets callers write throw rethrow(e) so the compiler sees
    * the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Loads every resource_status row, newest created_at first, into ResourceState objects; an
    * empty table gives an empty list, never null. Invoked for kind 28.
    */
   private final Object queryResourceStates(Object o) throws Exception {
      SQLiteConnection connection = (SQLiteConnection) o;
      Checks.checkNotNullParameter(connection, "_connection");
      // The statement must be closed whatever happens, so everything after prepare runs inside the
      // try.
      SQLiteStatement statement = connection.prepare("SELECT * FROM resource_status ORDER BY created_at DESC");
      ArrayList list;
      try {
         // Column positions are looked up by name once, before stepping, and each lookup throws if
         // the table has no such column, so a schema change fails here rather than mid-row.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
         int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
         int previewCleanIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewClean");
         int previewSquareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewSquare");
         int previewFinishIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewFinish");
         int finishIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish");
         int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
         int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
         int parentThemeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_theme_id");
         int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_collect");
         int collectTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_time");
         int subScriptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_script");
         int subNewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_new");
         int taskTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_type");
         int previewAnimationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_animation");
         int showGrayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_gray");
         int unitPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit_price");
         int musicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "music");
         int removeWatermarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remove_watermark");
         int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
         int likesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
         int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
         int ugcReportedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_reported");
         int ugcLikedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_liked");
         int ugcOwnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_own");
         int blindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blind");
         int animUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anim_url");
         int designerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designer_name");
         int blockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block");
         int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
         int previewSoundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_sound");
         int finishSoundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_sound");
         list = new ArrayList<>();
         // Each step() moves to the next row and returns false after the last one, ending the
         // loop.
         while (statement.step()) {
            // id, title, preview and date are read without a null check, so these columns are
            // taken as always present.
            String id = statement.getText(idIndex);
            String title = statement.getText(titleIndex);
            String preview = statement.getText(previewIndex);
            // Nullable columns are tested with isNull first so a SQL NULL becomes Java null
            // instead of a value read from an empty column.
            String previewClean = statement.isNull(previewCleanIndex) ? null : statement.getText(previewCleanIndex);
            String previewSquare = statement.isNull(previewSquareIndex) ? null : statement.getText(previewSquareIndex);
            String previewFinish = statement.isNull(previewFinishIndex) ? null : statement.getText(previewFinishIndex);
            String finish = statement.isNull(finishIndex) ? null : statement.getText(finishIndex);
            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
            String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
            String parentThemeId = statement.isNull(parentThemeIdIndex) ? null : statement.getText(parentThemeIdIndex);
            // Kept as a boxed Long so NULL stays distinct from 0.
            Long isCollect = statement.isNull(isCollectIndex) ? null : Long.valueOf(statement.getLong(isCollectIndex));
            Long collectTime;
            if (statement.isNull(collectTimeIndex)) {
               collectTime = null;
            } else {
               collectTime = statement.getLong(collectTimeIndex);
            }
            // The cast to int keeps only the low 32 bits of the stored long, so 4294967297 would
            // read as 1; the same holds for every int column below.
            int subScript = (int) statement.getLong(subScriptIndex);
            int subNew = (int) statement.getLong(subNewIndex);
            int taskType = (int) statement.getLong(taskTypeIndex);
            String previewAnimation;
            if (statement.isNull(previewAnimationIndex)) {
               previewAnimation = null;
            } else {
               previewAnimation = statement.getText(previewAnimationIndex);
            }
            int showGray = (int) statement.getLong(showGrayIndex);
            int unitPrice = (int) statement.getLong(unitPriceIndex);
            String music;
            if (statement.isNull(musicIndex)) {
               music = null;
            } else {
               music = statement.getText(musicIndex);
            }
            boolean removeWatermark;
            // Boolean columns are stored as integers: any non-zero value, 2 or -1 too, reads as
            // true, and only 0 reads as false.
            if ((int) statement.getLong(removeWatermarkIndex) != 0) {
               removeWatermark = true;
            } else {
               removeWatermark = false;
            }
            long createdAt = statement.getLong(createdAtIndex);
            int likes = (int) statement.getLong(likesIndex);
            // The owner text, or null when the column is NULL, goes to AppConfig.parseOwner, which
            // builds the Owner object.
            Owner owner = AppConfig.parseOwner(statement.isNull(ownerIndex) ? null : statement.getText(ownerIndex));
            boolean ugcReported;
            if ((int) statement.getLong(ugcReportedIndex) != 0) {
               ugcReported = true;
            } else {
               ugcReported = false;
            }
            boolean ugcLiked;
            if ((int) statement.getLong(ugcLikedIndex) != 0) {
               ugcLiked = true;
            } else {
               ugcLiked = false;
            }
            boolean ugcOwn;
            if ((int) statement.getLong(ugcOwnIndex) != 0) {
               ugcOwn = true;
            } else {
               ugcOwn = false;
            }
            int blind = (int) statement.getLong(blindIndex);
            String animUrl;
            if (statement.isNull(animUrlIndex)) {
               animUrl = null;
            } else {
               animUrl = statement.getText(animUrlIndex);
            }
            String designerName;
            if (statement.isNull(designerNameIndex)) {
               designerName = null;
            } else {
               designerName = statement.getText(designerNameIndex);
            }
            int block = (int) statement.getLong(blockIndex);
            String date = statement.getText(dateIndex);
            String previewSound;
            if (statement.isNull(previewSoundIndex)) {
               previewSound = null;
            } else {
               previewSound = statement.getText(previewSoundIndex);
            }
            String finishSound;
            if (statement.isNull(finishSoundIndex)) {
               finishSound = null;
            } else {
               finishSound = statement.getText(finishSoundIndex);
            }
            // The constructor takes the values in the same order as the column lookups above, so
            // adding a column means changing both.
            list.add(new ResourceState(id, title, preview, previewClean, previewSquare, previewFinish, finish, url,
                  status, parentThemeId, isCollect, collectTime, subScript, subNew, taskType, previewAnimation,
                  showGray, unitPrice, music, removeWatermark, createdAt, likes, owner, ugcReported, ugcLiked,
                  ugcOwn, blind, animUrl, designerName, block, date, previewSound, finishSound));
         }
      } finally {
         // Runs on success and on an exception from any lookup or row read, so no statement is
         // left open; the exception then still propagates.
         statement.close();
      }
      // Rows appear in the order the ORDER BY gave, newest created_at first.
      return list;
   }

   /**
    * Runs the branch chosen by kind on the single argument; each case casts the argument to the
    * type it needs.
    */
   @Override
   public final Object invoke(Object o) {
      // One try around the whole switch, so every failure, checked or not, reaches rethrow and
      // leaves unchanged.
      try {
         // Stays false and is the answer of cases 18 and 19 when their banner type does not match.
         boolean result = false;
         Unit unit = Unit.INSTANCE;
         switch (this.kind) {
         // Reads all achievement_info rows; with no ORDER BY the list follows whatever order
         // SQLite returns.
         case 0: {
            SQLiteConnection connection = (SQLiteConnection) o;
            // Throws when the connection is null, before any statement is prepared.
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("\n        SELECT *\n        FROM achievement_info\n        ");
            ArrayList list;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               // All three columns are read without null checks.
               int dataSetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "achieve_achieve_data_set");
               int collectLevelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_level");
               list = new ArrayList<>();
               while (statement.step()) {
                  int id = (int) statement.getLong(idIndex);
                  String dataSet = statement.getText(dataSetIndex);
                  int collectLevel = (int) statement.getLong(collectLevelIndex);
                  list.add(new AchievementInfo(id, dataSet, collectLevel));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // True for a TextView and for any subclass of it, such as Button or EditText; false for
         // other views.
         case 1: {
            View view = (View) o;
            // A null view throws here instead of returning false.
            Checks.checkNotNullParameter(view, "it");
            return view instanceof TextView;
         }
         // Cases 2 and 3 cast the argument to AdmMediaType and return the AdController call result
         // unchanged.
         case 2:
            return AdController.d((AdmMediaType) o);
         case 3:
            return AdController.b((AdmMediaType) o);
         // Reads badge_info rows, most recent opened_at first, into BadgeInfo objects.
         case 4: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM badge_info ORDER BY opened_at DESC");
            ArrayList list;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
               int imgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img");
               int img2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img2");
               int openedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opened_at");
               int hintRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_reward_count");
               int hintRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_rewarded");
               int adRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_reward_count");
               int adRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_rewarded");
               int taskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
               int inProgressTaskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "in_progress_task_id_list");
               int finishedTaskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished_task_id_list");
               int collectedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collected_time");
               list = new ArrayList<>();
               while (statement.step()) {
                  String id = statement.getText(idIndex);
                  // name, description and both image columns may be NULL and become Java null; the
                  // three task id lists are read as plain text without a null check.
                  String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                  String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                  String img = statement.isNull(imgIndex) ? null : statement.getText(imgIndex);
                  String img2 = statement.isNull(img2Index) ? null : statement.getText(img2Index);
                  long openedAt = statement.getLong(openedAtIndex);
                  int hintRewardCount = (int) statement.getLong(hintRewardCountIndex);
                  int hintRewarded = (int) statement.getLong(hintRewardedIndex);
                  int adRewardCount = (int) statement.getLong(adRewardCountIndex);
                  int adRewarded = (int) statement.getLong(adRewardedIndex);
                  String taskIdList = statement.getText(taskIdListIndex);
                  String inProgressTaskIdList = statement.getText(inProgressTaskIdListIndex);
                  String finishedTaskIdList = statement.getText(finishedTaskIdListIndex);
                  // collected_time stays a boxed Long so a NULL can be told apart from 0.
                  Long collectedTime = statement.isNull(collectedTimeIndex) ? null : Long.valueOf(statement.getLong(collectedTimeIndex));
                  list.add(new BadgeInfo(id, name, description, img, img2, openedAt, hintRewardCount, hintRewarded,
                        adRewardCount, adRewarded, taskIdList, inProgressTaskIdList, finishedTaskIdList, collectedTime));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Returns just the SKU string of one purchase record; a null argument throws
         // NullPointerException.
         case 5:
            return ((IabInfo) o).skuId;
         // Casts to Boolean; getClass() throws NullPointerException for a null argument. The
         // branch always ends by returning Unit.
         case 6: {
            ((Boolean) o).getClass();
            int requestCode = CategoryDetailActivity.NO_ID;
            return unit;
         }
         // Returns the handler cast to Failure when it is one; for any other handler, or null,
         // instanceof is false and the result is null.
         case 7: {
            BaseHandler handler = (BaseHandler) o;
            return handler instanceof Failure ? (Failure) handler : null;
         }
         // Prints the trace to System.err first, so it is seen even if writing the file fails
         // later.
         case 8: {
            // Writes the stack trace to a crash file in the app's files directory.
            Throwable error = (Throwable) o;
            // A null error throws here, before a Context is looked up or any file touched.
            Checks.checkNotNullParameter(error, "e");
            Reference contextRef = AppContextHolder.contextRef;
            Context context;
            // Same fallback chain as in applyIabPurchases: weak reference, then ContextProvider,
            // then the application instance.
            if (contextRef == null || (context = (Context) contextRef.get()) == null) {
               context = ContextProvider.getContext();
               if (context == null) {
                  context = PaintingApplication.instance;
                  Checks.checkNotNull(context);
               }
            }
            error.printStackTrace(System.err);
            // The timestamp has whole-second resolution in the device's default time zone.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
            // The name is the error's simple class name, a dash, the timestamp and .txt, so two
            // errors of the same class in the same second share one file name.
            String fileName = StringHelpers.concatFour(error.getClass().getSimpleName(), "-", timestamp, ".txt");
            File filesDir = context.getFilesDir();
            String relativePath = StringConcat.concat("crash/", fileName);
            // The file sits in a crash subdirectory of the app's private files directory.
            File file = new File(filesDir, relativePath);
            File parentFile = file.getParentFile();
            // The test reduces to parent not null and not yet existing; mkdirs also creates any
            // missing directories above it.
            if ((parentFile == null || !parentFile.exists()) && parentFile != null) {
               parentFile.mkdirs();
            }
            // createNewFile does nothing if another thread made the file in between; an
            // IOException here propagates through rethrow.
            if (!file.exists()) {
               file.createNewFile();
            }
            // Writing happens only when the file now exists; if it still does not, the branch
            // returns Unit with nothing written.
            if (file.exists()) {
               // FileOutputStream opens without append, so a second report with the same name
               // replaces the first.
               FileOutputStream stream = new FileOutputStream(file);
               PrintWriter writer = new PrintWriter(stream);
               try {
                  // PrintWriter records write failures internally instead of throwing, so most IO
                  // errors during the write do not reach the catch.
                  error.printStackTrace(writer);
               } catch (Throwable writeError) {
                  try {
                     throw writeError;
                  } finally {
                     // Closes the writer while keeping the original write error as the one that
                     // propagates.
                     kotlin.io.CloseableKt.closeFinally(writer, writeError);
                  }
               }
               // Normal path: closing flushes the PrintWriter's buffer to the file.
               kotlin.io.CloseableKt.closeFinally(writer, null);
            }
            return unit;
         }
         // Reads execute_state rows, latest updated_time first, into ExecuteState objects.
         case 9: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM execute_state ORDER BY updated_time DESC");
            ArrayList list;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int executedRegionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executed_regions");
               int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
               int updatedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
               int sectionCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_count");
               int secondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seconds");
               int lockColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_color");
               list = new ArrayList<>();
               while (statement.step()) {
                  // All seven columns are read without null checks, so they are treated as always
                  // present.
                  String id = statement.getText(idIndex);
                  String executedRegions = statement.getText(executedRegionsIndex);
                  String status = statement.getText(statusIndex);
                  long updatedTime = statement.getLong(updatedTimeIndex);
                  int sectionCount = (int) statement.getLong(sectionCountIndex);
                  int seconds = (int) statement.getLong(secondsIndex);
                  int lockColor = (int) statement.getLong(lockColorIndex);
                  list.add(new ExecuteState(id, executedRegions, status, updatedTime, sectionCount, seconds, lockColor));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // True when the path names an existing file or directory; a null path throws in the check
         // above instead.
         case 10: {
            String path = (String) o;
            Checks.checkNotNullParameter(path, "it");
            return new File(path).exists();
         }
         // Returns the same boxed Long for any argument, which is never read.
         case 11:
            return 1000L;
         // Reads gift_info rows, newest updated_time first; the newlines and spaces in the SQL
         // text are ignored by SQLite.
         case 12: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("\n        SELECT *\n        FROM gift_info\n        ORDER BY updated_time DESC\n        ");
            ArrayList list;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int updatedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
               list = new ArrayList<>();
               while (statement.step()) {
                  String id = statement.getText(idIndex);
                  long updatedTime = statement.getLong(updatedTimeIndex);
                  list.add(new Gift(id, updatedTime));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Deletes every gift_info row; one step() runs the DELETE, and no row count is returned.
         case 13: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("DELETE FROM gift_info");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         // Reads all iab_info rows in table order; the result is the List of IabInfo that
         // applyIabPurchases (kind 26) walks.
         case 14: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM iab_info");
            ArrayList list;
            try {
               int skuIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku_id");
               int purchaseTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_token");
               int autoRenewingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_renewing");
               int purchaseStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_state");
               int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
               list = new ArrayList<>();
               while (statement.step()) {
                  String skuId = statement.getText(skuIdIndex);
                  String purchaseToken = statement.getText(purchaseTokenIndex);
                  // auto_renewing stays an int here; applyIabPurchases later reads 1 as true and
                  // any other value as false.
                  int autoRenewing = (int) statement.getLong(autoRenewingIndex);
                  int purchaseState = (int) statement.getLong(purchaseStateIndex);
                  String orderId = statement.getText(orderIdIndex);
                  list.add(new IabInfo(skuId, purchaseToken, autoRenewing, purchaseState, orderId));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Same iab_info query and row mapping as kind 14, producing an equal list for the same
         // table contents.
         case 15: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM iab_info");
            ArrayList list;
            try {
               int skuIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku_id");
               int purchaseTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_token");
               int autoRenewingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_renewing");
               int purchaseStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purchase_state");
               int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order_id");
               list = new ArrayList<>();
               while (statement.step()) {
                  String skuId = statement.getText(skuIdIndex);
                  String purchaseToken = statement.getText(purchaseTokenIndex);
                  int autoRenewing = (int) statement.getLong(autoRenewingIndex);
                  int purchaseState = (int) statement.getLong(purchaseStateIndex);
                  String orderId = statement.getText(orderIdIndex);
                  list.add(new IabInfo(skuId, purchaseToken, autoRenewing, purchaseState, orderId));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Deletes every iab_info row; a later read with kind 14 or 15 then returns an empty list,
         // which applyIabPurchases would turn into all flags cleared.
         case 16: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("DELETE FROM iab_info");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         // Identity: hands the argument back unchanged, null included.
         case 17:
            return o;
         // True only for a banner whose type is -1; any other type gives false.
         case 18: {
            BannerInfo info = (BannerInfo) o;
            Checks.checkNotNullParameter(info, "bannerInfo");
            return info.bannerType == -1 ? true : result;
         }
         // True only for a banner whose type is 16; any other type gives false.
         case 19: {
            BannerInfo info = (BannerInfo) o;
            Checks.checkNotNullParameter(info, "bannerInfo");
            return info.bannerType == 16 ? true : result;
         }
         // Reads module_event_info rows into ModuleEventEntity objects set field by field rather
         // than through a constructor.
         case 20: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM module_event_info");
            ArrayList list;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int taskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
               int claimedRewardListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "claimed_reward_list");
               list = new ArrayList<>();
               while (statement.step()) {
                  String id = statement.getText(idIndex);
                  String taskIds = statement.getText(taskIdListIndex);
                  String claimedRewards = statement.getText(claimedRewardListIndex);
                  // All three values must be non-null; a NULL in any of these columns throws here
                  // and the finally below still closes the statement.
                  Checks.checkNotNullParameter(id, "id");
                  Checks.checkNotNullParameter(taskIds, "taskIds");
                  Checks.checkNotNullParameter(claimedRewards, "claimedRewards");
                  ModuleEventEntity entity = new ModuleEventEntity();
                  entity.id = id;
                  entity.taskIds = taskIds;
                  entity.claimedRewards = claimedRewards;
                  list.add(entity);
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Reads module_theme_info rows, id plus task id list, in table order.
         case 21: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM module_theme_info");
            ArrayList list;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int taskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
               list = new ArrayList<>();
               while (statement.step()) {
                  String id = statement.getText(idIndex);
                  String taskIdList = statement.getText(taskIdListIndex);
                  list.add(new ModuleThemeInfo(id, taskIdList));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Configures the given builder in place and returns Unit; the values set here decide the
         // channel's id, importance, group, vibration list and sound.
         case 22: {
            NotificationChannelBuilder builder = (NotificationChannelBuilder) o;
            Checks.checkNotNullParameter(builder, "$this$alerting");
            builder.importance = 2;
            builder.id = "channel_local";
            builder.group = 1;
            List sounds = RingtoneDefaults.vibratePattern;
            // Throws if the shared vibration list is null, so the builder never receives a null
            // list.
            Checks.checkNotNullValue(sounds, "<set-?>");
            builder.sounds = sounds;
            Uri ringtone = RingtoneDefaults.defaultSound;
            // Throws if the default sound Uri is null.
            Checks.checkNotNullExpressionValue(ringtone, "ringtone");
            builder.ringtone = ringtone;
            return unit;
         }
         // Applies exactly the same settings as kind 22 to the builder it is given.
         case 23: {
            NotificationChannelBuilder builder = (NotificationChannelBuilder) o;
            Checks.checkNotNullParameter(builder, "$this$alerting");
            builder.importance = 2;
            builder.id = "channel_local";
            builder.group = 1;
            List sounds = RingtoneDefaults.vibratePattern;
            Checks.checkNotNullValue(sounds, "<set-?>");
            builder.sounds = sounds;
            Uri ringtone = RingtoneDefaults.defaultSound;
            Checks.checkNotNullExpressionValue(ringtone, "ringtone");
            builder.ringtone = ringtone;
            return unit;
         }
         // Handles an error that reached no other handler: logs it, prints the trace, then reports
         // it; a failed report is printed but not thrown on, so this branch returns Unit even
         // then.
         case 24: {
            Throwable error = (Throwable) o;
            LogUtils.info("Rx Undeliverable ex", error.toString());
            error.printStackTrace();
            try {
               // Only Exception is caught, so an Error thrown while reporting still leaves through
               // rethrow.
               PaintingTaskManager.reportNonFatal(error);
            } catch (Exception reportError) {
               reportError.printStackTrace();
            }
            return unit;
         }
         // Unboxing a null argument in the if throws NullPointerException; otherwise the branch
         // returns Unit.
         case 25: {
            Boolean flag = (Boolean) o;
            int requestCode = PaintingTaskActivity.requestCode;
            if (flag) {
               boolean debug = BuildFlags.debug;
            }
            return unit;
         }
         // Delegates purchase processing; the argument must be a List of IabInfo.
         case 26:
            return this.applyIabPurchases(o);
         // Reads push_gift_info rows, newest updated_time first, into PushGift objects; it has the
         // same shape as the gift_info query of kind 12.
         case 27: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("\n        SELECT *\n        FROM push_gift_info\n        ORDER BY updated_time DESC\n        ");
            ArrayList list;
            try {
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int updatedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
               list = new ArrayList<>();
               while (statement.step()) {
                  String id = statement.getText(idIndex);
                  long updatedTime = statement.getLong(updatedTimeIndex);
                  list.add(new PushGift(id, updatedTime));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         // Delegates the unfiltered resource_status query, ordered by created_at.
         case 28:
            return this.queryResourceStates(o);
         // Reached for any kind outside 0 to 28: loads only collected resources, most recently
         // collected first.
         default: {
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * FROM resource_status WHERE is_collect = ? ORDER BY collect_time DESC");
            ArrayList list;
            try {
               // Binds the literal 1 to the first placeholder, which is numbered from 1, so only
               // rows with is_collect equal to 1 are returned; binding must happen before step().
               statement.bindLong(1, 1);
               // From here on the lookups and row mapping match queryResourceStates column by
               // column, so a column change must be made in both places.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
               int previewCleanIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewClean");
               int previewSquareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewSquare");
               int previewFinishIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "previewFinish");
               int finishIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish");
               int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
               int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
               int parentThemeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parent_theme_id");
               int isCollectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_collect");
               int collectTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collect_time");
               int subScriptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_script");
               int subNewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sub_new");
               int taskTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_type");
               int previewAnimationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_animation");
               int showGrayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_gray");
               int unitPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unit_price");
               int musicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "music");
               int removeWatermarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remove_watermark");
               int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
               int likesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likes");
               int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
               int ugcReportedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_reported");
               int ugcLikedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_liked");
               int ugcOwnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ugc_own");
               int blindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blind");
               int animUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "anim_url");
               int designerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "designer_name");
               int blockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block");
               int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
               int previewSoundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_sound");
               int finishSoundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finish_sound");
               list = new ArrayList<>();
               while (statement.step()) {
                  // The same null rules apply as in queryResourceStates: id, title, preview and
                  // date are read without null checks, and the other text columns fall back to
                  // null.
                  String id = statement.getText(idIndex);
                  String title = statement.getText(titleIndex);
                  String preview = statement.getText(previewIndex);
                  String previewClean = statement.isNull(previewCleanIndex) ? null : statement.getText(previewCleanIndex);
                  String previewSquare = statement.isNull(previewSquareIndex) ? null : statement.getText(previewSquareIndex);
                  String previewFinish = statement.isNull(previewFinishIndex) ? null : statement.getText(previewFinishIndex);
                  String finish = statement.isNull(finishIndex) ? null : statement.getText(finishIndex);
                  String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                  String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
                  String parentThemeId = statement.isNull(parentThemeIdIndex) ? null : statement.getText(parentThemeIdIndex);
                  // Given the filter, this is 1 for every returned row.
                  Long isCollect = statement.isNull(isCollectIndex) ? null : Long.valueOf(statement.getLong(isCollectIndex));
                  // collect_time may still be NULL in a matching row, and such rows sort among the
                  // others by SQLite's NULL ordering.
                  Long collectTime;
                  if (statement.isNull(collectTimeIndex)) {
                     collectTime = null;
                  } else {
                     collectTime = statement.getLong(collectTimeIndex);
                  }
                  int subScript = (int) statement.getLong(subScriptIndex);
                  int subNew = (int) statement.getLong(subNewIndex);
                  int taskType = (int) statement.getLong(taskTypeIndex);
                  String previewAnimation;
                  if (statement.isNull(previewAnimationIndex)) {
                     previewAnimation = null;
                  } else {
                     previewAnimation = statement.getText(previewAnimationIndex);
                  }
                  int showGray = (int) statement.getLong(showGrayIndex);
                  int unitPrice = (int) statement.getLong(unitPriceIndex);
                  String music;
                  if (statement.isNull(musicIndex)) {
                     music = null;
                  } else {
                     music = statement.getText(musicIndex);
                  }
                  boolean removeWatermark;
                  // As in queryResourceStates, only 0 reads as false; any other stored value reads
                  // as true.
                  if ((int) statement.getLong(removeWatermarkIndex) != 0) {
                     removeWatermark = true;
                  } else {
                     removeWatermark = false;
                  }
                  long createdAt = statement.getLong(createdAtIndex);
                  int likes = (int) statement.getLong(likesIndex);
                  // A NULL owner column is passed to parseOwner as null.
                  Owner owner = AppConfig.parseOwner(statement.isNull(ownerIndex) ? null : statement.getText(ownerIndex));
                  boolean ugcReported;
                  if ((int) statement.getLong(ugcReportedIndex) != 0) {
                     ugcReported = true;
                  } else {
                     ugcReported = false;
                  }
                  boolean ugcLiked;
                  if ((int) statement.getLong(ugcLikedIndex) != 0) {
                     ugcLiked = true;
                  } else {
                     ugcLiked = false;
                  }
                  boolean ugcOwn;
                  if ((int) statement.getLong(ugcOwnIndex) != 0) {
                     ugcOwn = true;
                  } else {
                     ugcOwn = false;
                  }
                  int blind = (int) statement.getLong(blindIndex);
                  String animUrl;
                  if (statement.isNull(animUrlIndex)) {
                     animUrl = null;
                  } else {
                     animUrl = statement.getText(animUrlIndex);
                  }
                  String designerName;
                  if (statement.isNull(designerNameIndex)) {
                     designerName = null;
                  } else {
                     designerName = statement.getText(designerNameIndex);
                  }
                  int block = (int) statement.getLong(blockIndex);
                  String date = statement.getText(dateIndex);
                  String previewSound;
                  if (statement.isNull(previewSoundIndex)) {
                     previewSound = null;
                  } else {
                     previewSound = statement.getText(previewSoundIndex);
                  }
                  String finishSound;
                  if (statement.isNull(finishSoundIndex)) {
                     finishSound = null;
                  } else {
                     finishSound = statement.getText(finishSoundIndex);
                  }
                  // Arguments follow the same order as in queryResourceStates, so the
                  // ResourceState constructor sees one layout from both queries.
                  list.add(new ResourceState(id, title, preview, previewClean, previewSquare, previewFinish, finish,
                        url, status, parentThemeId, isCollect, collectTime, subScript, subNew, taskType,
                        previewAnimation, showGray, unitPrice, music, removeWatermark, createdAt, likes, owner,
                        ugcReported, ugcLiked, ugcOwn, blind, animUrl, designerName, block, date, previewSound,
                        finishSound));
               }
            } finally {
               // Closes the statement on success and on failure, including a failed bind.
               statement.close();
            }
            return list;
         }
         }
      } catch (Throwable thrown) {
         // Nothing is wrapped: the caller gets the original exception object, checked or
         // unchecked.
         throw rethrow(thrown);
      }
   }
}
