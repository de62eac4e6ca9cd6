/*
 * A transparent, untitled dialog that reveals a painting card. onCreateView inflates the layout
 * and resolves every required child view into a LuckyFlopLayoutBinding, failing fast if any is
 * absent. onViewCreated reads the task and the reward flag from the arguments, picks the texts,
 * loads the cover image, wires the click listeners and runs the scale-in animation. The binding
 * field is set in onCreateView and read throughout onViewCreated, so the fragment lifecycle's
 * order of those two calls is required. The texts shown depend on whether this is a reward task
 * and, if it is not, on whether the task is rare.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoMediumTextView;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public final class LuckyFlopDialog extends RewardDialog2 {

    public LuckyFlopLayoutBinding binding;

    /**
     * Computed on first access from ViewActionLambda, which is given this dialog and 0.
     */
    public final kotlin.Lazy lazyValue = Lazies.lazy(new ViewActionLambda(this, 0));

    public boolean initialized;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be set in onCreate, before the dialog is created, for STYLE_NO_TITLE
        // and the transparent theme to take effect.
        setStyle(STYLE_NO_TITLE, StyleResources.TransparentTheme);
        setupStyle();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the dialog attaches the returned
        // root itself.
        final View rootView = inflater.inflate(LayoutIds.dialog_lucky_flop_layout, container, false);
        // Each step assigns i before its lookup, so when a view is missing i still holds that
        // view's id and the exception below can name the resource.
        int i = ViewIds2.fl_cover;
        ConstraintLayout flCover = (ConstraintLayout) ViewBindings.a(i, rootView);
        if (flCover != null) {
            i = ViewIds2.gp_text;
            Group gpText = (Group) ViewBindings.a(i, rootView);
            if (gpText != null) {
                i = ViewIds2.iv_bonus;
                LottieAnimationView ivBonus = (LottieAnimationView) ViewBindings.a(i, rootView);
                if (ivBonus != null) {
                    i = ViewIds2.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.a(i, rootView);
                    if (ivClose != null) {
                        i = ViewIds2.iv_cover;
                        ImageView ivCover = (ImageView) ViewBindings.a(i, rootView);
                        if (ivCover != null) {
                            i = ViewIds2.iv_cover_load_finish;
                            ImageView ivCoverLoadFinish = (ImageView) ViewBindings.a(i, rootView);
                            if (ivCoverLoadFinish != null) {
                                i = ViewIds2.iv_rare_tag;
                                ImageView ivRareTag = (ImageView) ViewBindings.a(i, rootView);
                                if (ivRareTag != null) {
                                    i = ViewIds2.iv_shadow_border;
                                    ImageView ivShadowBorder = (ImageView) ViewBindings.a(i, rootView);
                                    if (ivShadowBorder != null) {
                                        i = ViewIds2.ll_title;
                                        LinearLayout llTitle = (LinearLayout) ViewBindings.a(i, rootView);
                                        if (llTitle != null) {
                                            i = ViewIds2.loading;
                                            LoadingView loading = (LoadingView) ViewBindings.a(i, rootView);
                                            if (loading != null) {
                                                i = ViewIds2.loading_view;
                                                CardView loadingView = (CardView) ViewBindings.a(i, rootView);
                                                if (loadingView != null) {
                                                    i = ViewIds2.tv_cheer;
                                                    RobotoMediumTextView tvCheer = (RobotoMediumTextView) ViewBindings.a(i, rootView);
                                                    if (tvCheer != null) {
                                                        i = ViewIds2.tv_collect;
                                                        RobotoMediumTextView tvCollect = (RobotoMediumTextView) ViewBindings.a(i, rootView);
                                                        if (tvCollect != null) {
                                                            i = ViewIds2.tv_rare_tip;
                                                            RobotoMediumTextView tvRareTip = (
                                                                    RobotoMediumTextView) ViewBindings.a(i, rootView);
                                                            if (tvRareTip != null) {
                                                                i = ViewIds2.tv_tip;
                                                                TextView tvTip = (TextView) ViewBindings.a(i, rootView);
                                                                if (tvTip != null) {
                                                                    // The binding is built only after every lookup has
                                                                    // succeeded, with the inflated root itself passed as
                                                                    // the first view.
                                                                    binding = new LuckyFlopLayoutBinding((ConstraintLayout) rootView,
                                                                            flCover,
                                                                            gpText, ivBonus, ivClose, ivCover,
                                                                            ivCoverLoadFinish, ivRareTag,
                                                                            ivShadowBorder, loading, loadingView,
                                                                            tvCheer, tvCollect, tvRareTip, tvTip);
                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing tv_tip produces "Missing
        // required view with ID: " followed by that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        PaintingTaskBrief taskInfo;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both arguments are optional: with no bundle, taskInfo stays null and isRewardTask is
        // false.
        Bundle arguments = getArguments();
        taskInfo = null;
        if (arguments != null) {
            Serializable serializable;
            // API 33 added the typed getSerializable overload, and older releases only offer the
            // untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = arguments.getSerializable("taskInfo", Serializable.class);
            } else {
                serializable = arguments.getSerializable("taskInfo");
            }
            // Whatever is stored under "taskInfo" must be a PaintingTaskBrief, or this cast throws
            // ClassCastException.
            taskInfo = (PaintingTaskBrief) serializable;
        }
        BaseBundle arguments2 = getArguments();
        boolean isRewardTask = arguments2 != null && arguments2.getBoolean("isRewardTask");
        LuckyFlopLayoutBinding ldBinding = binding;
        // Reading binding before onCreateView has set it ends in an exception here, never a silent
        // null.
        if (ldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String textStr;
        // Reward tasks log an analytics event and use the limited-time text. Otherwise rare tasks
        // get the rare text, and every other task, including a null one, gets the cheer text.
        // Without a context every branch yields null, which leaves the view with empty text.
        if (isRewardTask) {
            AnalyticsLogger.logEvent("Discover_Flop_RewardCard_onCreate");

            Context context = getContext();
            final Resources f;
            if (context != null && (f = context.getResources()) != null) {
                textStr = f.getString(StringResources.lucky_flop_dialog_limited_time);
            } else {
                textStr = null;
            }
        } else {
            if (taskInfo != null && taskInfo.isRare()) {
                final Context context = getContext();
                final Resources f2;
                if (context != null && (f2 = context.getResources()) != null) {
                    textStr = f2.getString(StringResources.lucky_flop_dialog_rare_text);
                } else {
                    textStr = null;
                }
            } else {
                final Context context = getContext();
                final Resources f2;
                if (context != null && (f2 = context.getResources()) != null) {
                    textStr = f2.getString(StringResources.lucky_flop_dialog_cheer_text);
                } else {
                    textStr = null;
                }
            }
        }
        ((RobotoMediumTextView) ldBinding.cheerText).setText(textStr);
        final Context context = getContext();
        CharSequence placeHolder = null;
        // The Glide request is skipped entirely when there is no context or Closer.isUsable
        // rejects it.
        if (context != null ? Closer.isUsable(context) : false) {
            // The placeholder drawable doubles as the error image, so a failed load still shows
            // it. The corners are rounded by 4dp converted to whole pixels, and ImageLoadListener,
            // created with 6, observes the outcome.
            RequestBuilder request = Glide.with(this).load(

                            taskInfo != null ? taskInfo.getPreview(false, false) : null)
                    .transform(new RoundedCorners((int) DimenUtils.dpToPx(4f)))
                    .placeholder(ResourceIds.img_lucky_flop_placeholder)
                    .error(ResourceIds.img_lucky_flop_placeholder)
                    .addListener(new ImageLoadListener(this, 6));
            LuckyFlopLayoutBinding ldBinding2 = binding;
            if (ldBinding2 != null) {
                request.into((ImageView) ldBinding2.coverImage);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        LuckyFlopLayoutBinding bd = binding;
        if (bd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Reward tasks show a plain hint string; other tasks build a spanned sentence from a
        // template.
        if (isRewardTask) {
            CharSequence sp15;
            final Context context2 = getContext();
            sp15 = context2 != null ? context2.getString(StringResources.dialog_lucky_flop_get_hint_tip) : null;
            placeHolder = sp15;
        } else {
            SpannableStringBuilder sspBuilder = new SpannableStringBuilder();
            final Context context2 = getContext();
            String str = null;
            if (context2 != null) {
                str = context2.getString(StringResources.dialog_lucky_flop_rare_tip_text);
            }
            if (str != null) {
                // The template is split on the literal "%d" marker rather than formatted. Piece 0
                // goes before the number and piece 1 after it, and a missing piece becomes empty
                // text.
                List<String> strList = StringUtils.split(str, new String[]{"%d"},0, 6);
                String head = (String) CollectionUtils.getOrNull(strList, 0);
                sspBuilder.append(head == null ? "" : head);
                final Context context3 = getContext();
                if (context3 != null) {
                    int color = context3.getColor(ColorResources.dialog_lucky_flop_rare_number_color);
                    ForegroundColorSpan colorFlop = new ForegroundColorSpan(color);
                    // A random int from 1 to 30 inclusive, divided by 10, gives 0.1 to 3.0,
                    // printed with one decimal in the default locale plus "%". For example, 17
                    // becomes "1.7%", or "1,7%" where the locale uses a decimal comma. Without a
                    // context the number is left out.
                    int start = sspBuilder.length();
                    sspBuilder.append(
                            String.format(Locale.getDefault(), "%.1f",
                                    new Object[] {kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(1, 30), kotlin.random.Random.Default) / 10f})
                                            .concat("%"));
                    int end = sspBuilder.length();
                    // The colour span covers exactly the appended percentage, from the length
                    // before the append to the length after it.
                    sspBuilder.setSpan(colorFlop, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                String tail = (String) CollectionUtils.getOrNull(strList, 1);
                sspBuilder.append(tail != null ? tail : "");
            }
            // Freezes the builder into an immutable SpannedString; if the template string was
            // unavailable, this is empty text.
            placeHolder = new SpannedString(sspBuilder);
        }

        ((RobotoMediumTextView) bd.rareTipText).setText(placeHolder);
        bd = binding;
        if (bd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) bd.closeButton).setOnClickListener(new FlopCardClickListener(taskInfo, this, 0));

        bd = binding;
        if (bd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final ConstraintLayout flCover = (ConstraintLayout) bd.coverContainer;
        // Grows the cover from half size to full size around its own centre over 500 ms, and
        // setFillAfter keeps it at full size after the animation ends.
        final Animation animation = new ScaleAnimation(
                0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        flCover.startAnimation(animation);
        // After 1000 ms, which is 500 ms after the scale-in ends, FlopRevealRunnable runs on the
        // UI thread with the cover, this dialog, the reward flag and the task.
        flCover.postDelayed(new FlopRevealRunnable(flCover, this, isRewardTask,
                taskInfo), 1000L);
        LuckyFlopLayoutBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding2.coverImage).setOnClickListener(new FlopCardClickListener(taskInfo, this, 1));
        LuckyFlopLayoutBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoMediumTextView) binding3.collectButton).setOnClickListener(new FlopCardClickListener(taskInfo, this, 2));
    }
}
