/*
 * Builds the theme-picker screen. onCreateView inflates the layout and collects its eight required
 * child views into a FragmentThemeBinding. onViewCreated reads the saved SkinThemeData once and
 * uses skinThemeType and finishCount to mark the selected card, lock or unlock each card and
 * update progress. Five card previews get click listeners: four get a ThemeClickListener, and the
 * static onThemeClick either shows an unlock tip or opens SelectThemeActivity with a theme name.
 * When the data flags a new theme, a toast is shown and ApplyThemeCoroutine runs in the view
 * model's scope. Every step re-reads binding, so onCreateView must have run before onViewCreated.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.view.ThemeItemView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Arrays;
import kotlin.Pair;

public final class ThemeFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Lazy SkinThemeStorage view model. Nothing is created until getValue is first called.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set only by onCreateView, and null-checked again before each use in onViewCreated.
     */
    public FragmentThemeBinding binding;

    static {
        // The lazy "dd MMM" date format (kind 13) is set up once, when the class is first loaded.
        Lazies.lazyOf(new DefaultValueProvider(13));
    }

    /**
     * Two nested OwnerSupplier instances supply the owner that createViewModelLazy uses to find or
     * create the SkinThemeStorage view model.
     */
    public ThemeFragment() {
        OwnerSupplier viewModelStoreOwnerProducer = new OwnerSupplier(this, 9);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(SkinThemeStorage.class), new OwnerSupplier(viewModelStoreOwnerProducer, 10), null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(LayoutIds.fragment_theme, container, false);
        // id always holds the ID of the view just looked up, so when any lookup returns null the
        // exception names that view's resource.
        int id = ViewIds2.iv_title;
        AppCompatImageView ivTitle = (AppCompatImageView) ViewBindings.a(id, inflate);
        if (ivTitle != null) {
            id = ViewIds2.view_content;
            ConstraintLayout viewContent = (ConstraintLayout) ViewBindings.a(id, inflate);
            if (viewContent != null) {
                id = ViewIds2.view_theme_beach;
                ThemeItemView viewThemeBeach = (ThemeItemView) ViewBindings.a(id, inflate);
                if (viewThemeBeach != null) {
                    id = ViewIds2.view_theme_fantasy;
                    ThemeItemView viewThemeFantasy = (ThemeItemView) ViewBindings.a(id, inflate);
                    if (viewThemeFantasy != null) {
                        id = ViewIds2.view_theme_future;
                        ThemeItemView viewThemeFuture = (ThemeItemView) ViewBindings.a(id, inflate);
                        if (viewThemeFuture != null) {
                            id = ViewIds2.view_theme_grove;
                            ThemeItemView viewThemeGrove = (ThemeItemView) ViewBindings.a(id, inflate);
                            if (viewThemeGrove != null) {
                                id = ViewIds2.view_theme_sea;
                                ThemeItemView viewThemeSea = (ThemeItemView) ViewBindings.a(id, inflate);
                                if (viewThemeSea != null) {
                                    id = ViewIds2.view_theme_sky;
                                    ThemeItemView viewThemeSky = (ThemeItemView) ViewBindings.a(id, inflate);
                                    if (viewThemeSky != null) {
                                        // The root must be a ScrollView, or this cast throws, and
                                        // it is passed as both of the binding's first two
                                        // arguments.
                                        ScrollView scrollView = (ScrollView) inflate;
                                        FragmentThemeBinding viewPool = new FragmentThemeBinding(scrollView, scrollView, ivTitle, viewContent, viewThemeBeach, viewThemeFantasy, viewThemeFuture, viewThemeGrove, viewThemeSea, viewThemeSky);
                                        this.binding = viewPool;
                                        KotlinSupport.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                        return scrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns early with no card set up when the fragment has no activity, for example when it is
     * not attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Forces the lazy view model to be created and discards the value, which is fetched again
        // when the coroutine below is launched.
        this.viewModel.getValue();
        // This one SkinThemeData object drives every card state below and is also handed to each
        // ThemeClickListener, so later clicks see this same object, including the hasNewTheme
        // change made below.
        SkinThemeData data = SkinThemeStorage.loadTheme(activity);
        // The name check is an exact string match, so a card is selected only when skinThemeType
        // equals its name exactly.
        FragmentThemeBinding currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeFantasy).setIsSelectedTheme(KotlinSupport.areEqual(data.skinThemeType, "Mystic Bloom"));
        // The Mystic Bloom card is always passed false for the lock flag, and its progress is
        // never updated.
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeFantasy).updateLockState(0, false);
        // Unlock thresholds rise by five per card: sea at 5 finishes, grove at 10, beach at 15 and
        // sky at 20. Any card below its threshold is passed true and stays locked.
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeSea).setIsSelectedTheme(KotlinSupport.areEqual(data.skinThemeType, "Coral Mirage"));
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeSea).updateLockState(0, data.finishCount < 5);
        // The sea card's progress is always updated, while each later card updates its progress
        // only once the previous card's threshold is reached.
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeSea).updateProgress(data, 0);
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeGrove).setIsSelectedTheme(KotlinSupport.areEqual(data.skinThemeType, "Elven Grove"));
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeGrove).updateLockState(1, data.finishCount < 10);
        // Example: with finishCount 7, grove stays locked because 7 < 10, but its progress is
        // updated because 7 >= 5. Beach is locked and its progress is left untouched, because 7 <
        // 10.
        if (data.finishCount >= 5) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ThemeItemView) currentBinding.viewThemeGrove).updateProgress(data, 1);
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeBeach).setIsSelectedTheme(KotlinSupport.areEqual(data.skinThemeType, "Beach"));
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeBeach).updateLockState(2, data.finishCount < 15);
        if (data.finishCount >= 10) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ThemeItemView) currentBinding.viewThemeBeach).updateProgress(data, 2);
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeSky).setIsSelectedTheme(KotlinSupport.areEqual(data.skinThemeType, "Starry Sky"));
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeSky).updateLockState(3, data.finishCount < 20);
        if (data.finishCount >= 15) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ThemeItemView) currentBinding.viewThemeSky).updateProgress(data, 3);
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The future theme is shown as a "coming soon" placeholder
        ThemeItemView viewThemeFuture = (ThemeItemView) currentBinding.viewThemeFuture;
        // Each part of the future card may be null and is checked on its own. The root, the gray
        // mask and the tip are shown, and the progress bar is taken out of the layout with GONE.
        View backgroundView = viewThemeFuture.rootView;
        if (backgroundView != null) {
            backgroundView.setVisibility(View.VISIBLE);
        }
        View maskView = viewThemeFuture.grayLockView;
        if (maskView != null) {
            maskView.setVisibility(View.VISIBLE);
        }
        View tipContainer = viewThemeFuture.tipContainer;
        if (tipContainer != null) {
            tipContainer.setVisibility(View.VISIBLE);
        }
        View progressView = viewThemeFuture.progressBar;
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        // The tip is the localized coming-soon string, a space and three dots. Arrays.copyOf only
        // copies the two-element array that is passed as the format arguments.
        TextView tipTextView = viewThemeFuture.tipTextView;
        if (tipTextView != null) {
            tipTextView.setText(String.format("%s %s",
                    Arrays.copyOf(new Object[]{activity.getResources().getString(StringResources.coming_soon), "..."}, 2)));
        }
        AppConfig config = AppConfig.getInstance();
        config.refresh();
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(ResourceIds.bg_theme_future);
        }
        // INVISIBLE hides the preview but keeps its space in the layout, and the future card gets
        // no click listener below.
        View viewPreview = viewThemeFuture.findViewById(ViewIds2.view_preview);
        if (viewPreview != null) {
            viewPreview.setVisibility(View.INVISIBLE);
        }
        // The future card is marked unselected whatever skinThemeType holds.
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ThemeItemView) currentBinding.viewThemeFuture).setIsSelectedTheme(false);
        config.refresh();
        // The flag is cleared on the in-memory data before ApplyThemeCoroutine is handed the same
        // object, so the coroutine sees it already false. Launching in the view model's scope ties
        // the coroutine to that view model's lifetime.
        if (data.hasNewTheme) {
            int defaultDuration = CustomToast.defaultDuration;
            AppToast.makeText(activity, StringResources.new_theme_tips, Toast.LENGTH_LONG).show();
            data.hasNewTheme = false;
            kotlinx.coroutines.CoroutineDispatcher dispatchers = MainDispatcher.instance;
            KotlinSupport.launch(ViewModelKt.getViewModelScope((SkinThemeStorage) this.viewModel.getValue()), MainDispatcher.main, null, new ApplyThemeCoroutine(this, activity, data, null), 2);
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The Mystic Bloom card, which is never locked above, gets a HeaderClickListener built
        // from the activity alone instead of a ThemeClickListener.
        View preview = ((ThemeItemView) currentBinding.viewThemeFantasy).getPreview();
        if (preview != null) {
            preview.setOnClickListener(new HeaderClickListener(activity, 5));
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The other four previews each get a ThemeClickListener with an index from 0 to 3, in the
        // same order and with the same numbers as their lock-state calls.
        View preview1 = ((ThemeItemView) currentBinding.viewThemeSea).getPreview();
        if (preview1 != null) {
            preview1.setOnClickListener(new ThemeClickListener(this, activity, data, 0));
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View preview2 = ((ThemeItemView) currentBinding.viewThemeGrove).getPreview();
        if (preview2 != null) {
            preview2.setOnClickListener(new ThemeClickListener(this, activity, data, 1));
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View preview3 = ((ThemeItemView) currentBinding.viewThemeBeach).getPreview();
        if (preview3 != null) {
            preview3.setOnClickListener(new ThemeClickListener(this, activity, data, 2));
        }
        currentBinding = this.binding;
        if (currentBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View preview4 = ((ThemeItemView) currentBinding.viewThemeSky).getPreview();
        if (preview4 != null) {
            preview4.setOnClickListener(new ThemeClickListener(this, activity, data, 3));
        }
        // The screen-creation event is logged once per view creation, after all cards are set up.
        AnalyticsLogger analytics = AnalyticsHolder.analytics;
        AnalyticsLogger.logEvent("Theme_onCreate");
    }

    /**
     * With finishCount below level, only the unlock-tip toast appears. Otherwise the click is
     * logged with the theme name as type, and SelectThemeActivity opens with that name in
     * extra_theme_type. Example: level 10 with finishCount 10 passes, because the check is
     * strictly less-than.
     */
    public static void onThemeClick(Activity activity, SkinThemeData data, int level, String themeName) {
        if (data.finishCount < level) {
            int defaultDuration = CustomToast.defaultDuration;
            AppToast.makeText(activity, StringResources.unlock_theme_tips, Toast.LENGTH_LONG).show();
            return;
        }
        AnalyticsLogger analytics = AnalyticsHolder.analytics;
        AnalyticsLogger.logEvent(BundleKt.bundleOf(new Pair("type", themeName)), "Theme_Module_onClick");
        KotlinSupport.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, SelectThemeActivity.class);
        intent.putExtra("extra_theme_type", themeName);
        safedkStartActivity(activity, intent);
    }

    /**
     * Logs the call and returns quietly when intent is null. Otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick, then starts the activity.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }

    public final void refresh() {
    }
}
