/*
 * Store dialog built on RewardDialog2 that shows an ad-video option and three priced option
 * containers. onCreate sets the style, gets view models, logs an analytics event with the
 * "extra_from" argument and starts loading lifecycleTracker. onViewCreated binds views and click
 * listeners, records that the promotion dialog was shown, and attaches two StoreObservers to the
 * activity-scoped BillingViewModel. onPause, onResume and onDestroy forward to lifecycleTracker,
 * and onDestroy also detaches both observers. onSkuPurchased validates a purchase, refuses repeat
 * subscriptions or unlimited hints, and otherwise starts the billing flow.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

public final class PromotionStoreDialog extends RewardDialog2 {

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Prefix for analytics event names; for example, onCreate logs "DiamondStore_onCreate".
   */
  public final String analyticsName;
  public final Handler handler = new Handler();
  /**
   * Set to true in onViewCreated, only when an activity is present and the billing observers are
   * being attached.
   */
  public boolean isReady;
  public boolean hasPendingPurchase;
  /**
   * Created once per dialog in the constructor, loaded in onCreate, and told about pause, resume
   * and destroy by the lifecycle overrides.
   */
  public final AdSpaceConfig lifecycleTracker;
  public final StoreObserver purchaseObserver;
  public final StoreObserver hintsObserver;
  /**
   * These view references are filled in onViewCreated and stay null until then.
   */
  public AppCompatImageView adDiamondVideoImage;
  public ProgressBar loadingProgressBar;
  public AppCompatTextView consumeDiamondCount;
  public ConstraintLayout container400Coins;
  public AppCompatTextView price400Coins;
  public ConstraintLayout container1000Coins;
  public AppCompatTextView price1000Coins;
  public ConstraintLayout container2000Coins;
  public AppCompatTextView price2000Coins;

  /**
   * viewModel is scoped to this dialog in onCreate. billingViewModel is scoped to the host
   * activity in onViewCreated, so it is shared with the activity.
   */
  public ActivityViewModel viewModel;
  public BillingViewModel billingViewModel;

  public PromotionStoreDialog() {
    boolean debug = BuildFlags.debug;
    analyticsName = "DiamondStore";
    lifecycleTracker = AdUnitCatalog.create();
    // The int tag selects which billing stream the observer handles: 0 is attached to
    // the purchase results and 1 to the unlimited hints state in onViewCreated.
    this.purchaseObserver = new StoreObserver(this, 0);
    this.hintsObserver = new StoreObserver(this, 1);
  }

  /**
   * Hides the loading spinner and shows the video icon. The spinner is checked first, so a missing
   * spinner throws before anything changes. A missing icon throws after the spinner has already
   * been hidden.
   */
  public static final void showAdVideoIcon(PromotionStoreDialog dialog) {
    // Reset loading view status
    View view = dialog.loadingProgressBar;
    if (view == null) {
      NullChecks.throwUninitialized("pbAdLoading");
      throw null;
    }
    view.setVisibility(View.GONE);
    View view2 = dialog.adDiamondVideoImage;
    if (view2 != null) {
      view2.setVisibility(View.VISIBLE);
      return;
    }
    NullChecks.throwUninitialized("ivAdDiamondVideo");
    throw null;
  }

  /**
   * Returns silently when the dialog is detached or when the purchase lacks a sku or an order id.
   * A subscription sku while already subscribed, or an unlimited-hints sku while unlimited hints
   * are active, shows a toast and closes the dialog instead of buying. For example, a sku in
   * getSubscriptionSkus with isSubscribed true produces the toast and no purchase call.
   */
  public final void onSkuPurchased(PurchaseInfo purchase) {
    Logger2.log("TP0", "notifySkuPurchased, purchase: " + purchase);
    FragmentActivity mActivity = this.getActivity();
    if (mActivity == null) {
      return;
    }
    String sku = purchase.sku;
    if (TextUtils.isEmpty(sku)) {
      return;
    }
    String token = purchase.orderId;
    if (TextUtils.isEmpty(token)) {
      return;
    }
    NullChecks.checkNotNull(sku);
    NullChecks.checkNotNull(token);
    // The subscription check runs first, so a sku in both groups is judged only as a subscription.
    if (PictureQueries.getSubscriptionSkus().contains(sku)) {
      if (this.billingViewModel == null) {
        NullChecks.throwUninitialized("mBillingViewModel");
        throw null;
      }

      if (this.billingViewModel.isSubscribed()) {
        int toastState = ToastUtils.state;
        SnackbarUtils.makeToastFromResId(mActivity, StringResources.toast_message_already_subscribe, 0).show();
        // dismissAllowingStateLoss still closes the dialog if the state has already been saved,
        // where a plain dismiss would throw.
        this.dismissAllowingStateLoss();
        return;
      }
    } else if (PictureQueries.isUnlimitedHintsSku(sku)) {
      if (this.billingViewModel == null) {
        NullChecks.throwUninitialized("mBillingViewModel");
        throw null;
      }

      if (this.billingViewModel.isUnlimitedHints()) {
        int toastState = ToastUtils.state;
        SnackbarUtils.makeToastFromResId(mActivity, StringResources.toast_message_already_unlimited_hints, 0).show();
        this.dismissAllowingStateLoss();
        return;
      }
    }
    if (this.billingViewModel == null) {
      NullChecks.throwUninitialized("mBillingViewModel");
      throw null;
    }
    // Reached only when no early return fired; the order id is passed in the token position.
    BillingViewModel.purchase(this.billingViewModel, mActivity, sku, token, null, 56);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    } else {
      // Style 1 is DialogFragment.STYLE_NO_TITLE, combined here with the transparent theme.
      this.setStyle(1, StyleResources.TransparentTheme);
      setupStyle();
      Application application = activity.getApplication();
      NullChecks.checkExpression(application, "getApplication(...)");
      ActivityViewModelFactory factory = new ActivityViewModelFactory(application);
      // Passing this as the ViewModelProvider owner ties these view models to the dialog, so they
      // are cleared with it.
      viewModel = (ActivityViewModel) new ViewModelProvider(this, factory).get(ActivityViewModel.class);
      Application application2 = activity.getApplication();
      NullChecks.checkExpression(application2, "getApplication(...)");
      HintRewardViewModelFactory hintRewardViewModelFactory = new HintRewardViewModelFactory(application2);
      HintRewardViewModel hintRewardViewModel = (HintRewardViewModel) new ViewModelProvider(this, hintRewardViewModelFactory).get(HintRewardViewModel.class);
      Bundle arguments = this.getArguments();
      String from;
      // Missing arguments or a missing extra_from both yield "", so the event always carries a
      // from value.
      if (arguments == null || (from = arguments.getString("extra_from")) == null) {
        from = "";
      }

      AnalyticsLogger logger = AnalyticsHolder.analytics;
      String eventName = StringHelpers.appendTwo(new StringBuilder(), this.analyticsName, "_onCreate");
      Bundle params = new Bundle();
      params.putString("from", from);
      AnalyticsLogger.logEvent(params, eventName);
      FragmentActivity mActivity = this.getActivity();
      if (mActivity != null) {
        // The tracker loads only when the dialog is attached; a detached dialog skips loading.
        lifecycleTracker.load(mActivity, null);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NullChecks.checkParameter(inflater, "inflater");
    // attachToRoot is false because the dialog fragment attaches the returned view itself.
    View view = inflater.inflate(LayoutIds.dialog_promotion_store_jigsaw, container, false);
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        StateUtil.configureWindow(0, window, 1);
      }
    }

    return view;
  }

  @Override
  public void onDestroy() {
    // This requires onViewCreated to have set billingViewModel; otherwise it throws before either
    // observer is removed.
    super.onDestroy();
    if (billingViewModel == null) {
      NullChecks.throwUninitialized("mBillingViewModel");
      throw null;
    }

    // Both observers were registered with the activity as lifecycle owner, so LiveData would keep
    // them until the activity dies unless they are removed here.
    billingViewModel.purchaseResult.removeObserver(this.purchaseObserver);
    if (this.billingViewModel == null) {
      NullChecks.throwUninitialized("mBillingViewModel");
      throw null;
    }

    LiveData hintsLiveData = this.billingViewModel.purchaseEvent;
    hintsLiveData.removeObserver(this.hintsObserver);
    this.lifecycleTracker.notifyDestroyed();
  }

  @Override
  public void onPause() {
    super.onPause();
    this.lifecycleTracker.notifyPaused();
  }

  @Override
  public void onResume() {
    super.onResume();
    FragmentActivity mActivity = this.getActivity();
    if (mActivity != null) {
      lifecycleTracker.notifyResumed(mActivity);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    NullChecks.checkParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    } else {
      AppCompatImageView closeButton = (AppCompatImageView) view.findViewById(ViewIds2.iv_close);
      // The close button is required; a layout without it throws here.
      if (closeButton == null) {
        NullChecks.throwUninitialized("ivClose");
        throw null;
      }

      // Each control gets its own StoreClickListener tag: 0 for close, 1 for the ad container, and
      // 2 to 4 for the three price containers.
      closeButton.setOnClickListener(new StoreClickListener(this, 0));
      ConstraintLayout clAdDiamondVideoContainer = (ConstraintLayout) view.findViewById(ViewIds2.cl_ad_diamond_container);
      if (clAdDiamondVideoContainer == null) {
        NullChecks.throwUninitialized("clAdDiamondVideoContainer");
        throw null;
      } else {
        clAdDiamondVideoContainer.setOnClickListener(new StoreClickListener(this, 1));
        this.adDiamondVideoImage = (AppCompatImageView) view.findViewById(ViewIds2.iv_ad_diamonds_video);
        this.loadingProgressBar = (ProgressBar) view.findViewById(ViewIds2.pb_progress_bar);
        this.consumeDiamondCount = (AppCompatTextView) view.findViewById(ViewIds2.tv_consume_diamond_count);
        this.container400Coins = (ConstraintLayout) view.findViewById(ViewIds2.cl_400_coins);
        this.price400Coins = (AppCompatTextView) view.findViewById(ViewIds2.tv_400_coins_price);
        this.container1000Coins = (ConstraintLayout) view.findViewById(ViewIds2.cl_1000_coins);
        this.price1000Coins = (AppCompatTextView) view.findViewById(ViewIds2.tv_1000_coins_price);
        this.container2000Coins = (ConstraintLayout) view.findViewById(ViewIds2.cl_2000_coins);
        this.price2000Coins = (AppCompatTextView) view.findViewById(ViewIds2.tv_2000_coins_price);
        boolean debug = BuildFlags.debug;

        // The price containers are optional; a missing one is just left without a listener.
        ConstraintLayout coinsContainer = this.container400Coins;
        if (coinsContainer != null) {
          coinsContainer.setOnClickListener(new StoreClickListener(this, 2));
        }

        coinsContainer = this.container1000Coins;
        if (coinsContainer != null) {
          coinsContainer.setOnClickListener(new StoreClickListener(this, 3));
        }

        coinsContainer = this.container2000Coins;
        if (coinsContainer != null) {
          coinsContainer.setOnClickListener(new StoreClickListener(this, 4));
        }

        // Below API 26 the flag is set through PrefsCache. From 26 on it is written to the private
        // "misc_prefs" file, and apply() saves it asynchronously.
        if (Build.VERSION.SDK_INT < 26) {
          PrefsCache.putBoolean("prefUnlimitedHintsPromotionDialogShown", true);
        } else {
          SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
          NullChecks.checkExpression(preferences, "getSharedPreferences(...)");
          SharedPreferences.Editor editor = preferences.edit();
          editor.putBoolean("prefUnlimitedHintsPromotionDialogShown", true);
          editor.apply();
        }

        FragmentActivity mActivity = this.getActivity();
        if (mActivity != null) {
          isReady = true;
          // The activity-scoped provider returns the same BillingViewModel the host activity uses.
          BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(mActivity).get(BillingViewModel.class);
          this.billingViewModel = billingViewModel;
          // The activity, not the dialog, is the lifecycle owner here, which is why onDestroy
          // removes the observers itself.
          billingViewModel.purchaseResult.observe(mActivity, this.purchaseObserver);
          if (this.billingViewModel == null) {
            NullChecks.throwUninitialized("mBillingViewModel");
            throw null;
          }

          LiveData hintsLiveData = this.billingViewModel.purchaseEvent;
          hintsLiveData.observe(mActivity, this.hintsObserver);
        }

        PreferenceHelper.notifyChanged(activity, "type_shared_preference");
      }
    }
  }
}
