/*
 * Shows a loading dialog while a reward ad is prepared, adapting layout, analytics and view models
 * to the "task_preview" argument. onCreate picks the style and attaches view models whose LiveData
 * is observed through RewardLoadingObserver variants 0 to 2. onCreateView inflates a layout chosen
 * from the preview, and onViewCreated looks up optional views and wires RewardLoadingClickListener
 * variants 0 to 7. onStart asks adController to load an ad and starts countdownTimer and a spinner
 * rotation; onStop cancels both. showLoadingDone swaps the spinner for the done icon and enables
 * the watch buttons, while the static isShowing follows show and onDismiss.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.fragment.UnlockDialog;

import java.util.Objects;

public final class RewardLoadingDialogFragment extends RewardDialog2 {
	/**
	 * Shared by all instances: show sets it and onDismiss clears it, so it reflects the latest of
	 * those calls on any instance.
	 */
	public static boolean isShowing;
	/**
	 * Created together with this fragment, started in onStart and cancelled in onStop.
	 */
	public final LoadingCountdownTimer countdownTimer = new LoadingCountdownTimer(this);
	public AdTicketViewModel rewardViewModel;
	public BillingViewModel billingViewModel;
	public UnlockDialog.Listener adController;
	public View layoutUnlockContainer;
	public AppCompatTextView tvLoadingCountdown;
	public AppCompatImageView ivLoadingProgress;
	public AppCompatImageView ivLoadingDone;
	public AppCompatTextView tvTitle;
	public View clWatchAd;
	public AppCompatImageView ivWatchAd;
	public AppCompatTextView tvWatchAd;
	public View clUnlockAll;
	public View clUseDiamond;
	public View clWatch;
	public AppCompatImageView ivWatch;
	public AppCompatTextView tvWatch;
	public AppCompatTextView tvFloatingDiamondCount;
	public AppCompatTextView tvFloatingAdTicketCount;
	public View clUseAdTicket;
	public AppCompatTextView tvConsumeDiamondCount;
	public ViewGroup cardRemoveAdContainer;
	public ConstraintLayout clRemoveAd;
	public AppCompatTextView tvRemoveAdOriginalPrice;

	public RewardLoadingDialogFragment() {
		// Sets up a single 0-to-1 run of 800 ms with accelerate-decelerate easing; the same isInit
		// holder goes to both listeners, so a value one of them writes is seen by the other.
		ValueAnimator vanim = ValueAnimator.ofFloat(0f, 1f);
		vanim.setInterpolator(new AccelerateDecelerateInterpolator());
		vanim.setRepeatCount(0);
		vanim.setDuration(800);

		FloatHolder fromDegrees = new FloatHolder();
		FloatHolder toDegrees = new FloatHolder();
		FloatHolder fromAlpha = new FloatHolder();
		FloatHolder toAlpha = new FloatHolder();

		BooleanHolder init = new BooleanHolder();
		BooleanHolder isInit = new BooleanHolder();
		vanim.addListener(new AnimatorCallback(3, this, isInit));
		vanim.addUpdateListener(new RewardLoadingUpdateListener(fromDegrees, toDegrees, this, fromAlpha, toAlpha, init, isInit));
	}

	/**
	 * True when the controller can show an ad without the VIP path; otherwise only a VIP user with
	 * removeAd set gets a second check with isAdLoaded(true). A null controller always yields
	 * false.
	 */
	public static final boolean canDismiss(RewardLoadingDialogFragment fragment, boolean removeAd) {
		UnlockDialog.Listener controller = fragment.adController;
		if (controller == null || !controller.isAdLoaded(false)) {
			if (!fragment.isVipUser() || !removeAd) {
				return false;
			}
			UnlockDialog.Listener currentController = fragment.adController;
			if (currentController == null || !currentController.isAdLoaded(true)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * tvLoadingCountdown, ivLoadingProgress and ivLoadingDone are used without checks, so this
	 * must run after onViewCreated on a layout that has them; the watch views are optional per
	 * layout and skipped when absent.
	 */
	public static final void showLoadingDone(RewardLoadingDialogFragment fragment) {
		fragment.tvLoadingCountdown.setVisibility(View.GONE);
		fragment.ivLoadingProgress.setVisibility(View.GONE);
		fragment.ivLoadingProgress.clearAnimation();
		fragment.ivLoadingDone.setVisibility(View.VISIBLE);
		if (fragment.clWatchAd != null) {
			fragment.clWatchAd.setEnabled(true);
		}
		if (fragment.ivWatchAd != null) {
			fragment.ivWatchAd.setEnabled(true);
		}
		if (fragment.tvWatchAd != null) {
			fragment.tvWatchAd.setEnabled(true);
		}
		if (fragment.clWatch != null) {
			fragment.clWatch.setEnabled(true);
		}
		if (fragment.ivWatch != null) {
			fragment.ivWatch.setEnabled(true);
		}
		if (fragment.tvWatch != null) {
			fragment.tvWatch.setEnabled(true);
		}
	}

	public final String getTaskPreview() {
		Bundle args = getArguments();
		// Null when the fragment has no arguments or the key is missing; every branch keyed on the
		// preview then falls to its default.
		return (args != null) ? args.getString("task_preview") : null;
	}

	public final void notifySkuPurchased(PurchaseInfo purchase) {
		FragmentActivity activity = getActivity();
		// Does nothing once the fragment is detached from an activity.
		if (activity == null) {
			return;
		}
		Logger2.log("qW0", "notifySkuPurchased, purchase: " + purchase);
		String productId = purchase.sku;
		String purchaseToken = purchase.orderId;
		// The order id is passed as the token argument, and nothing is launched unless both it and
		// the sku are non-empty.
		if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(purchaseToken)) {
			BillingViewModel.launchPurchase(billingViewModel, activity, productId, purchaseToken, null, 56);
		}
	}

	public final void reportButtonClick(String button) {
		// Maps the preview to an event id: "unlock_pics" gives the RewardVideo click event with
		// placement "btn", and "get_hint_when_painting" gives the hint-window click event with
		// placement "btn_text". Any other preview, for example "edge_first", leaves the id empty
		// and nothing is sent.
		String taskPreview = getTaskPreview();
		String eventId;
		if (Objects.equals(taskPreview, "unlock_pics")) {
			eventId = "RewardVideo_Window_onClick";
		} else if (Objects.equals(taskPreview, "get_hint_when_painting")) {
			eventId = "PaintingTaskActivity_HintWindow_onClick";
		} else {
			eventId = "";
		}
		String placement = "";
		String placementPreview = getTaskPreview();
		if (Objects.equals(placementPreview, "unlock_pics")) {
			placement = "btn";
		} else if (Objects.equals(placementPreview, "get_hint_when_painting")) {
			placement = "btn_text";
		}
		if (!TextUtils.isEmpty(eventId)) {
			AnalyticsLogger.sendStringEvent(placement, button, eventId);
		}
	}

	public final void reportWindowResult(boolean success) {
		String taskPreview = getTaskPreview();
		String eventId;
		if (Objects.equals(taskPreview, "unlock_pics")) {
			eventId = "RewardVideo_Window_show";
		} else if (Objects.equals(taskPreview, "get_hint_when_painting")) {
			eventId = "PaintingTaskActivity_HintWindow_onCreate";
		} else {
			eventId = "";
		}
		// Uses the same preview mapping as reportButtonClick; the result is logged as "success" or
		// "fail" only when an event id was chosen.
		if (!TextUtils.isEmpty(eventId)) {
			Bundle params = new Bundle();
			params.putString("result", success ? "success" : "fail");
			Analytics.logEvent(params, eventId);
		}
	}

	public final boolean isVipUser() {
		boolean isVip = false;
		// Only the "unlock_pics" preview can count as VIP; every other preview returns false
		// without consulting AppConfig.
		if (Objects.equals(getTaskPreview(), "unlock_pics")) {
			isVip = AppConfig.from(getContext()).isEnabled();
		}
		return isVip;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = getActivity();
		// Returning here leaves both view models null, so no observers are registered for this
		// instance.
		if (activity == null) {
			return;
		}
		if (Objects.equals(getTaskPreview(), "unlock_pics")) {
			// For "unlock_pics" the dialog gets the transparent no-title style and its creation is
			// logged here.
			setStyle(STYLE_NO_TITLE, StyleResources.TransparentTheme);
			Analytics.logEvent("RewardVideo_Window_onCreate");
		}
		// setupStyle() runs before the view models are attached, so observers are wired after it.
		setupStyle();
		if (Objects.equals(getTaskPreview(), "unlock_pics")) {
			Application application = activity.getApplication();
			AdTicketViewModelFactory factory = new AdTicketViewModelFactory(application);
			// Scoped to the activity, so the provider returns the same AdTicketViewModel to
			// anything else in that activity that asks for it; the ad-progress observer ends with
			// this fragment's lifecycle.
			AdTicketViewModel viewModel = new ViewModelProvider(activity, factory).get(AdTicketViewModel.class);
			rewardViewModel = viewModel;
			viewModel.adProcess.observe(this, new ObserverAdapter(16, new RewardLoadingObserver(this, 0)));
		}
		// Unlike the ticket model, BillingViewModel is scoped to this fragment, and its price and
		// purchase streams are observed for every preview.
		BillingViewModel viewModel = this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
		viewModel.productPrices.observe(this, new ObserverAdapter(16, new RewardLoadingObserver(this, 1)));
		billingViewModel.productPurchase.observe(this, new ObserverAdapter(16, new RewardLoadingObserver(this, 2)));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		String taskPreview = getTaskPreview();
		int layoutRes;
		// A null or unknown preview falls back to the unlock layout, and "hint_store" shares the
		// hint layout with "get_hint_when_painting".
		if (taskPreview == null) {
			layoutRes = LayoutIds.dialog_reward_loading_unlock;
		} else {
			switch (taskPreview) {
				case "get_hint_when_painting":
					layoutRes = LayoutIds.dialog_reward_loading_hint;
					break;
				case "unlock_pics":
					layoutRes = LayoutIds.dialog_reward_loading_unlock;
					break;
				case "edge_first":
					layoutRes = LayoutIds.dialog_reward_loading_edge_first;
					break;
				case "hint_store":
					layoutRes = LayoutIds.dialog_reward_loading_hint;
					break;
				default:
					layoutRes = LayoutIds.dialog_reward_loading_unlock;
					break;
			}
		}
		View root = inflater.inflate(layoutRes, container, false);
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// The window background is adjusted only when the dialog and its window already
				// exist at inflation time.
				WindowHelper.setBackground(0, window, 1);
			}
		}
		return root;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		super.show(manager, tag);
		// Set after super.show returns, so it stays false if that call throws.
		isShowing = true;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		isShowing = false;
	}

	@Override
	public void onStart() {
		super.onStart();

		// The ad starts loading while the countdown runs.
		if (adController != null) {
			// The false flag is the same one canDismiss passes to isAdLoaded on its non-VIP path;
			// with a null controller no ad is requested, but the countdown still starts.
			adController.loadAd(false);
		}
		countdownTimer.start();

		// Pivots at the view's centre (0.5 relative on both axes) and turns once at a linear rate;
		// ivLoadingProgress must already be set by onViewCreated.
		Animation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(10 * 1000); // 10s rotation
		anim.setInterpolator(new LinearInterpolator());
		ivLoadingProgress.startAnimation(anim);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Both the countdown and the rotation are stopped here, and onStart starts them again when
		// the dialog returns to the foreground.
		countdownTimer.cancel();
		ivLoadingProgress.clearAnimation();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		// findViewById returns null for views the chosen layout lacks, which is why most later
		// uses are null-checked.
		layoutUnlockContainer = Analytics.findViewByName(activity, getResources(), "cl_unlock_container", "id", view);
		tvTitle = view.findViewById(ViewIds2.tv_title);
		tvLoadingCountdown = view.findViewById(ViewIds2.tv_loading_countdown);
		ivLoadingProgress = view.findViewById(ViewIds2.iv_loading_countdown_progress);
		ivLoadingDone = view.findViewById(ViewIds2.iv_loading_done);
		AppCompatTextView tvAdTicketTitle = (AppCompatTextView) Analytics.findViewByName(activity, getResources(), "tv_ad_ticket_title", "id", view);
		// The close button is used without a check, so every layout must contain iv_close.
		// Listener variant 2 handles it; 3 to 7 cover the watch-ad, unlock-all, diamond, watch and
		// ad-ticket buttons, and 0 and 1 cover the remove-ad button and price.
		view.findViewById(ViewIds2.iv_close).setOnClickListener(new RewardLoadingClickListener(this, 2));
		clWatchAd = view.findViewById(ViewIds2.cl_watch_ad);
		if (clWatchAd != null) {
			clWatchAd.setOnClickListener(new RewardLoadingClickListener(this, 3));
		}
		ivWatchAd = view.findViewById(ViewIds2.iv_watch_ad);
		tvWatchAd = view.findViewById(ViewIds2.tv_watch_ad);
		clUnlockAll = view.findViewById(ViewIds2.cl_unlock_all);
		if (clUnlockAll != null) {
			clUnlockAll.setOnClickListener(new RewardLoadingClickListener(this, 4));
		}
		clUseDiamond = view.findViewById(ViewIds2.cl_use_diamond);
		if (clUseDiamond != null) {
			clUseDiamond.setOnClickListener(new RewardLoadingClickListener(this, 5));
		}
		AppCompatTextView tvUseDiamondCount = view.findViewById(ViewIds2.tv_use_diamond_count);
		if (tvUseDiamondCount != null) {
			// The diamond counts start at 0: the button text formats 0 into its string and the
			// consume label reads "-0".
			tvUseDiamondCount.setText(getString(StringResources.watch_ad_to_unlock_dialog_button_diamond_count, 0));
		}
		clWatch = view.findViewById(ViewIds2.cl_watch);
		if (clWatch != null) {
			clWatch.setOnClickListener(new RewardLoadingClickListener(this, 6));
		}
		ivWatch = view.findViewById(ViewIds2.iv_watch);
		tvWatch = view.findViewById(ViewIds2.tv_watch);
		tvFloatingDiamondCount = view.findViewById(ViewIds2.tv_floating_diamond_count);
		tvConsumeDiamondCount = view.findViewById(ViewIds2.tv_consume_diamond_count);
		if (tvConsumeDiamondCount != null) {
			tvConsumeDiamondCount.setText("-0");
		}
		tvFloatingAdTicketCount = (AppCompatTextView) Analytics.findViewByName(activity, getResources(), "tv_floating_ad_ticket_count", "id", view);
		clUseAdTicket = Analytics.findViewByName(activity, getResources(), "cl_use_ad_ticket", "id", view);
		if (clUseAdTicket != null) {
			clUseAdTicket.setOnClickListener(new RewardLoadingClickListener(this, 7));
		}
		cardRemoveAdContainer = view.findViewById(ViewIds2.card_remove_ad_container);
		clRemoveAd = (ConstraintLayout) Analytics.findViewByName(activity, getResources(), "cl_remove_ad", "id", view);
		AppCompatImageView ivVip = view.findViewById(ViewIds2.iv_vip);
		View clRemoveAdButton = (ConstraintLayout) Analytics.findViewByName(activity, getResources(), "cl_remove_ad_button", "id", view);
		if (clRemoveAdButton != null) {
			clRemoveAdButton.setOnClickListener(new RewardLoadingClickListener(this, 0));
		}
		AppCompatTextView tvRemoveAdPrice = view.findViewById(ViewIds2.tv_remove_ad_price);
		if (tvRemoveAdPrice != null) {
			tvRemoveAdPrice.setOnClickListener(new RewardLoadingClickListener(this, 1));
		}
		tvRemoveAdOriginalPrice = (AppCompatTextView) Analytics.findViewByName(activity, getResources(), "tv_remove_ad_original_price", "id", view);

		// Hide the diamond views.
		if (clUseDiamond != null) {
			clUseDiamond.setVisibility(View.GONE);
		}
		if (tvFloatingDiamondCount != null) {
			tvFloatingDiamondCount.setVisibility(View.GONE);
		}
		// The remove-ad card and row are forced visible whatever the preview.
		if (cardRemoveAdContainer != null) {
			cardRemoveAdContainer.setVisibility(View.VISIBLE);
		}
		if (clRemoveAd != null) {
			clRemoveAd.setVisibility(View.VISIBLE);
		}

		// There is only watch ad button and no diamond button.
		if (clUseDiamond != null && clUseDiamond.getVisibility() == View.GONE) {
			if (clWatchAd != null) {
				clWatchAd.setBackgroundResource(ResourceIds.bg_unlock_reward_loading_dialog_watch_ad_button_standalone_bg);
			}
			if (ivWatchAd != null) {
				ivWatchAd.setImageResource(ResourceIds.img_video_light);
			}
			if (tvWatchAd != null) {
				tvWatchAd.setTextColor(ContextCompat.getColorStateList(activity, ColorResources.reward_loading_dialog_watch_ad_standalone_text_color));
			}
		}
	}

	/**
	 * Declared above countdownDuration, whose initialiser reads it; static fields are initialised
	 * in text order.
	 */
	public static final boolean isTestMode = AppConfig.getInstance().isEnabled();
	/**
	 * With test mode enabled the countdown lasts 10000 ms, otherwise 5000 ms.
	 */
	public static final long countdownDuration = isTestMode ? 10000L : 5000L;
}
