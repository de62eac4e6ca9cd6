/*
 * Shows a full-screen reward popup. onCreateView inflates the reward layout, requires five child
 * views and keeps three of them, plus the root, in binding. onViewCreated then fills those views
 * from the rewardCount and isHintReward arguments. The hint and ad variants differ in icon, in tip
 * text and in which recorder gets the count (PromoManager or AdSpaceOrderHolder). Each show is
 * logged, and a DelayRunnable is posted on the view to run 2.3 seconds later. onCreateView must
 * run first, because every read of binding fails while it is unset.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.view.FredokaOneRegularTextView;
import com.norsalix.art.view.RobotoMediumTextView;

public final class RewardDialogFragment extends EventDialogFragment {

    /**
     * Set only by onCreateView. onViewCreated reads the count text as extra, the reward icon as
     * target and the tip text as holder.
     */
    public ItemViewHolder binding;

    /**
     * applyStyle runs right after super.onCreate, before any view of this dialog is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(LayoutIds.dialog_get_reward_layout, container, false);
        // id always holds the ID of the view just looked up, so the exception below names
        // whichever required view is missing. iv_congratulation and iv_sunshine must exist but are
        // not kept.
        int id = ViewIds2.iv_congratulation;
        if (((ImageView) ViewBindings.a(id, inflate)) != null) {
            id = ViewIds2.iv_reward_icon;
            ImageView imageView = (ImageView) ViewBindings.a(id, inflate);
            if (imageView != null) {
                id = ViewIds2.iv_sunshine;
                if (((ImageView) ViewBindings.a(id, inflate)) != null) {
                    id = ViewIds2.tv_reward_count;
                    FredokaOneRegularTextView fredokaOneRegularTextView =
                        (FredokaOneRegularTextView) ViewBindings.a(id, inflate);
                    if (fredokaOneRegularTextView != null) {
                        id = ViewIds2.tv_reward_tip;
                        RobotoMediumTextView robotoMediumTextView =
                            (RobotoMediumTextView) ViewBindings.a(id, inflate);
                        if (robotoMediumTextView != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new ItemViewHolder(root,
                                imageView,
                                fredokaOneRegularTextView,
                                robotoMediumTextView,
                                14);
                            KotlinSupport.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
            .getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attributes;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                if ((attributes = window.getAttributes()) != null) {
                    // A width and height of -1 (MATCH_PARENT) make the dialog window fill its
                    // parent.
                    attributes.width = -1;
                    attributes.height = -1;
                }
            }
        }
        AnalyticsLogger analytics = AnalyticsHolder.analytics;
        AnalyticsLogger.logEvent("Task_GiftDialog_show");
        BaseBundle countArgs = getArguments();
        // With no arguments the count is 0, and a bundle without rewardCount also gives 0 from
        // getInt.
        int count = ((countArgs) != null) ? countArgs.getInt("rewardCount") : 0;
        BaseBundle hintArgs = getArguments();
        // With no arguments bundle the hint variant is used, but a bundle that lacks isHintReward
        // makes getBoolean return false, which selects the ad variant.
        boolean hintReward = hintArgs == null || hintArgs.getBoolean("isHintReward");
        ItemViewHolder holder = this.binding;
        if (holder == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String extra = getString(StringResources.multiply_n, Integer.valueOf(count));
        ((FredokaOneRegularTextView) holder.extra).setText(extra);
        // Example: with rewardCount=3 and isHintReward=false the else branch runs, setting the ad
        // icon, the ad tip formatted with 3, and calling AdSpaceOrderHolder.record(3).
        if (hintReward) {
            holder = this.binding;
            if (holder == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageView) holder.target).setImageResource(ResourceIds.ic_task_reward_dialog_hint);
            holder = this.binding;
            if (holder == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            extra = getString(StringResources.reward_dialog_reward_hint_tip, Integer.valueOf(count));
            ((RobotoMediumTextView) holder.holder).setText(extra);
            // Each show records the count exactly once, here in the hint branch or with
            // AdSpaceOrderHolder in the ad branch.
            PromoManager.record(count);
        } else {
            holder = this.binding;
            if (holder == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImageView) holder.target).setImageResource(ResourceIds.ic_task_reward_dialog_ad);
            holder = this.binding;
            if (holder == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            extra = getString(StringResources.reward_dialog_reward_ad_tip, Integer.valueOf(count));
            ((RobotoMediumTextView) holder.holder).setText(extra);
            AdSpaceOrderHolder.record(count);
        }
        // DelayRunnable receives this fragment and holds whatever happens after the reward is
        // shown, scheduled 2300 ms after view creation.
        view.postDelayed(new DelayRunnable(this, 10), 2300L);
    }
}
