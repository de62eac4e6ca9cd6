/*
 * Handles clicks on the feedback screen: mode 0 closes the activity, and any other mode submits
 * the chosen feedback options. A submission logs one analytics event per option, shows a toast,
 * and grants a reward that a preference flag limits to once. If any chosen option is marked to
 * open mail, it then builds a mail body from the option titles and device details. The mail is
 * sent at once, or 2.5 seconds later when the reward animation has been started.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.view.RewardNotifyView;

import java.util.List;

public final class FeedbackSubmitClick implements View.OnClickListener {
    /**
     * 0 means close the screen. Every other value runs the submit path.
     */
    public final int mode;
    public final FeedbackActivity activity;

    public FeedbackSubmitClick(FeedbackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared on each path that does not start the reward animation. Later
        // it decides whether sending the mail waits.
        boolean rewardShown = true;
        int mode = this.mode;
        FeedbackActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default: {
                FeedbackAdapter adapter = activity.adapter;
                // adapter is a late-initialised property. Clicking before it is set throws here
                // instead of carrying on with null.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Iterable allOptions = (Iterable) CollectionUtils.toList(adapter.items);
                // Keeps only the adapter items accepted by filter variant 1. The rest of the
                // method treats these as the submitted options.
                List options = CollectionUtils.filter(allOptions, new AdapterItemFilter(adapter, 1));
                // With no options, nothing is logged, shown, rewarded or sent.
                if (options.isEmpty()) {
                    return;
                }
                for (Object item : options) {
                    int titleRes = ((FeedbackItem) item).titleResId;
                    // Each known title resource maps to a fixed English label for analytics,
                    // whatever the device language. An unrecognised resource logs an empty label.
                    String text = "";
                    if (titleRes == StringRes.feedback_no_promotional_pics) {
                        text = "Cannot find the promotional pictures";
                    } else if (titleRes == StringRes.feedback_progress_cannot_save) {
                        text = "Progress cannot be saved";
                    } else if (titleRes == StringRes.feedback_pics_not_enough) {
                        text = "Not enough pictures";
                    } else if (titleRes == StringRes.feedback_pics_not_attractive) {
                        text = "Pictures are not attractive";
                    } else if (titleRes == StringRes.feedback_too_many_ads) {
                        text = "Too many ads";
                    } else if (titleRes == StringRes.feedback_subscription_price_too_high) {
                        text = "Subscription price is too high";
                    } else if (titleRes == StringRes.feedback_ad_not_reward) {
                        text = "No hints/coins after watching ads";
                    } else if (titleRes == StringRes.feedback_have_ad_after_subscribe) {
                        text = "Still have ads after subscribing";
                    } else if (titleRes == StringRes.feedback_crash_anr) {
                        text = "App crash or screen freeze";
                    } else if (titleRes == StringRes.feedback_jigsaw_pieces_missing) {
                        text = "Puzzle pieces missing";
                    } else if (titleRes == StringRes.feedback_others) {
                        text = "Others";
                    }
                    // One event per option, so submitting three options sends three events with
                    // the same event name.
                    AnalyticsLogger.sendStringEvent("btn_text", text, "Feedback_CheckboxSubmit_onClick");
                }
                AppToast.makeText(activity, StringRes.feedback_submit_toast, Toast.LENGTH_SHORT).show();
                // The flag is written before the reward count is checked. With a count of 0 or
                // less, the flag is still set, so no later submission can grant the reward.
                if (!CommonHelper.getBooleanPref(activity, "pref_feedback_rewarded", false)) {
                    CommonHelper.putBooleanPref(activity, "pref_feedback_rewarded", true);
                    int rewardCount = RewardConfig.feedbackRewardCount;
                    if (rewardCount > 0) {
                        Application application = activity.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                        // Because the view model comes through a provider scoped to the activity,
                        // the reward goes to the RewardViewModel instance held in that scope.
                        RewardViewModelFactory factory = new RewardViewModelFactory(application);
                        ((RewardViewModel) new ViewModelProvider(activity, factory).get(RewardViewModel.class)).addReward(rewardCount);
                        RewardNotifyView notifyView = activity.rewardNotifyView;
                        if (notifyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                            throw null;
                        }
                        // Visibility, alpha, translation and scale are reset before the flash
                        // plays, so an earlier run cannot leave the view hidden, faded or shifted.
                        notifyView.setVisibility(View.VISIBLE);
                        notifyView.setAlpha(1.0F);
                        notifyView.setTranslationX(0.0F);
                        notifyView.setTranslationY(0.0F);
                        notifyView.setScaleX(1.0F);
                        notifyView.setScaleY(1.0F);
                        notifyView.setNotifyCount(rewardCount);
                        notifyView.playFlashThen(new ActivityCallback(activity, 27));
                    } else {
                        rewardShown = false;
                    }
                } else {
                    rewardShown = false;
                }
                // Mail is composed only when at least one chosen option has opensMail set.
                // Otherwise the click ends after the toast and the reward step.
                boolean opensMail = false;
                for (Object item : options) {
                    if (((FeedbackItem) item).opensMail) {
                        opensMail = true;
                        break;
                    }
                }
                if (!opensMail) {
                    return;
                }
                // The body starts with six empty lines, followed by one "- title" line per option,
                // with titles taken from the device-language resources.
                StringBuilder builder = new StringBuilder("\n\n\n\n\n\n");
                for (Object item : options) {
                    builder.append("- ");
                    builder.append(activity.getString(((FeedbackItem) item).titleResId));
                    builder.append("\n");
                }
                // If the package lookup fails, the version stays empty and the mail is still
                // built.
                String versionName = "";
                try {
                    versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                String uuid = DeviceInfo.getUuid(activity);
                // Density times 160 gives dots per inch. For example, a density of 2.75 gives 440.
                int dpi = (int) (activity.getResources().getDisplayMetrics().density * 160.0F);
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int widthPixels = metrics.widthPixels;
                int heightPixels = metrics.heightPixels;
                builder.append("\n* ");
                builder.append(activity.getString(StringRes.feedback_mail_provide_order_number));
                builder.append("\n\n\n\n* ");
                builder.append(activity.getString(StringRes.feedback_mail_dont_delete));
                builder.append("\n============\n");
                builder.append(Build.BRAND);
                builder.append(" ");
                builder.append(Build.MODEL);
                builder.append("\nAndroid ");
                builder.append(Build.VERSION.RELEASE);
                builder.append(" (");
                // These helpers append the SDK level, app version, uuid, dpi and width * height in
                // that order. The last helper closes with the separator line and returns the
                // finished body string.
                BuilderAppends.appendNumberAndText(builder, Build.VERSION.SDK_INT, ")\nApp ", versionName, "\nuuId ");
                BuilderAppends.appendTextAndNumber(builder, uuid, "\nDpi ", dpi, "\nWidth * height ");
                String body = KotlinCastUtils.appendTwoIntFields(widthPixels, heightPixels, " * ", "\n============", builder);
                Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                // The subject comes from the activity's lazily created value, so it is computed on
                // first use and reused after that.
                String subject = (String) activity.lazyHolder.getValue();
                if (rewardShown) {
                    // Give the reward notification time to show before the mail is sent
                    new Handler().postDelayed(new PendingTask(activity, subject, body, 3), 2500L);
                    return;
                }
                // With no reward animation running, the mail goes straight to the fixed feedback
                // address.
                activity.sendEmail(FeedbackActivity.FEEDBACK_EMAIL, subject, body);
                return;
            }
        }
    }
}
