/*
 * Handles a click on a banner page, with the action code chosen at construction deciding what
 * happens. Action 0 opens the painting task list from the library fragment, 1 only reports the
 * click, 2 runs a remove-ads purchase flow through the fragment's billing view model, and any
 * other code calls the fragment's banner handler when a remote feature flag is on. Except for that
 * last case with the flag off, every path ends by passing the item at position to
 * BannerPagerAdapter.onUserAction, including the early returns after an already-owned toast.
 * Activity starts go through startActivityFromFragment.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final
class ItemClickListener2 implements View.OnClickListener
{
    public final int action;
    public final BannerPagerAdapter holder;
    public final int position;

    public ItemClickListener2(BannerPagerAdapter holder, int position, int action)
    {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final
    void onClick(View view)
    {
        final int position = this.position;
        BannerPagerAdapter holder = this.holder;

        switch(action)
        {
        case 0:
        {
            // holder.clickListener can be null; then nothing opens, but the click is still
            // reported.
            LibraryFragmentHolder listener = holder.clickListener;
            if(listener != null)
            {
                int defaultIndex = PaintingTaskListActivity.DEFAULT_INDEX;
                Fragment fragment = listener.fragment;
                // requireContext throws if the fragment is not attached, so this path relies on
                // the listener's fragment being attached when the click arrives.
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, "requireContext(...)");
                startActivityFromFragment(fragment, TaskListUtils.createIntent(context, null, 14, false));
            }
            BannerPagerAdapter.onUserAction(holder.itemAt(position));
            return;
        }
        case 1:
        {
            LibraryFragmentHolder listener = holder.clickListener;
            BannerPagerAdapter.onUserAction(holder.itemAt(position));
            return;
        }
        case 2:
        {
            LibraryFragmentHolder listener = holder.clickListener;
            if(listener != null)
            {
                EventTracker tracker = EventTracker.INSTANCE;
                int highlightedTabIndex = LibraryTaskListFragment.HIGHLIGHTED_TAB_INDEX;
                LibraryTaskListFragment fragment = listener.fragment;
                fragment.getClass();
                // The catalog lookup gates the whole flow: an unknown SKU skips straight to
                // reporting the click.
                Merchandise skuRemoveAds = MerchandiseCatalog.find("6.99_remove_ads");
                if(skuRemoveAds != null)
                {
                    // The request is only used in the debug log line below.
                    PurchaseRequest request = new PurchaseRequest("6.99_remove_ads", "inapp", skuRemoveAds);
                    FragmentActivity activity = fragment.getActivity();
                    // Both an attached activity and a billing view model are needed; without
                    // either one, nothing is bought and the click is just reported.
                    if(activity != null && fragment.activityViewModel != null)
                    {
                        LogUtils.debug("mL0", "notifySkuPurchased, purchase: " + request);
                        if(!TextUtils.isEmpty("6.99_remove_ads") && !TextUtils.isEmpty("inapp"))
                        {
                            // A subscription SKU that is already subscribed, or a hint SKU whose
                            // hints are already unlimited, shows a toast and returns before any
                            // purchase is launched.
                            if(PictureQueries.getSubscriptionSkus().contains("6.99_remove_ads"))
                            {
                                BillingViewModel billing = fragment.activityViewModel;
                                if(billing == null)
                                {
                                    Checks.throwUninitializedProperty("mBillingViewModel");
                                    throw null;
                                }

                                if(billing.isSubscribed())
                                {
                                    int toastLength = ToastUtils.DURATION;
                                    SnackbarUtils.makeToastFromResId(activity, StringResources.toast_message_already_subscribe, 0).show();
                                    BannerPagerAdapter.onUserAction(holder.itemAt(position));
                                    return;
                                }
                            } else if(PictureQueries.isHintSku("6.99_remove_ads"))
                            {
                                BillingViewModel billing = fragment.activityViewModel;
                                if(billing == null)
                                {
                                    Checks.throwUninitializedProperty("mBillingViewModel");
                                    throw null;
                                }

                                if(billing.hasUnlimitedHints())
                                {
                                    int toastLength = ToastUtils.DURATION;
                                    SnackbarUtils.makeToastFromResId(activity, StringResources.toast_message_already_unlimited_hints, 0).show();
                                    BannerPagerAdapter.onUserAction(holder.itemAt(position));
                                    return;
                                }
                            }

                            BillingViewModel billing = fragment.activityViewModel;
                            if(billing == null)
                            {
                                Checks.throwUninitializedProperty("mBillingViewModel");
                                throw null;
                            }
                            // Reached when neither owned-check stopped the flow: the purchase is
                            // launched as an in-app product from the fragment's activity, with 56
                            // passed through unchanged.
                            BillingViewModel.launchPurchase(billing, activity, "6.99_remove_ads", "inapp", null, 56);
                        }
                    }
                }
            }

            BannerPagerAdapter.onUserAction(holder.itemAt(position));
            return;
        }
        default:
        {
            RemoteConfigManager config = RemoteConfigs.DEFAULT;
            // The banner handler runs only when the remote feature flag is on; with the flag off,
            // the click is not reported either.
            if(RemoteConfigManager.getInstance().isFeatureEnabled())
            {
                LibraryFragmentHolder listener = holder.clickListener;
                if(listener != null)
                {
                    LibraryTaskListFragment.handleBannerClick(listener.fragment);
                }

                BannerPagerAdapter.onUserAction(holder.itemAt(position));
            }
            return;
        }
        }
    }

    public static void startActivityFromFragment(Fragment fragment, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored; any other intent is passed to BrandSafetyUtils.detectAdClick
        // with a package name before the fragment starts it.
        if(intent == null)
        {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
