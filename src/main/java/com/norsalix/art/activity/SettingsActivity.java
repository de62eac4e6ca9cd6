/*
 * Drives the settings screen. onCreate finds each view by ID. Each setup step then reads a value
 * from the "misc_prefs" SharedPreferences (or, for the highlight pattern, through the Prefs
 * helper) to set a switch or thumbnail, attaching its change listener only after the initial state
 * is set. Visibility of the remove-ads, VIP, coupon, effect, stars and widget rows is decided from
 * billing VIP state, a remote-config flag, the coupon list and a device-list flag. A preference
 * listener is registered in onCreate and removed in onDestroy. onResume refreshes the log-out row,
 * and a granted permission result starts cache clearing.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.bolts.h;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.AppLog;
import com.ixvonix.lib.BaseBannerAdView;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.CacheMap;
import com.ixvonix.lib.ClearCacheCoroutine;
import com.ixvonix.lib.CoroutineScopes;
import com.ixvonix.lib.DeviceLists;
import com.ixvonix.lib.FileUtils;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.PreferenceChangeHandler;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SettingsCheckedListener;
import com.ixvonix.lib.SettingsClickListener2;
import com.ixvonix.lib.SettingsEventListener;
import com.ixvonix.lib.SettingsStoreProvider;
import com.ixvonix.lib.SettingsViewModel;
import com.ixvonix.lib.SettingsViewModelFactory;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ViewIds2;
import kotlin.jvm.internal.Reflection;
import com.ixvonix.lib.dq0;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.VipCouponList;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import com.ixvonix.lib.MainDispatcher;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsActivity extends BaseActivity {
    private static final String TAG = "SettingsActivity";
    /**
     * Preference keys. All of them except the highlight-pattern key are read here directly from
     * the "misc_prefs" file.
     */
    private static final String PREF_HIGHLIGHT_AREA_PATTERN = "prefHighlightAreaPattern";
    private static final String PREF_SOUND_EFFECT = "prefSoundEffect";
    private static final String PREF_FINISHED_VIBRATION = "prefFinishedVibration";
    private static final String PREF_AUTO_CHANGE_COLOR = "prefAutoChangeColor";
    private static final String PREF_SHOW_COMPLETE_IN_LIBRARY = "prefShowCompleteInLibrary";
    private static final String PREF_PLAY_MUSIC = "prefPlayMusic";
    /**
     * Assigned in onCreate from a ViewModelProvider; the null check in onCreate guards any read
     * that comes before that assignment.
     */
    public BillingViewModel billingViewModel;
    /**
     * View fields stay null until onCreate's findViewById calls. Most uses skip a missing view.
     * The clear-cache, rate, contact, privacy, terms, version and log-out rows are treated as
     * required, and a missing one ends onCreate with an exception.
     */
    public AppCompatImageView ivBack;
    public Toolbar toolbar;
    public AppCompatTextView tvHighlightAreas;
    public AppCompatImageView ivHighlightAreasThumb;
    public SwitchCompat vibrationSwitch;
    public AppCompatTextView tvAutoChangeColor;
    public SwitchCompat autoChangeColorSwitch;
    public AppCompatTextView tvStars;
    public SwitchCompat switchStars;
    public View widgetTips;
    public AppCompatTextView tvWidget;
    public SwitchCompat switchShowComplete;
    public AppCompatTextView tvEffect;
    public LottieAnimationView tvEffectThumb;
    public AppCompatTextView tvRemoveAds;
    public AppCompatImageView ivVipThumb;
    public AppCompatImageView ivRemoveAdsGo;
    public AppCompatTextView tvRemainCoupons;
    public AppCompatImageView remainCouponsGo;
    public SwitchCompat musicSwitch;
    public AppCompatTextView tvClearCache;
    public AppCompatTextView tvRateUs;
    public AppCompatTextView tvContactUs;
    public AppCompatTextView tvPrivatePolicy;
    public AppCompatTextView tvTermsOfService;
    public AppCompatTextView tvLogOut;
    public AppCompatTextView tvVersion;
    /**
     * The view model is created lazily on the first getValue(), which only happens in onCreate and
     * onResume when the widget-tips view exists.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<SettingsViewModel>(
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsStoreProvider(this, 0),
            new SettingsViewModelFactory(this)
    );
    public int unusedCounter = 0;
    /**
     * Keeps the effect analytics event to a single report per activity instance, even if
     * loadEffectAnimation runs more than once.
     */
    public boolean effectLoaded = false;

    /**
     * Held in a field so the same instance can be unregistered in onDestroy; SharedPreferences
     * does not keep a strong reference to its listeners, so the field also keeps this one alive.
     */
    public final PreferenceChangeHandler prefsListener = new PreferenceChangeHandler(this, 5);
    public final SettingsEventListener eventListener = new SettingsEventListener(this);

    /**
     * Deletes the given file, or everything below the given directory, and returns the number of bytes read
     * as available from the deleted files.
     */
    public static long deleteRecursively(File file) {
        try {
            // A path that does not exist is not a file, and its listFiles() returns null, so it
            // yields 0 without error.
            boolean isFile = file.isFile();
            long size = 0L;
            if (isFile) {
                if (file.exists()) {
                    AppLog.debug(TAG, "deleteFile " + file.getName());
                    try (FileInputStream input = new FileInputStream(file)) {
                        // available() returns an int, so one file contributes at most
                        // Integer.MAX_VALUE bytes to the total.
                        size = input.available();
                    }
                    // The size is counted before the delete call and kept whatever the call
                    // returns.
                    file.delete();
                }
            } else {
                // Only files are deleted: the directory passed in and any subdirectories stay in
                // place, emptied. Example: dir/a (10 bytes) plus dir/sub/b (5 bytes) returns 15
                // and leaves dir and dir/sub.
                File[] files = file.listFiles();
                if (files == null) {
                    return 0L;
                }
                for (File child : files) {
                    dq0.i(child, "get(...)");
                    size += deleteRecursively(child);
                }
            }
            return size;
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from opening the stream, is rethrown with
            // its original type even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void clearCache() {
        try {
            // Lets the compiler accept the IOException handler below.
            if (false) {
                throw (IOException) null;
            }
            // The mutable long box is handed to the coroutine object together with the cache
            // directory and this activity.
            Ref.LongRef sizeRef = new Ref.LongRef();
            File file = new File(FileUtils.getCachePath(this));
            CoroutineScope appScope = CoroutineScopes.scopeOf(CoroutineScopes.defaultContext());
            dq0.L(
                    appScope,
                    MainDispatcher.dispatcher,
                    null,
                    new ClearCacheCoroutine(file, this, sizeRef, null),
                    2
            );
        } catch (IOException e) {
            // An IOException is reported as non-fatal and clearCache returns normally, so the
            // caller never sees it.
            PaintingTaskManager.reportNonFatal(e);
        }
    }

    @Override
    public final void finish() {
        // RESULT_OK is set on every exit path, including the back and navigation buttons, so the
        // calling screen always receives OK.
        setResult(RESULT_OK);
        super.finish();
    }

    public final void loadEffectAnimation() {
        View tvEffect = this.tvEffect;
        if (tvEffect != null) {
            tvEffect.setOnClickListener(new SettingsClickListener2(this, 5));
        }

        String assetFolder = getResources().getString(StringResources.settings_asset_folder_name);
        dq0.g(assetFolder);

        // Mode 0 is MODE_PRIVATE. The thumbnail preference defaults to true, so the "on" animation
        // plays when it has never been set.
        SharedPreferences settings = getApplicationContext().getSharedPreferences("misc_prefs", 0);
        dq0.i(settings, "getSharedPreferences(...)");

        boolean isEffectOn = settings.getBoolean("prefAnimEffectThumbnail", true);

        String animationFile;
        if (!isEffectOn) {
            animationFile = getResources().getString(StringResources.settings_effect_off_file);
        } else {
            if (!isEffectOn) {
                throw new h();
            }
            animationFile = getResources().getString(StringResources.settings_effect_on_file);
            dq0.g(animationFile);
        }
        dq0.g(animationFile);

        // The assets folder is set with the animation, before playAnimation, so the image assets
        // the animation references can be resolved from that folder.
        LottieAnimationView lottieView = this.tvEffectThumb;
        if (lottieView != null) {
            boolean debugBuild = BuildFlags.DEBUG;
            lottieView.setAnimation(animationFile);
            lottieView.setImageAssetsFolder(assetFolder);
            lottieView.playAnimation();
        }

        // The event is logged only on the first call for this instance; later calls still reload
        // and replay the animation.
        if (!this.effectLoaded) {
            this.effectLoaded = true;
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            AnalyticsLogger.logEvent("SettingsPaintAnimEffect_onCreate");
        }
    }

    public final void setupAutoChangeColor() {
        AppCompatTextView tvAutoChangeColor = this.tvAutoChangeColor;
        // The row and switch are made visible unconditionally, and the switch state defaults to
        // true when the key is absent.
        if (tvAutoChangeColor != null) {
            tvAutoChangeColor.setVisibility(View.VISIBLE);
        }
        SwitchCompat autoChangeColorSwitch = this.autoChangeColorSwitch;
        if (autoChangeColorSwitch != null) {
            autoChangeColorSwitch.setVisibility(View.VISIBLE);
        }

        SwitchCompat autoChangeColorSwitch2 = this.autoChangeColorSwitch;
        if (autoChangeColorSwitch2 != null) {
            boolean debugBuild = BuildFlags.DEBUG;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
            dq0.i(prefs, "getSharedPreferences(...)");
            autoChangeColorSwitch2.setChecked(prefs.getBoolean(PREF_AUTO_CHANGE_COLOR, true));
        }

        SwitchCompat autoChangeColorSwitch3 = this.autoChangeColorSwitch;
        if (autoChangeColorSwitch3 != null) {
            // The listener is attached after setChecked, so setting the initial state does not
            // fire it.
            autoChangeColorSwitch3.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));
        }
    }

    public final void setupHighlightAreaPattern() {
        View view = this.tvHighlightAreas;
        if (view != null) {
            view.setOnClickListener(new SettingsClickListener2(this, 4));
        }

        Context appContext = getApplicationContext();
        dq0.g(appContext);

        int item = SettingsHighlightAreaItem.DEFAULT_PATTERN;
        // The stored pattern picks the thumbnail: 1 gives gray, 3 the blue grid, 4 the pink grid
        // and 5 the gray grid. Any other value, for example 7, removes the key so the next read
        // returns the default, and the thumbnail keeps its layout image.
        int intValue = Prefs.getInt(item, PREF_HIGHLIGHT_AREA_PATTERN, appContext);
        if (intValue != 1) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue != 5) {
                        Prefs.remove(appContext, PREF_HIGHLIGHT_AREA_PATTERN);
                    } else {
                        AppCompatImageView thumb = this.ivHighlightAreasThumb;
                        if (thumb != null) {
                            thumb.setImageResource(ResourceIds.icon_settings_highlight_area_grid_gray);
                        }
                    }
                } else {
                    AppCompatImageView thumb = this.ivHighlightAreasThumb;
                    if (thumb != null) {
                        thumb.setImageResource(ResourceIds.icon_settings_highlight_area_grid_pink);
                    }
                }
            } else {
                AppCompatImageView thumb = this.ivHighlightAreasThumb;
                if (thumb != null) {
                    thumb.setImageResource(ResourceIds.icon_settings_highlight_area_grid_blue);
                }
            }
        } else {
            AppCompatImageView thumb = this.ivHighlightAreasThumb;
            if (thumb != null) {
                thumb.setImageResource(ResourceIds.icon_settings_highlight_area_gray);
            }
        }
    }

    public final void setupShowCompleteSwitch() {
        SwitchCompat switchShowComplete = this.switchShowComplete;
        if (switchShowComplete != null) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
            dq0.i(prefs, "getSharedPreferences(...)");
            // Show-complete defaults to true. As elsewhere, the listener is attached only after
            // the initial state is set.
            switchShowComplete.setChecked(prefs.getBoolean(PREF_SHOW_COMPLETE_IN_LIBRARY, true));
        }

        SwitchCompat switchShowComplete2 = this.switchShowComplete;
        if (switchShowComplete2 != null) {
            switchShowComplete2.setOnCheckedChangeListener(new SettingsCheckedListener(this, 2));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this activity returns the same BillingViewModel across
        // configuration changes.
        this.billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        boolean debugBuild = BuildFlags.DEBUG;

        AppConfig.getInstance();
        // The content view must be set before any findViewById below; otherwise every lookup
        // returns null.
        setContentView(LayoutIds.activity_settings_grouped);

        this.ivBack = findViewById(ViewIds2.iv_back);

        this.toolbar = findViewById(ViewIds2.toolbar);
        this.tvHighlightAreas = findViewById(ViewIds2.tv_highlight_areas);
        this.ivHighlightAreasThumb = findViewById(ViewIds2.iv_highlight_areas_thumb);
        AppCompatTextView tvVibration = findViewById(ViewIds2.tv_vibration);
        this.vibrationSwitch = findViewById(ViewIds2.vibration_switch);
        this.tvAutoChangeColor = findViewById(ViewIds2.tv_auto_change_color);
        this.autoChangeColorSwitch = findViewById(ViewIds2.auto_change_color_switch);
        this.tvStars = findViewById(ViewIds2.tv_stars);
        this.switchStars = findViewById(ViewIds2.switch_stars);
        this.tvWidget = findViewById(ViewIds2.tv_widget);
        this.widgetTips = findViewById(ViewIds2.widget_tips);
        AppCompatTextView tvShowComplete = findViewById(ViewIds2.tv_show_complete);
        this.switchShowComplete = findViewById(ViewIds2.switch_show_complete);
        this.tvEffect = findViewById(ViewIds2.tv_effect);
        this.tvEffectThumb = findViewById(ViewIds2.tv_effect_thumb);
        this.tvRemoveAds = findViewById(ViewIds2.tv_remove_ads);
        this.ivVipThumb = findViewById(ViewIds2.iv_vip_thumb);
        this.ivRemoveAdsGo = findViewById(ViewIds2.iv_remove_ads_go);
        this.tvRemainCoupons = findViewById(ViewIds2.tv_remain_coupons);
        this.remainCouponsGo = findViewById(ViewIds2.iv_remain_coupons_go);
        AppCompatTextView tvMusic = findViewById(ViewIds2.tv_music);
        this.musicSwitch = findViewById(ViewIds2.music_switch);
        this.tvClearCache = findViewById(ViewIds2.tv_clear_cache);
        this.tvRateUs = findViewById(ViewIds2.tv_rate_us);
        this.tvContactUs = findViewById(ViewIds2.tv_contact_us);
        this.tvPrivatePolicy = findViewById(ViewIds2.tv_private_policy);
        this.tvTermsOfService = findViewById(ViewIds2.tv_terms_of_service);
        this.tvLogOut = findViewById(ViewIds2.tv_log_out);
        this.tvVersion = findViewById(ViewIds2.tv_version);

        View backView = this.ivBack;
        if (backView != null) {
            backView.setOnClickListener(new SettingsClickListener2(this, 6));
        }

        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // Making the toolbar the support action bar first lets the block below set its up
            // indicator and hide its title.
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new SettingsClickListener2(this, 9));
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeAsUpIndicator(ResourceIds.ic_settings_back);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        setupHighlightAreaPattern();
        readSoundEffectPref();
        setupVibrationSwitch();
        setupAutoChangeColor();

        // The stars row and its switch are always hidden on this screen.
        View switchStars = this.switchStars;
        if (switchStars != null) {
            switchStars.setVisibility(View.GONE);
        }
        View tvStars = this.tvStars;
        if (tvStars != null) {
            tvStars.setVisibility(View.GONE);
        }

        setupShowCompleteSwitch();

        SwitchCompat musicSwitch = this.musicSwitch;
        if (musicSwitch != null) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
            dq0.i(prefs, "getSharedPreferences(...)");
            // Music defaults to off when the key is absent. Its listener is attached after the
            // initial check state is set.
            musicSwitch.setChecked(prefs.getBoolean(PREF_PLAY_MUSIC, false));
        }

        SwitchCompat musicSwitch2 = this.musicSwitch;
        if (musicSwitch2 != null) {
            musicSwitch2.setOnCheckedChangeListener(new SettingsCheckedListener(this, 3));
        }

        // The effect row and its animated thumbnail appear only while DeviceLists.loaded is false;
        // otherwise both are hidden and no animation is loaded.
        if (!DeviceLists.loaded) {
            loadEffectAnimation();
        } else {
            AppCompatTextView tvEffect = this.tvEffect;
            if (tvEffect != null) {
                tvEffect.setVisibility(View.GONE);
            }
            LottieAnimationView tvEffectThumb = this.tvEffectThumb;
            if (tvEffectThumb != null) {
                tvEffectThumb.setVisibility(View.GONE);
            }
        }

        BillingViewModel billingViewModel = this.billingViewModel;
        if (billingViewModel == null) {
            dq0.h0("billingViewModel");
            throw null;
        }

        // Non-VIP users get a clickable remove-ads row with the arrow shown and the VIP badge
        // hidden. VIP users get the badge and no arrow, and the row gets no click listener.
        if (!billingViewModel.isVip()) {
            AppCompatTextView tvRemoveAds = this.tvRemoveAds;
            if (tvRemoveAds != null) {
                tvRemoveAds.setOnClickListener(new SettingsClickListener2(this, 10));
            }
            AppCompatImageView ivVipThumb = this.ivVipThumb;
            if (ivVipThumb != null) {
                ivVipThumb.setVisibility(View.GONE);
            }
            AppCompatImageView ivRemoveAdsGo = this.ivRemoveAdsGo;
            if (ivRemoveAdsGo != null) {
                ivRemoveAdsGo.setVisibility(View.VISIBLE);
            }
        } else {
            AppCompatImageView ivVipThumb2 = this.ivVipThumb;
            if (ivVipThumb2 != null) {
                ivVipThumb2.setVisibility(View.VISIBLE);
            }
            AppCompatImageView ivRemoveAdsGo2 = this.ivRemoveAdsGo;
            if (ivRemoveAdsGo2 != null) {
                ivRemoveAdsGo2.setVisibility(View.GONE);
            }
        }

        // The remove-ads entry stays only when the application flag is off and the remote config enables it.
        boolean removeAdsEnabled = false;
        if (!PaintingApplication.isInitialized) {
            removeAdsEnabled = RemoteConfigManager.getInstance().isIapUiTestEnabled();
        }
        // This overrides the VIP branch above. Example: a VIP user with the remote flag off first
        // gets the badge shown, then all three views hidden here.
        if (!removeAdsEnabled) {
            AppCompatTextView tvRemoveAds = this.tvRemoveAds;
            if (tvRemoveAds != null) {
                tvRemoveAds.setVisibility(View.GONE);
            }
            AppCompatImageView ivVipThumb3 = this.ivVipThumb;
            if (ivVipThumb3 != null) {
                ivVipThumb3.setVisibility(View.GONE);
            }
            AppCompatImageView ivRemoveAdsGo3 = this.ivRemoveAdsGo;
            if (ivRemoveAdsGo3 != null) {
                ivRemoveAdsGo3.setVisibility(View.GONE);
            }
        }

        AppCompatTextView tvRemainCoupons = this.tvRemainCoupons;
        if (tvRemainCoupons != null) {
            // Coupon rows show only when the coupon list is non-empty. The list is read separately
            // for each of the two views.
            tvRemainCoupons.setVisibility(
                    VipCouponList.Companion.getVipCouponList().getCouponList().isEmpty() ? View.GONE : View.VISIBLE
            );
        }
        AppCompatImageView remainCouponsGo = this.remainCouponsGo;
        if (remainCouponsGo != null) {
            remainCouponsGo.setVisibility(
                    VipCouponList.Companion.getVipCouponList().getCouponList().isEmpty() ? View.GONE : View.VISIBLE
            );
        }

        AppCompatTextView tvRemainCoupons2 = this.tvRemainCoupons;
        if (tvRemainCoupons2 != null) {
            // The click listener is attached even when the coupon row is hidden.
            tvRemainCoupons2.setOnClickListener(new SettingsClickListener2(this, 11));
        }

        // From here on, each row is required: if it is missing, onCreate ends with an exception
        // instead of skipping the row.
        AppCompatTextView tvClearCache = this.tvClearCache;
        if (tvClearCache == null) {
            dq0.h0("tvClearCache");
            throw null;
        }
        tvClearCache.setOnClickListener(new SettingsClickListener2(this, 12));

        AppCompatTextView tvRateUs = this.tvRateUs;
        if (tvRateUs == null) {
            dq0.h0("tvRateUs");
            throw null;
        }
        tvRateUs.setOnClickListener(new SettingsClickListener2(this, 13));

        AppCompatTextView tvContactUs = this.tvContactUs;
        if (tvContactUs == null) {
            dq0.h0("tvContactUs");
            throw null;
        }
        tvContactUs.setOnClickListener(new SettingsClickListener2(this, 0));

        AppCompatTextView tvPrivatePolicy = this.tvPrivatePolicy;
        if (tvPrivatePolicy == null) {
            dq0.h0("tvPrivatePolicy");
            throw null;
        }
        tvPrivatePolicy.setOnClickListener(new SettingsClickListener2(this, 1));

        AppCompatTextView tvTermsOfService = this.tvTermsOfService;
        if (tvTermsOfService == null) {
            dq0.h0("tvTermsOfService");
            throw null;
        }
        tvTermsOfService.setOnClickListener(new SettingsClickListener2(this, 2));

        AppCompatTextView tvVersion = this.tvVersion;
        if (tvVersion == null) {
            dq0.h0("tvVersion");
            throw null;
        }
        tvVersion.setOnClickListener(new SettingsClickListener2(this, 3));

        AppCompatTextView tvLogOut = this.tvLogOut;
        if (tvLogOut == null) {
            dq0.h0("tvLogOut");
            throw null;
        }
        tvLogOut.setOnClickListener(new SettingsClickListener2(this, 7));

        // The version text is formatted from the package versionName. Any exception while reading
        // package info, such as NameNotFoundException, hides the version row instead.
        try {
            TextView textView = this.tvVersion;
            if (textView == null) {
                dq0.h0("tvVersion");
                throw null;
            }
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            textView.setText(getString(StringResources.version_n, packageInfo.versionName));
        } catch (Exception e) {
            AppCompatTextView tvVersionHidden = this.tvVersion;
            if (tvVersionHidden == null) {
                dq0.h0("tvVersion");
                throw null;
            }
            tvVersionHidden.setVisibility(View.GONE);
        }

        BaseBannerAdView adView = findViewById(ViewIds2.ad_view);
        if (adView != null) {
            // As a lifecycle observer, the banner view receives this activity's lifecycle events.
            getLifecycle().addObserver(adView);
        }

        // The widget row is hidden here, yet still receives a click listener below.
        View widgetView = this.tvWidget;
        if (widgetView != null) {
            widgetView.setVisibility(View.GONE);
        }

        View widgetTipsView = this.widgetTips;
        if (widgetTipsView != null) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel.getValue();
            // Widget tips are hidden here and hidden again on every resume.
            widgetTipsView.setVisibility(View.GONE);
        }

        View tvWidget = this.tvWidget;
        if (tvWidget != null) {
            tvWidget.setOnClickListener(new SettingsClickListener2(this, 8));
        }

        View tvRemoveAds3 = this.tvRemoveAds;
        // The store event fires only if the remove-ads row survived the visibility rules above,
        // which requires the remote flag to be on.
        if (tvRemoveAds3 != null && tvRemoveAds3.getVisibility() == View.VISIBLE) {
            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
            AnalyticsLogger.logEvent("setting_store_onCreate");
        }

        View ivRemoveAdsGo4 = this.ivRemoveAdsGo;
        if (ivRemoveAdsGo4 != null) {
            // The arrow is hidden unconditionally here. Example: a non-VIP user with the flag on
            // has the arrow set VISIBLE earlier and GONE here.
            ivRemoveAdsGo4.setVisibility(View.GONE);
        }

        setStateBarMargin(this.toolbar);

        PreferenceChangeHandler listener = this.prefsListener;
        dq0.j(listener, "listener");
        SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
        dq0.i(sharedPrefs, "getSharedPreferences(...)");
        // The listener is registered on "misc_prefs", the same file and field instance that
        // onDestroy unregisters, so changes to that file reach it while the activity exists.
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener);

        AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
        AnalyticsLogger.logEvent("Settings_onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        PreferenceChangeHandler listener = this.prefsListener;
        dq0.j(listener, "listener");
        SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
        dq0.i(sharedPrefs, "getSharedPreferences(...)");
        // This must use the same listener instance that was registered; a different instance would
        // leave the original one registered.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        dq0.j(permissions, "permissions");
        dq0.j(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // Only request code 1001 is handled. Cache clearing starts only when the first result
        // equals PERMISSION_GRANTED (0); an empty result array, as from a cancelled request, does
        // nothing.
        if (i != 1001) {
            return;
        }
        if (!(grantResults.length == 0) && grantResults[0] == 0) {
            clearCache();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        View widgetTipsView = this.widgetTips;
        if (widgetTipsView != null) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel.getValue();
            boolean debugBuild = BuildFlags.DEBUG;
            widgetTipsView.setVisibility(View.GONE);
        }

        AppCompatTextView tvLogOut = this.tvLogOut;
        if (tvLogOut == null) {
            dq0.h0("tvLogOut");
            throw null;
        }
        boolean debugBuild = BuildFlags.DEBUG;
        // Re-evaluated on every resume, so returning from another screen updates the log-out row
        // once drive access changes.
        tvLogOut.setVisibility(CacheMap.hasDriveAccess(this) ? View.VISIBLE : View.GONE);
    }

    public final void readSoundEffectPref() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
        dq0.i(prefs, "getSharedPreferences(...)");
        prefs.getBoolean(PREF_SOUND_EFFECT, true);
    }

    public final void setupVibrationSwitch() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
        dq0.i(prefs, "getSharedPreferences(...)");
        // Vibration defaults to off when the key is absent. The listener is attached after
        // setChecked so the initial state does not fire it.
        boolean isVibrationEnabled = prefs.getBoolean(PREF_FINISHED_VIBRATION, false);

        SwitchCompat vibrationSwitch = this.vibrationSwitch;
        if (vibrationSwitch != null) {
            vibrationSwitch.setChecked(isVibrationEnabled);
        }

        SwitchCompat vibrationSwitch2 = this.vibrationSwitch;
        if (vibrationSwitch2 != null) {
            vibrationSwitch2.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so any
        // Throwable passes through unchanged. The RuntimeException return type only lets callers
        // write "throw sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
