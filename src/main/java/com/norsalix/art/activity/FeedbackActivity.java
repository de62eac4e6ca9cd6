/*
 * Shows a feedback screen with a fixed list of feedback reasons. onCreate inflates the layout and
 * sets FeedbackSubmitClick handlers on the close and submit views. It also fills a vertical
 * RecyclerView through a FeedbackAdapter whose selectionCallback is an ItemClickListener on this
 * activity, using the shared feedbackItems list built once in the static initializer. sendEmail
 * builds an email intent from an address, subject and body and starts it through the static
 * startActivity wrapper, showing a toast if no app takes it. Views are looked up and null-checked
 * in a fixed order, and a missing one stops onCreate with an exception.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.DispatchingCallable;
import com.ixvonix.lib.FeedbackAdapter;
import com.ixvonix.lib.FeedbackItem;
import com.ixvonix.lib.FeedbackSubmitClick;
import com.ixvonix.lib.ItemClickListener;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.LazyUtils;
import com.ixvonix.lib.ListUtils;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.PromoNotifier;
import com.ixvonix.lib.SnackbarUtils;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.view.RewardNotifyView;
import com.safedk.android.utils.Logger;

import java.util.List;

@SuppressLint({"AppBundleLocaleChanges"})
public final class FeedbackActivity extends BaseActivity {

    // Set in the static initializer; sendEmail does not read it, because callers pass the
    // recipient address in as a parameter.
    public static final String FEEDBACK_EMAIL;

    // Shared by every instance of the activity and built once when the class loads; onCreate
    // assigns this same list object to the adapter's items rather than a copy.
    public static final List<FeedbackItem> feedbackItems;

    public FeedbackAdapter adapter;

    public AppCompatImageView closeImage;

    public RecyclerView itemList;

    public RewardNotifyView rewardNotifyView;

    public View rootView;

    public AppCompatTextView submitView;

    public final kotlin.Lazy lazyHolder = LazyUtils.lazy(new DispatchingCallable(this, 5));


    // The SEND intent carries the recipient, subject and body as extras, while the SENDTO selector
    // with a bare mailto: URI decides which activities may resolve it, so only apps that handle
    // mailto are offered rather than every app that accepts shared text.
    public final void sendEmail(String email, String subject, String body) {
        Intent selectorIntent = new Intent().setAction("android.intent.action.SENDTO");
        selectorIntent.setData(Uri.parse("mailto:"));
        Intent sendIntent = new Intent().setAction("android.intent.action.SEND");
        // The EMAIL extra has to be a String array even for one recipient; a plain String there is
        // ignored by mail apps.
        sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
        sendIntent.putExtra("android.intent.extra.TEXT", body);
        sendIntent.setSelector(selectorIntent);
        // If no activity can handle the intent, startActivity throws, and the catch shows a
        // no-email-app toast instead of letting the activity crash.
        try {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, sendIntent);
        } catch (Exception e) {
            SnackbarUtils.makeToastFromResId(this, StringResources.toast_message_no_email_app, 0).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_feedback);
        this.closeImage = (AppCompatImageView) findViewById(ViewIds2.iv_close);
        AppCompatImageView appCompatImageView = this.closeImage;
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new FeedbackSubmitClick(this, 0));
            this.itemList = (RecyclerView) findViewById(ViewIds2.rv_item_list);
            RecyclerView recyclerView = this.itemList;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                FeedbackAdapter feedbackAdapter = new FeedbackAdapter(this);
                // The selection callback is attached before the adapter is set on the
                // RecyclerView, so it is already in place when the first rows are bound.
                feedbackAdapter.selectionCallback = new ItemClickListener(this, 5);
                this.adapter = feedbackAdapter;
                RecyclerView recyclerView2 = this.itemList;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(feedbackAdapter);
                    FeedbackAdapter feedbackAdapter2 = this.adapter;
                    if (feedbackAdapter2 != null) {
                        List list = feedbackItems;
                        NullChecks.checkParam(list, "list");
                        // Selections are cleared before the item list is replaced so that no old
                        // selection outlives the items it referred to; notifyDataSetChanged then
                        // rebinds every row against the new list.
                        feedbackAdapter2.selectedItems.clear();
                        feedbackAdapter2.items = list;
                        feedbackAdapter2.notifyDataSetChanged();
                        this.submitView = (AppCompatTextView) findViewById(ViewIds2.tv_submit);
                        AppCompatTextView appCompatTextView = this.submitView;
                        if (appCompatTextView != null) {
                            // Submit starts disabled, and nothing in onCreate enables it.
                            appCompatTextView.setEnabled(false);
                            boolean flag = BuildFlags.enabled;
                            this.rootView = findViewById(ViewIds2.view_root);
                            AppCompatTextView appCompatTextView2 = this.submitView;
                            if (appCompatTextView2 != null) {
                                appCompatTextView2.setOnClickListener(new FeedbackSubmitClick(this, 1));
                                this.rewardNotifyView = (RewardNotifyView) findViewById(ViewIds2.reward_notify);
                                AppCompatTextView rewardCoinCountView = findViewById(ViewIds2.tv_reward_total_coin_count);
                                // The title and the close icon are both passed to the base class's
                                // setStateBarMargin; the close icon is re-read from its field and
                                // null-checked again before that call.
                                setStateBarMargin(findViewById(ViewIds2.tv_title));
                                AppCompatImageView appCompatImageView2 = this.closeImage;
                                if (appCompatImageView2 != null) {
                                    setStateBarMargin(appCompatImageView2);
                                } else {
                                    NullChecks.throwUninitialized("ivClose");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("tvSubmit");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("tvSubmit");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("rvList");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("rvList");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("ivClose");
            throw null;
        }
    }

    static {
        boolean flag = BuildFlags.enabled;
        FEEDBACK_EMAIL = "support@app.example";
        // Eight entries in display order: the first three are built with false as the second
        // argument and the last five with true.
        FeedbackItem[] feedbackItemArr = {new FeedbackItem(StringResources.feedback_pics_not_enough, false), new FeedbackItem(StringResources.feedback_pics_not_attractive, false), new FeedbackItem(StringResources.feedback_too_many_ads, false), new FeedbackItem(StringResources.feedback_no_promotional_pics, true), new FeedbackItem(StringResources.feedback_ad_not_reward_hint, true), new FeedbackItem(StringResources.feedback_crash_anr, true), new FeedbackItem(StringResources.feedback_progress_cannot_save, true), new FeedbackItem(StringResources.feedback_others, true)};
        feedbackItems = ListUtils.toList(feedbackItemArr);
    }

    // Wraps Context.startActivity: it logs the call, then returns without doing anything for a
    // null intent. Exceptions thrown by startActivity itself still reach the caller, which is what
    // lets sendEmail catch them and show its toast.
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
