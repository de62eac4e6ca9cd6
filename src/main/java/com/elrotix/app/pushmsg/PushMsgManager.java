/*
 * Takes push messages arriving as JSON, checks them, stores accepted ones as PushMsgData rows, and
 * later turns a stored message into a system notification. A message enters through onAction with
 * "action_reg_msg". registerMessage then runs checkJsonStr, saves the row and calls checkExecute,
 * which shows it at once only for trigger condition 101. Other stored messages are replayed by
 * onCheckSavedMessage, which runs when the device is unlocked. Display goes doNotify, then
 * notifyUser, then downloadImgRes and notifyUserImmediately, which picks a layout from the message
 * type and style. The shown message's rows are deleted afterwards. Heavy work runs on TaskExecutor
 * because image downloads block.
 */
package com.elrotix.app.pushmsg;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixvonix.lib.ContextProvider;
import com.ixvonix.lib.EventLogger;
import com.ixvonix.lib.MessageFormat;
import com.ixvonix.lib.NotificationHelper;
import com.ixvonix.lib.PrefsCache;
import com.ixvonix.lib.PushConfig;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.orm.SugarRecord;
import com.ixvonix.lib.TaskExecutor;
import com.elrotix.app.ElroTix;
import com.elrotix.app.activity.LaunchingActivity;
import com.elrotix.app.model.PushMsgBody;
import com.elrotix.app.model.PushMsgContent;
import com.elrotix.app.model.PushMsgContentElroTixList;
import com.elrotix.app.model.PushMsgData;
import com.elrotix.app.model.PushMsgNotification;
import com.elrotix.app.model.PushMsgPreCondition;
import com.elrotix.app.model.PushMsgTargetInfo;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public class PushMsgManager {
    private static final String TAG = "PushMsgManager";
    /**
     * Icon resource names tried in this order for each resource category, so "ic_notif" wins over
     * "ic_launcher" when both exist in the same category.
     */
    private static final String[] ICON_NAME_LIST = {"ic_notif", "ic_icon", "ic_launcher"};
    /**
     * Resource categories searched by getAlertIcon; every name in "drawable" is tried before any
     * name in "mipmap".
     */
    private static final String[] RES_CAT_LIST = {"drawable", "mipmap"};
    /**
     * Process-wide flag set by ensureReceiver so the unlock receiver is registered at most once
     * per process.
     */
    private static boolean mIsReceiverInit = false;

    /**
     * Called straight after a message is saved; only messages whose trigger condition is 101 may
     * show at once, and only when time window and precondition pass. All others wait for
     * doCheckByTrigCondition.
     */
    private static void checkExecute(PushMsgData data) {
        if (data != null && data.getTrigCondition() == 101 && checkBeforeExec(data)) {
            // Types 5, 6 and 7 always notify, type 1 also notifies, and every other type is stored
            // without being shown here.
            if (data.getMsgType() != 5 && data.getMsgType() != 6 && data.getMsgType() != 7) {
                if (data.getMsgType() == 1) {
                    doNotify(data);
                }
            } else {
                doNotify(data);
            }
        }
    }

    /**
     * Last gate before display, run on the worker thread; it rejects a message that repeats the
     * last shown id or whose end time has passed, logging a "tech" event for each rejection.
     */
    private static boolean checkExecuteCondition(PushMsgData msg) {
        try {
            long pubId = msg.getPubId();
            // Duplicate detection has a side effect: when the id is new it becomes the remembered
            // id, so this check must run only once per display attempt.
            if (isDuplicateMessage(pubId)) {
                Bundle bundle = new Bundle();
                bundle.putString("push_id", String.valueOf(pubId));
                getApplicationContext();
                EventLogger.logEvent("push", "duplicate", bundle, "tech");
                return false;
            }

            if (!isValidTime(msg)) {
                Bundle bundle = new Bundle();
                bundle.putString("push_id", String.valueOf(pubId));
                getApplicationContext();
                EventLogger.logEvent("push", "invalid_time", bundle, "tech");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Validates a parsed message body before it is stored and returns (accepted, reason); the
     * reason string is logged by registerMessage on rejection. Checks run in a fixed order and the
     * first failure wins, so a body that is both late and a duplicate reports "smart cross list
     * duplicate".
     */
    private static Pair<Boolean, String> checkJsonStr(PushMsgBody body) {
        if (body != null && body.getData() != null) {
            // Any non-zero error code from the body rejects the whole message before its data is
            // examined.
            if (body.getErrorCode() != 0) {
                return new Pair<>(false, "error code not 0");
            } else if (body.getData().getMsgType() == 4) {
                String[] ids = new String[]{String.valueOf(body.getData().getPubId())};
                List list = SugarRecord.find(PushMsgData.class, "PUB_ID = ?", ids);
                if (list != null && list.size() > 0) {
                    int i = 0;

                    for (int size = list.size(); i < size; ++i) {
                        ((PushMsgData) list.get(i)).deleteSubData();
                        ((PushMsgData) list.get(i)).delete();
                    }
                }

                return new Pair<>(false, "remove msg");
            } else if (body.getData().getContent() == null) {
                return new Pair<>(false, "content msg null");
            } else if (body.getData().getContent().getPushMsgNotification() == null) {
                return new Pair<>(false, "notification null");
            } else if (body.getData().getMsgType() == 5 && body.getData().getContent().getElroTixList() == null) {
                return new Pair<>(false, "smart cross list null");
            } else {
                // A second copy of an already stored pub id is refused; a database error during
                // this lookup is printed and the message is treated as new.
                List existing = null;

                String[] args;
                try {
                    args = new String[]{String.valueOf(body.getData().getPubId())};
                    existing = SugarRecord.find(PushMsgData.class, "PUB_ID = ?", args);
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }

                if (existing != null && existing.size() > 0) {
                    return new Pair<>(false, "smart cross list duplicate");
                } else if (body.getData().getTrigCondition() == 0) {
                    return new Pair<>(false, "TrigCondition zero");
                } else if (body.getData().getMsgType() == 6 && TextUtils.isEmpty(body.getData().getContent().getPushMsgNotification().getPub_img_1())) {
                    return new Pair<>(false, "no small banner");
                } else {
                    // Only the end of the window is enforced here, so a message whose start lies
                    // in the future is accepted and waits in storage. Example: start 10:00, end
                    // 12:00, now 09:00 passes; now 12:01 fails.
                    long now = System.currentTimeMillis();
                    long startTs = PushMsgUtil.getTime(body.getData().getStartTime());
                    long endTs = PushMsgUtil.getTime(body.getData().getEndTime());
                    if (now > endTs || endTs < startTs) {
                        return new Pair<>(false, "time invalid");
                    } else {
                        // Listed target types are accepted outright; any other value must appear
                        // in PushConfig.config.targetTypes or the message is refused.
                        switch(body.getData().getContent().getPushMsgNotification().getTargetInfo().getTargetType()) {
                            case 1:
                            case 6:
                            case 7:
                            case 8:
                            case 25:
                            case 55:
                            case 56:
                            case 57:
                            case 58:
                            case 59:
                            case 60:
                            case 61:
                            case 70:
                            case 71:
                            case 72:
                            case 100:
                            case 101:
                            case 102:
                            case 103:
                            case 105:
                            case 107:
                            case 108:
                            case 109:
                            case 110:
                            case 111:
                                return new Pair<>(true, "");
                            default:
                                if (PushConfig.config.targetTypes.contains(body.getData().getContent().getPushMsgNotification().getTargetInfo().getTargetType())) {
                                    return new Pair<>(true, "");
                                } else {
                                    return new Pair<>(false, "target type invalid");
                                }
                        }
                    }
                }
            }
        } else {
            return new Pair<>(false, "msg body null");
        }
    }

    /**
     * Decides whether a stored message may show right now and deletes messages that can never show
     * again. Example: start 10:00, end 12:00. At 09:00 it returns false and keeps the row; at
     * 11:00 it returns true; at 12:30 it deletes the row and returns false.
     */
    private static boolean checkStartEndTime(PushMsgData msg, String start, String end) {
        long time = System.currentTimeMillis();
        long startTs = PushMsgUtil.getTime(start);
        long endTs = PushMsgUtil.getTime(end);

        // A time that fails to parse to a positive value makes the check return false without
        // deleting the row.
        if (startTs > 0 && endTs > 0) {
            if (time <= endTs && endTs >= startTs) {
                if (startTs > time) {
                    return false;
                }

                // Both bounds are exclusive, so a call landing exactly on the start or end
                // millisecond returns false.
                if (time > startTs && time < endTs) {
                    return true;
                }
            } else {
                // Reached when the window has already closed or end precedes start; the row is
                // removed so later scans skip it.
                msg.delete();
            }
        }

        return false;
    }

    /**
     * Runs the time window first, so an expired row is deleted before the network precondition is
     * ever consulted.
     */
    private static boolean checkBeforeExec(PushMsgData msg) {
        if (!checkStartEndTime(msg, msg.getStartTime(), msg.getEndTime())) {
            return false;
        }

        if (!checkPreCondition(getApplicationContext(), msg)) {
            return false;
        }

        return true;
    }

    /**
     * Applies the stored network precondition: 0 or a missing precondition means no requirement.
     * Values 1, 2 and 3 demand Wi-Fi, mobile, or any connected network, and unknown values pass.
     */
    private static boolean checkPreCondition(Context context, PushMsgData msg) {
        if (msg.getPreConditionFromDB() != null && msg.getPreConditionFromDB().getNetwork() != 0) {
            if (context == null) {
                return false;
            } else {
                // "connectivity" is the standard key for ConnectivityManager; without that service
                // the precondition is treated as met.
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                if (connectivityManager == null) {
                    return true;
                } else {
                    boolean connected = false;
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    int networkType;
                    if (networkInfo != null) {
                        connected = networkInfo.isConnected();
                        networkType = networkInfo.getType();
                    } else {
                        networkType = 0;
                    }

                    switch(msg.getPreConditionFromDB().getNetwork()) {
                        case 1:
                            return networkType == ConnectivityManager.TYPE_WIFI;
                        case 2:
                            return networkType == ConnectivityManager.TYPE_MOBILE;
                        case 3:
                            return connected;
                        default:
                            return true;
                    }
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Removes every stored row with this pub id after a display attempt so the same message is not
     * replayed by later checks. When at least one row matched, it also clears all stored
     * cross-promotion list rows, not only those of this message.
     */
    private static void deleteAdInfoAfterShow(long msgId) {
        String[] arr = {String.valueOf(msgId)};
        List temp = SugarRecord.find(PushMsgData.class, "PUB_ID = ?", arr);
        if (temp != null && temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                ((PushMsgData) temp.get(i)).deleteSubData();
                ((PushMsgData) temp.get(i)).delete();
            }

            List crossLists = SugarRecord.listAll(PushMsgContentElroTixList.class);
            if (crossLists != null && !crossLists.isEmpty()) {
                int i = 0;

                for (int size = crossLists.size(); i < size; ++i) {
                    ((PushMsgContentElroTixList) crossLists.get(i)).delete();
                }
            }

        }
    }

    /**
     * Reports whether a package is present by asking PackageManager for its info; a
     * NameNotFoundException is the only case treated as absent.
     */
    private static boolean appInstalledOrNot(String packageName) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        boolean installed = true;

        try {
            packageManager.getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    /**
     * Replays stored messages for one trigger condition and shows at most one per call. Candidates
     * are sorted by PushMsgData's natural ordering, and the first that passes checkBeforeExec and
     * has type 1, 5, 6 or 7 is passed to doNotify.
     */
    private static void doCheckByTrigCondition(int value) {
        String[] args = {String.valueOf(value)};
        List messages = SugarRecord.find(PushMsgData.class, "TRIG_CONDITION = ?", args);
        if (messages.size() == 0) {
            return;
        }

        // Sorting decides which message wins, because the loop stops at the first eligible one.
        Collections.sort(messages);

        for (int i = 0; i < messages.size(); i++) {
            PushMsgData msg = (PushMsgData) messages.get(i);

            // Besides filtering, this call deletes rows whose window has closed, so each scan also
            // prunes storage.
            if (checkBeforeExec(msg)) {
                if (msg.getMsgType() != 5 && msg.getMsgType() != 6 && msg.getMsgType() != 7) {
                    if (msg.getMsgType() == 1) {
                        doNotify(msg);
                        break;
                    }
                } else {
                    doNotify(msg);
                    break;
                }
            }
        }
    }

    /**
     * Moves the final checks and the blocking image downloads off the caller's thread; the checks
     * run inside the task so the duplicate id is recorded only when display is actually attempted.
     */
    private static void doNotify(@NonNull final PushMsgData msg) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!checkExecuteCondition(msg)) {
                    return;
                }

                notifyUser(msg.getPubId(), msg.getMsgType(), msg.getContent(), "from_server");
            }
        });
    }

    /**
     * Downloads up to eight images into the bundle: pub_icon into icon, pub_img_1 into bigBitmap
     * and img2 to img7 into bitmap2 to bitmap7. Each get() blocks until the download completes,
     * which is why every caller runs on a worker thread. The first failure aborts the remaining
     * downloads, so the later slots stay null.
     */
    private static void downloadImgRes(Context ctx, PushMsgNotification msg, PushMsgManager.ImageBundle imgBundle) {
        String imgIcon = msg.getPub_icon();
        String img1 = msg.getPub_img_1();
        String img2 = msg.getImg2();
        String img3 = msg.getImg3();
        String img4 = msg.getImg4();
        String img5 = msg.getImg5();
        String img6 = msg.getImg6();
        String img7 = msg.getImg7();

        try {
            Bitmap bitmap = null;
            // Images wider than the screen are scaled down to screen width while keeping their
            // aspect ratio; narrower images keep their size.
            int widthPixels = ctx.getResources().getDisplayMetrics().widthPixels;

            if (!TextUtils.isEmpty(imgIcon)) {
                // Integer.MIN_VALUE for both sizes asks Glide for the image at its original size;
                // empty URLs leave the slot null.
                bitmap = Glide.with(ctx).asBitmap().load(imgIcon).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    // Height is scaled by the same factor as width. Example: a 2160×1080 image on
                    // a 1080-pixel-wide screen gives 1080×1080/2160 = 540, so the result is
                    // 1080×540.
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    // Stored as a soft reference, so the bitmap may be reclaimed under memory
                    // pressure before the notification is built; readers must check get().
                    imgBundle.icon = new SoftReference<>(bitmap);
                }
            }

            if (!TextUtils.isEmpty(img1)) {
                bitmap = Glide.with(ctx).asBitmap().load(img1).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    imgBundle.bigBitmap = new SoftReference<>(bitmap);
                }
            }

            if (!TextUtils.isEmpty(img2)) {
                bitmap = Glide.with(ctx).asBitmap().load(img2).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    imgBundle.bitmap2 = new SoftReference<>(bitmap);
                }
            }

            if (!TextUtils.isEmpty(img3)) {
                bitmap = Glide.with(ctx).asBitmap().load(img3).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    imgBundle.bitmap3 = new SoftReference<>(bitmap);
                }
            }

            if (!TextUtils.isEmpty(img4)) {
                bitmap = Glide.with(ctx).asBitmap().load(img4).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    imgBundle.bitmap4 = new SoftReference<>(bitmap);
                }
            }

            if (!TextUtils.isEmpty(img5)) {
                bitmap = Glide.with(ctx).asBitmap().load(img5).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    imgBundle.bitmap5 = new SoftReference<>(bitmap);
                }
            }

            if (!TextUtils.isEmpty(img6)) {
                bitmap = Glide.with(ctx).asBitmap().load(img6).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    imgBundle.bitmap6 = new SoftReference<>(bitmap);
                }
            }

            if (!TextUtils.isEmpty(img7)) {
                bitmap = Glide.with(ctx).asBitmap().load(img7).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    if (bitmap.getWidth() > widthPixels) {
                        int newHeight = bitmap.getHeight() * widthPixels;
                        newHeight /= bitmap.getWidth();
                        bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, newHeight, true);
                    }

                    imgBundle.bitmap7 = new SoftReference<>(bitmap);
                }
            }

        } catch (Exception e) {
            // Any download or decode error is printed and logged as "not_expected"; notifyUser
            // still goes on to display with whatever images were loaded.
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putString("reason", "downloadImgRes exception, " + e.getMessage());
            getApplicationContext();
            EventLogger.logEvent("push", "not_expected", bundle, "tech");
        }
    }

    /**
     * Prunes the cross-promotion list in place and deletes pruned entries from the database. An
     * entry goes when its own verification fails or when its package is already installed on the
     * device.
     */
    private static void filterElroTixList(List<PushMsgContentElroTixList> list) {
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            PushMsgContentElroTixList item = (PushMsgContentElroTixList)iterator.next();
            // Failed entries skip the install check via continue, so the iterator is never removed
            // from twice for one element.
            if (!item.verification()) {
                item.delete();
                iterator.remove();
                continue;
            }

            if (appInstalledOrNot(item.getPkgname())) {
                item.delete();
                iterator.remove();
            }
        }

        if (list.isEmpty()) {
        }
    }

    /**
     * Chooses the small notification icon. A non-zero PushConfig.config.alertIcon always wins;
     * otherwise resources are searched by category, then by name. Example: with no matching
     * drawable but a mipmap named "ic_launcher", that mipmap id is returned.
     */
    private static int getAlertIcon(Context context) {
        int alertIconId = PushConfig.config.alertIcon;
        if (alertIconId != 0) {
            return alertIconId;
        } else {
            int resId = 0;
            // The inner break stops on the first name found in a category, and the outer break
            // stops the category loop as well.
            for (String resCategory : RES_CAT_LIST) {
                for (String iconName : ICON_NAME_LIST) {
                    resId = context.getResources().getIdentifier(iconName, resCategory, context.getPackageName());
                    if (resId != 0) {
                        break;
                    }
                }
                if (resId != 0) {
                    break;
                }
            }

            // The platform alert drawable is the last resort, so the returned id is never 0.
            return resId != 0 ? resId : android.R.drawable.ic_dialog_alert;
        }
    }

    /**
     * All context lookups go through ContextProvider, so methods here work without a Context
     * argument.
     */
    private static Context getApplicationContext() {
        return ContextProvider.get();
    }

    /**
     * Renders any drawable into a new ARGB_8888 bitmap the size of its intrinsic dimensions. The
     * drawable's bounds are changed to match as a side effect.
     */
    @NonNull
    public static Bitmap getBitmapFromDrawable(@NonNull Drawable drawable) {
        // Drawables without an intrinsic size report -1, for example a plain colour; clamping to 1
        // gives a 1×1 bitmap instead of a failed createBitmap call.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Nullable
    private static Bitmap getDefaultBannerBitmap(Context context) {
        int[] temp = PushConfig.config.bannerIcons;
        if (temp.length == 0) {
            return null;
        }

        Random rand = new Random();
        int idx = rand.nextInt(temp.length);
        int bannerResId = temp[idx];
        Drawable drawable = ContextCompat.getDrawable(context, bannerResId);
        if (drawable == null) {
            return null;
        }

        return getBitmapFromDrawable(drawable);
    }

    /**
     * Configured fallback subtitle, with null turned into an empty string so notification text is
     * never null.
     */
    @NonNull
    private static String getDefaultTSubtitle() {
        String temp = PushConfig.config.defaultSubtitle;
        return temp != null ? temp : "";
    }

    /**
     * Configured fallback title, with null turned into an empty string.
     */
    @NonNull
    private static String getDefaultTitle() {
        String temp = PushConfig.config.defaultTitle;
        return temp != null ? temp : "";
    }

    /**
     * Entry point at app start; only ensures the unlock receiver is registered.
     */
    public static void init(Context context) {
        ensureReceiver(context);
    }

    /**
     * Remembers a single last id in shared preferences, so only back-to-back repeats are caught.
     * Example: ids A, A, B, A give false, true, false, false, and the last A shows again.
     */
    private static boolean isDuplicateMessage(long msgId) {
        long lastMsgId = ElroTix.getSharedPrefs().getLong("last_msg_id");
        if (msgId == lastMsgId) {
            return true;
        }

        // Writing the new id here means a message counts as seen as soon as it is checked, even if
        // display later fails.
        SharedPreferences edit = ElroTix.getSharedPrefs().getPreferences();
        PrefsCache.putValue("last_msg_id", msgId, edit);
        return false;
    }

    /**
     * Looser than checkStartEndTime: it rejects only closed or inverted windows and ignores
     * whether the start has been reached.
     */
    private static boolean isValidTime(PushMsgData msg) {
        long curTs = System.currentTimeMillis();
        long startTs = PushMsgUtil.getTime(msg.getStartTime());
        long endTs = PushMsgUtil.getTime(msg.getEndTime());
        return curTs <= endTs && endTs >= startTs;
    }

    /**
     * Registers the unlock listener at runtime, and only on API 26 or later; on older versions
     * nothing is registered. The flag is set before registering, so concurrent calls do not both
     * register.
     */
    private static void ensureReceiver(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        if (context == null) {
            return;
        }

        if (mIsReceiverInit) {
            return;
        }

        mIsReceiverInit = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        ScreenBroadcastReceiver receiver = new ScreenBroadcastReceiver();
        context.registerReceiver(receiver, filter);
    }

    /**
     * Do push message notification
     *
     * @param msgId Push message id
     * @param msgType Push message type
     * @param content Notification message content
     * @param fromWhere Callsite tag for analytics
     */
    public static void notifyUser(int msgId, int msgType, PushMsgContent content, String fromWhere) {
        // Public display path, also used directly with other fromWhere tags; it blocks on image
        // downloads and must run off the main thread.
        if (content == null) {
            return;
        }

        // Check ElroTix apps list
        List<PushMsgContentElroTixList> elroTixList = null;
        try {
            // A failure reading the list is ignored and treated like an absent list.
            elroTixList = content.getElroTixList();
        } catch (Exception ignore) { }

        if (elroTixList != null) {
            // Filtering happens before display, so installed apps and invalid entries never reach
            // the notification or the analytics.
            filterElroTixList(elroTixList);
        }

        ImageBundle imgBundle = new ImageBundle();
        // The bundle is filled in place; missing images leave their slots null and the display
        // step falls back accordingly.
        downloadImgRes(getApplicationContext(), content.getPushMsgNotification(), imgBundle);

        try {
            // Any exception while building or posting is logged as "not_expected" rather than
            // thrown; deleteAdInfoAfterShow and the notify event are then skipped.
            notifyUserImmediately(getApplicationContext(), msgId, msgType, content, imgBundle, fromWhere);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("reason", "notifyUserImmediately exception: " + e.getMessage());
            getApplicationContext();
            EventLogger.logEvent("push", "not_expected", bundle, "tech");
        }
    }

    /**
     * Builds and posts the notification for one message. msgType picks the family: 1 and 5 use a
     * style, 6 a small banner and 7 a five-image layout. Types 1 and 5 try the style-specific
     * helper first, then a big-picture or plain fallback. Afterwards the message's rows are
     * deleted and, for server messages, a "notify" event is logged.
     */
    private static void notifyUserImmediately(Context context,
                                              int msgId,
                                              int msgType,
                                              PushMsgContent content,
                                              PushMsgManager.ImageBundle imgBundle,
                                              String fromWhere) {
        if (content == null || imgBundle == null) {
            return;
        }

        int style = 0;
        if (content.getPushMsgNotification() != null) {
            style = content.getPushMsgNotification().getStyle();
        }

        Bundle eventParam = new Bundle();
        eventParam.putString("push_id", String.valueOf(msgId));
        eventParam.putInt("push_style", style);
        // Logged before any notification data is checked, so this event also counts messages that
        // are dropped further on.
        EventLogger.logEvent("push", "early_before_notify", eventParam, "tech");
        PushMsgNotification msgNotification = content.getPushMsgNotification();

        if (msgNotification == null) {
            return;
        }

        // Common notification elements:
        // notice id, pending intent
        PendingIntent launchIntent = null;
        int noticeId = LaunchingActivity.NONE;
        {
            // The whole content is serialised into the intent so LaunchingActivity can act on the
            // message without a database lookup.
            String msgJsonStr = new Gson().toJson(content);
            // These Kotlin checks throw NullPointerException for a null argument; notifyUser
            // catches and logs it.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(msgJsonStr, "content");
            Intrinsics.checkNotNullParameter(fromWhere, "fromWhere");
            Intent intent = new Intent(context, LaunchingActivity.class);
            intent.putExtra("push_msg_id", msgId);
            intent.putExtra("push_msg_content", msgJsonStr);
            intent.putExtra("from_where", fromWhere);

            // The configured id is used and, with autoIncrement on, advanced in the shared config.
            // Example: noticeId 5 gives this notification 5 and the next one 6.
            PushConfig argoConfig = PushConfig.config;
            Integer idOption = argoConfig.noticeId;
            Boolean autoInc = argoConfig.autoIncrement;
            if (idOption != null) {
                noticeId = idOption;
                if (autoInc) {
                    argoConfig.noticeId = noticeId + 1;
                }
            } else {
                // Without a configured id each source reuses one fixed id, 10000 for "from_idle"
                // and 20000 otherwise, so a new notice takes the earlier one's id.
                if ("from_idle".equals(fromWhere)) {
                    noticeId = 10000;
                } else {
                    noticeId = 20000;
                }
            }

            intent.putExtra("NOTICE_ID", noticeId);
            // The notice id is also the request code; with FLAG_UPDATE_CURRENT an earlier pending
            // intent with the same id gets the new extras. FLAG_IMMUTABLE keeps other apps from
            // changing it.
            launchIntent = PendingIntent.getActivity(context, noticeId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Is icon present?
        if (imgBundle.icon == null) {
            // When no icon was downloaded, the configured default icon is rendered into the
            // bundle. If that resource is missing, the getAlertIcon resource is used, so the
            // fallback paths below usually have an icon.
            PushConfig argoConfig = PushConfig.config;
            Drawable alertIconDraw = ContextCompat.getDrawable(context, argoConfig.defaultIcon);
            if (alertIconDraw != null) {
                Bitmap iconBitmap = getBitmapFromDrawable(alertIconDraw);
                imgBundle.icon = new SoftReference<>(iconBitmap);
            } else {
                alertIconDraw = ContextCompat.getDrawable(context, getAlertIcon(context));
                if (alertIconDraw != null) {
                    Bitmap iconBitmap = getBitmapFromDrawable(alertIconDraw);
                    imgBundle.icon = new SoftReference<>(iconBitmap);
                }
            }
        }

        // Is ring ?
        if (msgNotification.getRemindRing() == 1) {
            // Ring and vibrate are static flags on NotificationHelper, set per message just before
            // posting, so each notification overrides the previous message's setting.
            NotificationHelper.ring = true;
        } else {
            NotificationHelper.ring = false;
        }

        // Is Vibrate ?
        if (msgNotification.getRemindShock() == 1) {
            NotificationHelper.vibrate = true;
        } else {
            NotificationHelper.vibrate = false;
        }

        EventLogger.logEvent("push", "right_before_notify", eventParam, "tech");

        // Only types 1 and 5 go through the style switch; for them, styles other than 2, 3, 4, 5
        // and 7 go straight to the fallbacks below.
        if (msgType == 1 || msgType == 5) {
            // Styled notice first; falls back to the default notice when it was not shown
            boolean scenarioDone = false;
            try {
                switch (style) {
                    case 2: {
                        // Style 2 requires the icon; bitmap4 is optional and passed as null when
                        // absent.
                        if (imgBundle.icon != null && imgBundle.icon.get() != null) {
                            if (imgBundle.bitmap4 != null && imgBundle.bitmap4.get() != null) {
                                String title = msgNotification.getTitle();
                                String subTitle = msgNotification.getSubTitle();
                                int iconId = getAlertIcon(context);
                                NotificationHelper.showStyle2Notice(context, noticeId, fromWhere, launchIntent, title, subTitle, iconId, imgBundle.icon.get(), imgBundle.bitmap4.get());
                            } else {
                                NotificationHelper.showStyle2Notice(context, noticeId, fromWhere, launchIntent, msgNotification.getTitle(), msgNotification.getSubTitle(), getAlertIcon(context), imgBundle.icon.get(), null);
                            }
                            scenarioDone = true;
                        } else {
                            Bundle bundle = new Bundle();
                            String imgUrl = content.getPushMsgNotification().getPub_icon();
                            if (imgBundle.icon == null) {
                                bundle.putString("reason", "imgBundle.icon is null, " + imgUrl);
                            } else if (imgBundle.icon.get() == null) {
                                bundle.putString("reason", "imgBundle.icon.get() is null, " + imgUrl);
                            }

                            getApplicationContext();
                            EventLogger.logEvent("push", "not_expected", bundle, "tech");
                        }
                        break;
                    }

                    case 3: {
                        String title = msgNotification.getTitle();
                        String subTitle = msgNotification.getSubTitle();
                        Bitmap banner;
                        if (imgBundle.bitmap2 != null && imgBundle.bitmap2.get() != null) {
                            banner = imgBundle.bitmap2.get();
                        } else {
                            banner = getDefaultBannerBitmap(context);
                            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subTitle)) {
                                title = getDefaultTitle();
                                subTitle = getDefaultTSubtitle();
                            }
                        }

                        if (banner != null) {
                            NotificationHelper.showStyle3Notice(context, noticeId, fromWhere, launchIntent, title, subTitle, getAlertIcon(context), banner);
                            scenarioDone = true;
                        } else {
                            Bundle bundle = new Bundle();
                            String imgUrl = content.getPushMsgNotification().getImg2();
                            if (imgBundle.bitmap2 == null) {
                                bundle.putString("reason", "imgBundle.bitmap2 is null, " + imgUrl);
                            } else if (imgBundle.bitmap2.get() == null) {
                                bundle.putString("reason", "imgBundle.bitmap2.get() is null, " + imgUrl);
                            }

                            getApplicationContext();
                            EventLogger.logEvent("push", "not_expected", bundle, "tech");
                        }
                        break;
                    }

                    case 4: {
                        String title = msgNotification.getTitle();
                        String subTitle = msgNotification.getSubTitle();
                        Bitmap banner;
                        if (imgBundle.bitmap3 != null && imgBundle.bitmap3.get() != null) {
                            banner = imgBundle.bitmap3.get();
                        } else {
                            banner = getDefaultBannerBitmap(context);
                            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subTitle)) {
                                title = getDefaultTitle();
                                subTitle = getDefaultTSubtitle();
                            }
                        }

                        if (banner != null) {
                            NotificationHelper.showStyle4Notice(context, noticeId, fromWhere, launchIntent, title, subTitle, getAlertIcon(context), banner);
                            scenarioDone = true;
                        } else {
                            Bundle bundle = new Bundle();
                            String imgUrl = content.getPushMsgNotification().getImg3();
                            if (imgBundle.bitmap3 == null) {
                                bundle.putString("reason", "imgBundle.bitmap3 is null, " + imgUrl);
                            } else if (imgBundle.bitmap3.get() == null) {
                                bundle.putString("reason", "imgBundle.bitmap3.get() is null, " + imgUrl);
                            }

                            getApplicationContext();
                            EventLogger.logEvent("push", "not_expected", bundle, "tech");
                        }
                        break;
                    }

                    case 5: {
                        // Style 5 needs the icon; without it the switch exits and the fallbacks
                        // below get their chance.
                        if (imgBundle.icon == null || imgBundle.icon.get() == null) {
                            Bundle bundle = new Bundle();
                            if (imgBundle.icon == null) {
                                bundle.putString("reason", "imgBundle.icon is null");
                            } else if (imgBundle.icon.get() == null) {
                                bundle.putString("reason", "imgBundle.icon.get() is null");
                            }

                            getApplicationContext();
                            EventLogger.logEvent("push", "not_expected", bundle, "tech");
                            break;
                        }

                        String title = msgNotification.getTitle();
                        String subTitle = msgNotification.getSubTitle();

                        // Without bitmap6 the large image comes from the notification_task_list_bg
                        // drawable, and empty texts get the configured defaults.
                        if (imgBundle.bitmap6 == null || imgBundle.bitmap6.get() == null) {
                            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(subTitle)) {
                                title = getDefaultTitle();
                                subTitle = getDefaultTSubtitle();
                            }

                            int iconId = getAlertIcon(context);
                            Bitmap iconBitmap = imgBundle.icon.get();
                            Drawable taskListBackgroundDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.notification_task_list_bg, null);
                            Bitmap largeIcon = null;
                            if (taskListBackgroundDrawable != null) {
                                largeIcon = getBitmapFromDrawable(taskListBackgroundDrawable);
                            }
                            NotificationHelper.showStyle5Notice(context, noticeId, fromWhere, launchIntent, title, subTitle, iconId, iconBitmap, largeIcon);
                        } else {
                            NotificationHelper.showStyle5Notice(context, noticeId, fromWhere, launchIntent, msgNotification.getTitle(), msgNotification.getSubTitle(), getAlertIcon(context), imgBundle.icon.get(), imgBundle.bitmap6.get());
                        }
                        scenarioDone = true;
                        break;
                    }

                    case 7: {
                        Bitmap largeIcon;
                        // Style 7 shows only images and uses a random default banner when bitmap7
                        // is missing.
                        if (imgBundle.bitmap7 != null && imgBundle.bitmap7.get() != null) {
                            largeIcon = imgBundle.bitmap7.get();
                        } else {
                            largeIcon = getDefaultBannerBitmap(context);
                        }

                        if (largeIcon != null) {
                            NotificationHelper.showStyle7Notice(context, noticeId, fromWhere, launchIntent, getAlertIcon(context), largeIcon);
                            scenarioDone = true;
                        } else {
                            Bundle bundle = new Bundle();
                            String imgUrl = content.getPushMsgNotification().getImg7();

                            if (imgBundle.bitmap7 == null) {
                                bundle.putString("reason", "imgBundle.bitmap7 is null, " + imgUrl);
                            } else if (imgBundle.bitmap7.get() == null) {
                                bundle.putString("reason", "imgBundle.bitmap7.get() is null, " + imgUrl);
                            }

                            getApplicationContext();
                            EventLogger.logEvent("push", "not_expected", bundle, "tech");
                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                // An exception from a styled helper leaves scenarioDone false, so the message may
                // still appear through a fallback.
                Bundle bundle = new Bundle();
                bundle.putString("reason", MessageFormat.builder(style, "Notify event exception: style=", ", ").append(e.getMessage()).toString());
                getApplicationContext();
                EventLogger.logEvent("push", "not_expected", bundle, "tech");
            }

            // First fallback: a big-picture notice, used when both the main image slot and the
            // icon slot exist. A cleared soft reference only drops that image, not the notice.
            if (!scenarioDone
                && imgBundle.bigBitmap != null && imgBundle.icon != null) {
                String title = msgNotification.getTitle();
                String subTitle = msgNotification.getSubTitle();
                int iconId = getAlertIcon(context);

                // Either bitmap may already have been reclaimed, so each is applied only when
                // non-null.
                Bitmap largeBitmap = imgBundle.bigBitmap.get();
                Bitmap smallBitmap = imgBundle.icon.get();
                NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, launchIntent, fromWhere);

                if (smallBitmap != null) {
                    builder.setLargeIcon(smallBitmap);
                }

                builder.setContentTitle(title);
                builder.setContentText(subTitle);

                if (largeBitmap != null) {
                    NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                    pictureStyle.setBigContentTitle(title);
                    pictureStyle.setSummaryText(subTitle);
                    pictureStyle.bigPicture(largeBitmap);
                    builder.setStyle(pictureStyle);
                }

                builder.setSmallIcon(iconId);

                Integer color = PushConfig.config.color;
                if (color != null) {
                    builder.setColor(color);
                }

                NotificationHelper.show(context, noticeId, builder.build());
                // Logs the case where the picture was reclaimed after download, which left the
                // notice without its big picture.
                if (imgBundle.bigBitmap.get() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reason", "SoftReference.get() return null");
                    EventLogger.logEvent("push", "not_expected", bundle, "tech");
                }
            }

            // Second fallback: a plain title-and-text notice with the icon as large icon, used
            // when no main image was downloaded. When the icon slot is also empty, type 1 or 5
            // posts nothing.
            if (!scenarioDone
                    && imgBundle.icon != null && imgBundle.bigBitmap == null) {
                String title = msgNotification.getTitle();
                String subTitle = msgNotification.getSubTitle();
                Bitmap bitmap = imgBundle.icon.get();
                int iconId = getAlertIcon(context);

                NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, launchIntent, fromWhere);
                builder.setContentTitle(title);
                builder.setContentText(subTitle);
                builder.setSmallIcon(iconId);
                builder.setLargeIcon(bitmap);

                Integer color = PushConfig.config.color;
                if (color != null) {
                    builder.setColor(color);
                }

                NotificationHelper.show(context, noticeId, builder.build());
                Log.d("send", "sendDefaultNotice:");
            }
        } else if (msgType == 6) {
            // Type 6 shows only when the main image slot is filled; checkJsonStr requires
            // pub_img_1 for this type at registration.
            if (imgBundle.bigBitmap != null) {
                int iconId = getAlertIcon(context);
                Bitmap banner = imgBundle.bigBitmap.get();
                NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, launchIntent, fromWhere);
                // A custom layout is used for both the collapsed and expanded views, and a tap on
                // the whole layout opens the launch intent.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_notification_type_small_banner);
                views.setImageViewBitmap(R.id.banner, banner);
                views.setOnClickPendingIntent(R.id.notice_view, launchIntent);
                builder.setSmallIcon(iconId);

                Integer color = PushConfig.config.color;
                if (color != null) {
                    builder.setColor(color);
                }

                builder.build();
                Notification notification = builder.build();
                notification.bigContentView = views;
                notification.contentView = views;
                NotificationHelper.show(context, noticeId, notification);
                Log.d("send", "sendResidentNoticeSmallBanner:");
            }
        } else if (msgType == 7 && imgBundle.icon != null && imgBundle.bigBitmap != null && imgBundle.bitmap2 != null) {
            // Type 7 needs the icon, main image and bitmap2 slots; images 3 to 5 are optional, and
            // their views keep the layout's default content when absent.
            String title = msgNotification.getTitle();
            int iconId = getAlertIcon(context);
            Bitmap iconBitmap = imgBundle.icon.get();
            Bitmap image1 = imgBundle.bigBitmap.get();
            Bitmap image2 = imgBundle.bitmap2.get();
            Bitmap image3 = imgBundle.bitmap3 == null ? null : imgBundle.bitmap3.get();
            Bitmap image4 = imgBundle.bitmap4 == null ? null : imgBundle.bitmap4.get();
            Bitmap[] images = {image1, image2, image3, image4,
                    imgBundle.bitmap5 == null ? null : imgBundle.bitmap5.get()};

            NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, launchIntent, fromWhere);
            builder.setSmallIcon(iconId);

            Integer color = PushConfig.config.color;
            if (color != null) {
                builder.setColor(color);
            }

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.view_notification_type_five_img);
            views.setTextViewText(R.id.tag_tv, title);
            // The header shows the current time as hours and minutes in 24-hour form.
            views.setTextViewText(R.id.time_tv, new SimpleDateFormat("HH:mm", Locale.SIMPLIFIED_CHINESE).format(new Date()));
            views.setImageViewBitmap(R.id.icon_iv, iconBitmap);
            int[] imageViewIds = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5};
            // Image slots map one-to-one onto img1 to img5 in order; null bitmaps are skipped.
            for (int i = 0; i < 5; i++) {
                Log.d("send", "sendResidentNoticeFiveImg: " + i);
                Bitmap image = images[i];
                if (image != null) {
                    views.setImageViewBitmap(imageViewIds[i], image);
                }
            }

            views.setOnClickPendingIntent(R.id.notice_view, launchIntent);
            Notification notification = builder.build();
            notification.bigContentView = views;
            notification.contentView = views;
            NotificationHelper.show(context, noticeId, notification);
        }

        // Runs after every branch that completes without throwing, whether or not a notification
        // was actually posted.
        deleteAdInfoAfterShow(msgId);

        // Analytics
        if ("from_server".equals(fromWhere)) {
            // The "notify" event is only logged for server messages; "name" starts as the first
            // cross-promotion app and is replaced by the theme name when one exists.
            Bundle extra = new Bundle();
            extra.putString("push_id", String.valueOf(msgId));

            try {
                List<PushMsgContentElroTixList> crossList = content.getElroTixList();
                if (crossList != null && crossList.size() > 0) {
                    if (crossList.get(0) != null) {
                        extra.putString("name", crossList.get(0).getApp_name());
                    }
                }

                if (content.getPushMsgNotification() != null && content.getPushMsgNotification().getTargetInfo() != null) {
                    PushMsgTargetInfo targetInfo = content.getPushMsgNotification().getTargetInfo();
                    extra.putString("push_target_type", String.valueOf(targetInfo.getTargetType()));
                    if (!TextUtils.isEmpty(targetInfo.getTargetValue())) {
                        extra.putString("push_target_value", targetInfo.getTargetValue());
                    }

                    if (targetInfo.getTargetThemeInfo() != null) {
                        extra.putString("name", targetInfo.getTargetThemeInfo().getThemeName());
                    }

                    extra.putInt("push_style", style);
                }
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("reason", "Notify event exception: " + e.getMessage());
                getApplicationContext();
                EventLogger.logEvent("push", "not_expected", bundle, "tech");
            }

            EventLogger.logEvent("push", "notify", extra, "tech");
        }
    }

    /**
     * Callback when action happens
     *
     * @param action A string representing an action for this callback event
     * @param extra A bundle which contains extra action info
     */
    public static void onAction(String action, Bundle extra) {
        // Each action also ensures the unlock receiver exists, so callers that skip init still get
        // unlock checks.
        Context context = getApplicationContext();
        ensureReceiver(context);
        if ("action_check_saved_message".equals(action)) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // A missing condition reads as 0; only stored rows with that exact trigger
                    // condition are scanned.
                    int tigCondition = extra.getInt("trig_condition", 0);
                    try {
                        doCheckByTrigCondition(tigCondition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if ("action_reg_msg".equals(action)) {
            // A registration without a "msg" string is ignored; parsing and storage happen on the
            // worker thread.
            String msgStr = extra.getString("msg");
            if (msgStr == null) {
                return;
            }

            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    registerMessage(context, msgStr);
                }
            });
        }
    }

    /**
     * Check saved push message
     */
    public static synchronized void onCheckSavedMessage() {
        // Queues two scans, for trigger conditions 7 and 101. Each scan shows at most one message,
        // so one call can post up to two notifications.
        Bundle extra = new Bundle();
        extra.putInt("trig_condition", 7);
        onAction("action_check_saved_message", extra);
        extra = new Bundle();
        extra.putInt("trig_condition", 101);
        onAction("action_check_saved_message", extra);
    }

    /**
     * Parses, validates, logs a "receive" event, stores the message, then gives it a chance to
     * show at once via checkExecute. Rejections and exceptions are logged as "reg_msg_fail"; an
     * exception also prints its stack trace.
     */
    private static void registerMessage(Context context, String msgStr) {
        try {
            // Malformed JSON throws and is logged by the catch below; a null result is rejected by
            // checkJsonStr as "msg body null".
            PushMsgBody body = new Gson().fromJson(msgStr, PushMsgBody.class);
            Pair<Boolean, String> result = checkJsonStr(body);
            if (result.first) {
                // Analytics
                {
                    Bundle extra = new Bundle();
                    if (body.getData() != null) {
                        extra.putString("push_id", String.valueOf(body.getData().getPubId()));
                        if (body.getData().getContent() != null) {
                            PushMsgContent msg = body.getData().getContent();
                            List<PushMsgContentElroTixList> crossList = msg.getElroTixList();
                            if (crossList != null && crossList.size() > 0) {
                                if (crossList.get(0) != null) {
                                    extra.putString("name", crossList.get(0).getApp_name());
                                }
                            }

                            if (msg.getPushMsgNotification() != null) {
                                extra.putInt("push_style", msg.getPushMsgNotification().getStyle());
                            }

                            if (msg.getPushMsgNotification() != null && msg.getPushMsgNotification().getTargetInfo() != null) {
                                PushMsgTargetInfo targetInfo = msg.getPushMsgNotification().getTargetInfo();
                                extra.putString("push_target_type", String.valueOf(targetInfo.getTargetType()));
                                if (!TextUtils.isEmpty(targetInfo.getTargetValue())) {
                                    extra.putString("push_target_value", targetInfo.getTargetValue());
                                }

                                if (targetInfo.getTargetThemeInfo() != null) {
                                    extra.putString("name", targetInfo.getTargetThemeInfo().getThemeName());
                                }
                            }
                        }
                    }

                    EventLogger.logEvent("push", "receive", extra, "tech");
                }

                // Only fields carried over here are stored; the saved row is what later scans and
                // checkExecute read.
                PushMsgData saveData = new PushMsgData(body.getData().getPubId(), body.getData().getMsgType(), body.getData().getTrigCondition(), body.getData().getTrigConditionExtra(), body.getData().getPreCondition(), body.getData().getStartTime(), body.getData().getEndTime(), body.getData().getTrigDelay(), body.getData().getContent());
                saveData.save();
                // The row is saved before execution, so a message that is not shown now stays
                // stored for later trigger scans.
                checkExecute(saveData);
            } else {
                Bundle bundle = new Bundle();
                // When the body or its data is missing, the failure event carries no id or reason.
                if (body != null && body.getData() != null) {
                    bundle.putString("push_id", String.valueOf(body.getData().getPubId()));
                    bundle.putString("reason", result.second);
                }

                EventLogger.logEvent("push", "reg_msg_fail", bundle, "tech");
            }
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("exception", e.getMessage());
            EventLogger.logEvent("push", "reg_msg_fail", bundle, "tech");
            e.printStackTrace();
        }
    }

    // Checks saved messages once the user unlocks the screen
    public static class ScreenBroadcastReceiver extends BroadcastReceiver {
        private ScreenBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only unlock events lead to work. The receiver is registered for ACTION_USER_PRESENT
            // alone, so it is the only action delivered.
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                onCheckSavedMessage();
            }
        }
    }

    /**
     * Carries the downloaded images from downloadImgRes to notifyUserImmediately. Each slot is
     * null when nothing was loaded, and holds a soft reference whose get() may return null after
     * memory pressure.
     */
    public static class ImageBundle {
        /**
         * Image from pub_img_1, used as the big picture, small banner or first of five images.
         */
        public SoftReference<Bitmap> bigBitmap;
        public SoftReference<Bitmap> bitmap2;
        public SoftReference<Bitmap> bitmap3;
        public SoftReference<Bitmap> bitmap4;
        public SoftReference<Bitmap> bitmap5;
        public SoftReference<Bitmap> bitmap6;
        public SoftReference<Bitmap> bitmap7;
        /**
         * Image from pub_icon, or a rendered default icon when that was not downloaded.
         */
        public SoftReference<Bitmap> icon;

        /**
         * Private, so only code in this class creates bundles.
         */
        private ImageBundle() {
        }

        /**
         * Clears every referent and nulls every slot, leaving the bundle as if no image had been
         * loaded.
         */
        public void clearBitmaps() {
            if (this.icon != null) {
                this.icon.clear();
                this.icon = null;
            }

            if (this.bigBitmap != null) {
                this.bigBitmap.clear();
                this.bigBitmap = null;
            }

            if (this.bitmap2 != null) {
                this.bitmap2.clear();
                this.bitmap2 = null;
            }

            if (this.bitmap3 != null) {
                this.bitmap3.clear();
                this.bitmap3 = null;
            }

            if (this.bitmap4 != null) {
                this.bitmap4.clear();
                this.bitmap4 = null;
            }

            if (this.bitmap5 != null) {
                this.bitmap5.clear();
                this.bitmap5 = null;
            }

            if (this.bitmap6 != null) {
                this.bitmap6.clear();
                this.bitmap6 = null;
            }

            if (this.bitmap7 != null) {
                this.bitmap7.clear();
                this.bitmap7 = null;
            }

        }
    }
}
