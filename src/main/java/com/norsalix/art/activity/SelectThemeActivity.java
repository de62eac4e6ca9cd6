/*
 * Builds the theme-selection screen: it inflates the layout, binds its required views, and shows
 * one title view chosen by the theme name passed in the intent. The lazily created view model
 * supplies theme storage. The theme data it loads is handed to the apply-button listener, together
 * with the theme name and the app configuration. The close button gets its own listener that
 * carries the theme name. After the listeners are attached, an analytics event tagged with the
 * theme name is logged.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ClickDispatcher;
import com.ixvonix.lib.LayoutIds;
import kotlin.Pair;
import com.ixvonix.lib.SelectThemeBinding;
import com.ixvonix.lib.SelectThemeFactory;
import com.ixvonix.lib.SelectThemeStoreProvider;
import com.ixvonix.lib.SkinThemeStorage;
import com.ixvonix.lib.ThemeApplyClickListener;
import com.ixvonix.lib.ViewIds2;
import kotlin.jvm.internal.Reflection;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.view.RobotoMediumTextView;

public final class SelectThemeActivity extends HideNavigationBarActivity {
    public static final int defaultValue = 0;
    public SelectThemeBinding binding;
    /**
     * Only the class, provider and factory are recorded here; the SkinThemeStorage instance is
     * created the first time getValue() is called, which happens in onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<SkinThemeStorage>(
            Reflection.getOrCreateKotlinClass(SkinThemeStorage.class),
            new SelectThemeStoreProvider(this, 0),
            new SelectThemeFactory(this)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutIds.activity_select_theme, null, false);

        // Each required view is looked up under the inflated root. A missing one aborts onCreate
        // with a NullPointerException naming the resource, before setContentView has run.
        int id = ViewIds2.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.a(id, root);
        if (ivClose == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds2.iv_title_grove;
        AppCompatImageView ivTitleGrove = (AppCompatImageView) ViewBindings.a(id, root);
        if (ivTitleGrove == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds2.iv_title_sky;
        AppCompatImageView ivTitleSky = (AppCompatImageView) ViewBindings.a(id, root);
        if (ivTitleSky == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root itself is the top-level ConstraintLayout, and it is passed to the binding
        // twice: once as the root and once as a layout slot.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;

        id = ViewIds2.tv_choose;
        RobotoMediumTextView tvChoose = (RobotoMediumTextView) ViewBindings.a(id, root);
        if (tvChoose == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ViewIds2.tv_title_beach;
        AppCompatTextView tvTitleBeach = (AppCompatTextView) ViewBindings.a(id, root);
        if (tvTitleBeach == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        this.binding = new SelectThemeBinding(constraintLayout, ivClose, ivTitleGrove, ivTitleSky, constraintLayout, tvChoose, tvTitleBeach);
        setContentView(constraintLayout);

        String stringExtra = getIntent().getStringExtra("extra_theme_type");
        // With no extra the name falls back to "Mystic Bloom", which matches none of the three
        // checks below, so this code makes no title view visible.
        String theme = stringExtra != null ? stringExtra : "Mystic Bloom";

        AppConfig adFlag = AppConfig.getInstance();
        SkinThemeData skinThemeData = ((SkinThemeStorage) viewModel.getValue()).loadTheme(this);
        theme.equals("Mystic Bloom");
        // The three checks are independent, exact and case-sensitive; for example "beach" shows
        // nothing, while "Beach" shows only the beach title text.
        if (theme.equals("Beach")) {
            binding.tvTitleBeach.setVisibility(View.VISIBLE);
        }
        if (theme.equals("Elven Grove")) {
            binding.ivTitleGrove.setVisibility(View.VISIBLE);
        }
        if (theme.equals("Starry Sky")) {
            binding.ivTitleSky.setVisibility(View.VISIBLE);
        }

        binding.ivClose.setOnClickListener(new ClickDispatcher(theme, this, 26));
        // The apply listener receives the theme data loaded above, not a fresh read taken at click
        // time.
        binding.tvChoose.setOnClickListener(new ThemeApplyClickListener(theme, skinThemeData, adFlag, this, 3));

        AnalyticsLogger.logEvent(BundleKt.bundleOf(new Pair("type", theme)), "Theme_Module_UI_onCreate");
    }
}
