/*
 * Builds a reward popup from the fragment's arguments. onViewCreated binds five views, chooses the
 * image and description by type, and formats the count line. Then, on first creation with an
 * activity, it credits the reward through a view model, a coroutine or an event object. The type
 * and count arguments are read twice, once for display and once for granting, with the same
 * defaults. Dismissing through dismissAllowingStateLoss also runs dismissCallback.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.model.CardEventInfo;

/**
 * Dialog that shows one reward chosen by the "type" argument: 0 hint, 1 ad ticket, 3 coupon, 2
 * event props. The reward is also granted inside onViewCreated, only when there is no saved state
 * to restore from.
 */
public final class RewardDialogFragment2 extends RewardDialog2 {
    /**
     * These view references stay null until onViewCreated assigns them. Every later use checks for
     * null and throws rather than touching a missing view.
     */
    public AppCompatImageView ivPropsReward;
    public AppCompatImageView ivReward;
    public ConstraintLayout clContainer;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvRewardCount;

    /**
     * A replaceable hook, run each time dismissAllowingStateLoss is called on this dialog.
     */
    public ResultProvider dismissCallback =  new com.moloco.sdk.service_locator.b(29);

    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        dismissCallback.invoke();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate. It
        // removes the title bar and applies a transparent theme before the base class's setupStyle
        // runs.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.TransparentTheme);
        setupStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dq0.j(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_news_reward, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        dq0.j(view, "view");
        super.onViewCreated(view, savedInstanceState);

        clContainer = view.findViewById(ViewIds2.cl_container);
        ivReward = view.findViewById(ViewIds2.iv_reward);
        tvRewardCount = view.findViewById(ViewIds2.tv_reward_count);
        tvDescription = view.findViewById(ViewIds2.tv_description);
        ivPropsReward = view.findViewById(ViewIds2.iv_props_reward);

        // type stays null only when the fragment has no arguments. Bundle.getInt returns 0 for a
        // missing key, so arguments without "type" select the hint layout.
        Integer type = null;

        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }
        // A type value outside 0 to 3, or a null type, matches no branch and leaves the image and
        // description as inflated.
        if (type == null || type != 0) {
            if (type == null || type != 1) {
                if (type == null || type != 3) {
                    // For event props, the icon comes from the currently active event, not from
                    // the newsId argument that is used later when granting.
                    if (type != null && type == 2) {
                        AppCompatImageView ivReward = this.ivReward;
                        if (ivReward == null) {
                            dq0.h0("ivReward");
                            throw null;
                        }
                        ivReward.setBackgroundResource(ResourceIds.img_rewards_bg);
                        AppCompatTextView tvDescription = this.tvDescription;
                        if (tvDescription == null) {
                            dq0.h0("tvDescription");
                            throw null;
                        }
                        tvDescription.setText(getString(StringResources.news_reward_props_desc));

                        CardEventInfo current = CardEventInfo.Companion.getActivateEvent();
                        if (current != null) {
                            String iconUri = current.getTopGatherPropsIcon();
                            // The props icon view is shown only when an active event exists and
                            // supplies a non-null icon URI.
                            if (iconUri != null) {
                                AppCompatImageView ivPropsReward = this.ivPropsReward;
                                if (ivPropsReward == null) {
                                    dq0.h0("ivPropsReward");
                                    throw null;
                                }
                                ivPropsReward.setVisibility(View.VISIBLE);
                                AppCompatImageView ivPropsReward2 = this.ivPropsReward;
                                if (ivPropsReward2 == null) {
                                    dq0.h0("ivPropsReward");
                                    throw null;
                                }
                                // The image request is made only when Closer.isAlive accepts the
                                // view's context. DiskCacheStrategy.ALL keeps both the downloaded
                                // data and the decoded result on disk.
                                if (Closer.isAlive(ivPropsReward2.getContext())) {
                                    ((RequestBuilder) ((RequestBuilder) Glide.with(ivPropsReward2.getContext())
                                            .load(iconUri).addListener(new GlideRequestListener(1))
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)).error(0)).into(ivPropsReward2);
                                }
                            }
                        }
                    }
                } else {
                    // Coupon is the only type that sets both the background and the image; hint
                    // and ad ticket set only the image.
                    AppCompatImageView ivReward2 = this.ivReward;
                    if (ivReward2 == null) {
                        dq0.h0("ivReward");
                        throw null;
                    }
                    ivReward2.setBackgroundResource(ResourceIds.img_rewards_bg);
                    AppCompatImageView ivReward3 = this.ivReward;
                    if (ivReward3 == null) {
                        dq0.h0("ivReward");
                        throw null;
                    }
                    ivReward3.setImageResource(ResourceIds.img_news_reward_coupon);
                    AppCompatTextView tvDescription2 = this.tvDescription;
                    if (tvDescription2 == null) {
                        dq0.h0("tvDescription");
                        throw null;
                    }
                    tvDescription2.setText(getString(StringResources.news_reward_coupon_desc));
                }
            } else {
                AppCompatImageView ivReward4 = this.ivReward;
                if (ivReward4 == null) {
                    dq0.h0("ivReward");
                    throw null;
                }
                ivReward4.setImageResource(ResourceIds.img_badge_quest_reward_ad_ticket);
                AppCompatTextView tvDescription3 = this.tvDescription;
                if (tvDescription3 == null) {
                    dq0.h0("tvDescription");
                    throw null;
                }
                tvDescription3.setText(getString(StringResources.news_reward_ad_ticket_desc));
            }
        } else {
            AppCompatImageView ivReward5 = this.ivReward;
            if (ivReward5 == null) {
                dq0.h0("ivReward");
                throw null;
            }
            ivReward5.setImageResource(ResourceIds.img_badge_quest_reward_hint);
            AppCompatTextView tvDescription4 = this.tvDescription;
            if (tvDescription4 == null) {
                dq0.h0("tvDescription");
                throw null;
            }
            tvDescription4.setText(getString(StringResources.news_reward_hint_desc));
        }

        // Example: arguments with count 3 fill the count line from the format string with 3. A
        // missing "count" key gives 0, and with no arguments at all the line keeps its inflated
        // text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int count = bundle.getInt("count");
            AppCompatTextView tvRewardCount = this.tvRewardCount;
            if (tvRewardCount == null) {
                dq0.h0("tvRewardCount");
                throw null;
            }
            tvRewardCount.setText(getString(StringResources.achievement_finish_get_hint_animation, Integer.valueOf(count)));
        }
        ConstraintLayout clContainer = this.clContainer;
        if (clContainer == null) {
            dq0.h0("clContainer");
            throw null;
        }
        // A tap anywhere in the container is routed to ClickDispatcher2, built with this dialog
        // and 13.
        clContainer.setOnClickListener(new ClickDispatcher2(this, 13));

        FragmentActivity activity = getActivity();

        // The layout above is filled whether or not the fragment is attached, but the reward is
        // granted only when an activity is present and the fragment is not restored from saved state.
        if (activity != null && savedInstanceState == null) {

            // Re-reading count and type with the same defaults keeps display and grant in
            // agreement. For example, arguments without "type" show hints and also grant hints.
            Bundle args2 = getArguments();
            int count = 0;
            if (args2 != null) {
                int count2 = args2.getInt("count");
                count = count2;
            }
            Bundle args3 = getArguments();
            Integer type2 = null;
            if (args3 != null) {
                type2 = args3.getInt("type");
            }
            if (type2 == null || type2 != 0) {
                if (type2 == null || type2 != 1) {
                    if (type2 == null || type2 != 3) {
                        if (type2 != null && type2 == 2) {
                            // The props reward goes to the event named by "newsId". Without a
                            // newsId, or when no event is found for it, nothing is added, even
                            // though the props layout was shown.
                            Bundle args4 = getArguments();
                            if (args4 != null) {
                                String newsId = args4.getString("newsId");
                                if (newsId != null) {
                                    CardEventInfo event = CardEventInfo.Companion.getEvent(newsId);
                                    if (event != null) {
                                        event.addItem(count);
                                    }
                                }
                            }
                        }
                    } else {
                        // Coupons are granted by passing this fragment's lifecycle scope, together
                        // with a RewardCoroutine built from the activity and count, to dq0.L.
                        dq0.L(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RewardCoroutine(activity, count, null), 3);
                    }
                } else {
                    // Using this fragment as the ViewModelProvider owner keeps the
                    // AdTicketViewModel in the dialog's own store, created by the factory from the
                    // application.
                    AdTicketViewModelFactory adTicketFactory = new AdTicketViewModelFactory(activity.getApplication());
                    ViewModelProvider m = new ViewModelProvider(this, adTicketFactory);
                    AdTicketViewModel adTicketViewModel = (AdTicketViewModel)m.get(AdTicketViewModel.class);
                    adTicketViewModel.addTickets(count);
                }
            } else {
                // Example: with type 0 and count 2, first creation calls addHints(2). After a
                // configuration change, savedInstanceState is non-null, so no second grant
                // happens.
                HintRewardViewModelFactory hintFactory = new HintRewardViewModelFactory(activity.getApplication());
                ViewModelProvider hintViewModel = new ViewModelProvider(this, hintFactory);
                HintRewardViewModel hintViewModel2 = (HintRewardViewModel)hintViewModel.get(HintRewardViewModel.class);
                hintViewModel2.addHints(count);
            }
        }
    }
}
