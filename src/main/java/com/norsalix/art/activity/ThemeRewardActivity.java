/*
 * Shows the gift dialog for a theme, with up to two reward slots. Each slot has an icon, an
 * optional item image, a count and a description. When the intent carries extra_theme_id, onCreate
 * builds hint, ad-ticket and keyed theme view models. It then observes the theme's rewardData with
 * a ChangeObserver that also receives the first two. bindReward fills one slot from a ThemeReward,
 * choosing its icon and text by reward type. The show event is logged with the theme id, or an
 * empty string when none is given.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ChangeObserver;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.HintRewardViewModelFactory;
import com.ixvonix.lib.GlideRequestListener;
import com.ixvonix.lib.KtUtils;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.KeyedViewModel;
import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.ViewModelFactoryWithKey;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ThemeReward;

public final class ThemeRewardActivity extends BaseActivity {
    /**
     * Two parallel sets of slot views, matching the four view parameters that bindReward takes for
     * one slot.
     */
    public AppCompatImageView rewardIcon1;
    public AppCompatImageView rewardIcon2;
    public AppCompatImageView rewardItemIcon1;
    public AppCompatImageView rewardItemIcon2;
    public AppCompatTextView rewardCountText1;
    public AppCompatTextView rewardCountText2;
    public AppCompatTextView rewardDescText1;
    public AppCompatTextView rewardDescText2;

    /**
     * Given to Glide's error() as the fallback resource for the remote item image.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_theme_reward);
        rewardIcon1 = findViewById(ViewIds2.iv_reward_1);
        rewardIcon2 = findViewById(ViewIds2.iv_reward_2);
        rewardItemIcon1 = findViewById(ViewIds2.iv_reward_item_1);
        rewardItemIcon2 = findViewById(ViewIds2.iv_reward_item_2);
        rewardCountText1 = findViewById(ViewIds2.tv_reward_count_1);
        rewardCountText2 = findViewById(ViewIds2.tv_reward_count_2);
        rewardDescText1 = findViewById(ViewIds2.tv_description_1);
        rewardDescText2 = findViewById(ViewIds2.tv_description_2);
        View tvButton = findViewById(ViewIds2.tv_button);
        // A missing button aborts onCreate with an exception; the throw null guarantees one even
        // if the helper returns normally.
        if (tvButton == null) {
            KtUtils.throwUninitialized("tvButton");
            throw null;
        }
        tvButton.setOnClickListener(new ActivityClickListener(this, 8));
        String userThemeId = getIntent().getStringExtra("extra_theme_id");
        // Without a theme id no view model is created and nothing is observed, so the slots keep
        // whatever state the layout gives them.
        if (userThemeId != null) {
            HintRewardViewModel hintRewardViewModel = new ViewModelProvider(this, new HintRewardViewModelFactory(getApplication())).get(HintRewardViewModel.class);
            AdTicketViewModel adTicketViewModel = new ViewModelProvider(this, new AdTicketViewModelFactory(getApplication())).get(AdTicketViewModel.class);
            Application application = getApplication();
            // The factory hands the theme id to KeyedViewModel; ViewModelProvider uses the factory
            // only when no instance is stored yet for this activity.
            KeyedViewModel themeRewardViewModel = new ViewModelProvider(this, new ViewModelFactoryWithKey(application, userThemeId)).get(KeyedViewModel.class);
            LiveData rewardData = themeRewardViewModel.rewardData;
            rewardData.observe(this, new ChangeObserver(this, hintRewardViewModel, adTicketViewModel, 4));
        }
        Bundle bundle2 = new Bundle();
        // Read again for the analytics bundle; an absent id is logged as an empty string under
        // themeKey, so the event fires in every case.
        String userThemeId2 = getIntent().getStringExtra("extra_theme_id");
        if(userThemeId2 == null){
            userThemeId2 = "";
        }
        bundle2.putString("themeKey", userThemeId2);
        AnalyticsLogger.logEvent(bundle2, "Theme_GiftDialog_show");
    }

    /**
     * Makes the icon, description and count views visible. The item image becomes visible only for
     * type 2; for types 0 and 1 its visibility is left unchanged.
     */
    public final void bindReward(ThemeReward rewardItem, AppCompatImageView iconImageView, AppCompatImageView rewardItemImageView, AppCompatTextView descTextView, AppCompatTextView countTextView, CardEventInfo event) {
        iconImageView.setVisibility(View.VISIBLE);
        descTextView.setVisibility(View.VISIBLE);
        countTextView.setVisibility(View.VISIBLE);
        // Types 0, 1 and 2 select the hint, ad-ticket and card-event rewards. Any other type
        // leaves the icon and description content as it was but still shows both views and sets
        // the count.
        switch (rewardItem.getRewardType()) {
            case 0:
                iconImageView.setImageResource(ResourceIds.img_badge_quest_reward_hint);
                descTextView.setText(getString(StringResources.badge_quest_reward_hint));
                break;
            case 1:
                iconImageView.setImageResource(ResourceIds.img_badge_quest_reward_ad_ticket);
                descTextView.setText(getString(StringResources.reward_remove_ads));
                break;
            case 2:
                iconImageView.setImageResource(ResourceIds.img_reward_light);
                rewardItemImageView.setVisibility(View.VISIBLE);
                // The remote icon loads only when the event and its top gather props icon are
                // non-null and the view's context is valid. Otherwise the item image is visible
                // but nothing is loaded into it here.
                if (event != null) {
                    String topGatherPropsIcon = event.getTopGatherPropsIcon();
                    if (topGatherPropsIcon != null) {
                        if (ContextUtils.isContextValid(rewardItemImageView.getContext())) {
                            RequestListener<Drawable> requestListener = new GlideRequestListener(1);
                            Glide.with(rewardItemImageView.getContext())
                                    .load(topGatherPropsIcon)
                                    .addListener(requestListener)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(DEFAULT_VALUE)
                                    .into(rewardItemImageView);
                        }
                    }
                }
                descTextView.setText(getString(StringResources.unlock_card_event));
                break;
        }
        // The count is formatted through the add_n string; a reward count of 3 yields that string
        // with 3 in its placeholder.
        countTextView.setText(getString(StringResources.add_n, rewardItem.getRewardCount()));
    }
}
