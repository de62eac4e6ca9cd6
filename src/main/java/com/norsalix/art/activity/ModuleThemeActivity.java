/*
 * Lists the themes of one module in a RecyclerView whose layout depends on the module type passed
 * in the intent. onCreate builds the adapter and grid and creates a ModuleViewModel through
 * ModelFactory, keyed by module key and type. It observes that model's tasks along with
 * activity-scoped refresh and billing state; the observers, the item listener and the swipe and
 * back handlers all receive this activity and act on its fields. onStart loads the ad space if ads
 * are enabled and it is not loaded yet, and onResume reloads tasks when pendingRefresh is set.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvonix.lib.AdConfig2;
import com.ixvonix.lib.AdSpaceConfig;
import com.ixvonix.lib.AdUnitCatalog;
import com.ixvonix.lib.AppEnvironment;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ChangeObserver;
import com.ixvonix.lib.ClickDispatcher2;
import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.DimenResourceIds;
import com.ixvonix.lib.ForwardingCallback;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ModuleThemeAdapter;
import com.ixvonix.lib.ModuleThemeObserver;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModelFactory;
import com.ixvonix.lib.RefreshStateViewModel;
import com.ixvonix.lib.GridSpacingDecoration;
import com.ixvonix.lib.SubscriberHolder;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.view.LoadingView;

import java.util.LinkedHashSet;

public final class ModuleThemeActivity extends BaseActivity {

    public View emptyView;

    public LoadingView loadingView;
    public RecyclerView taskList;
    public ModuleThemeAdapter themeListAdapter;
    /**
     * -1 is both the initial value and the default when the intent lacks extra_module_type.
     */
    public int moduleType = -1;
    public ModuleViewModel viewModel;
    public SwipeRefreshLayout swipeLayout;
    public boolean loadRequested;
    public boolean hasLoaded;
    /**
     * Checked in onResume; while true, every resume calls loadTasks(false) on the view model.
     */
    public boolean pendingRefresh;
    public final AdSpaceConfig adManager = (AdSpaceConfig) AdUnitCatalog.lazyAdSpace.getValue();

    /**
     * Insertion-ordered set, so each key is held once and iteration follows the order keys were
     * added.
     */
    public final LinkedHashSet loadedKeys = new LinkedHashSet();

    public final SubscriberHolder itemListener = new SubscriberHolder(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        this.moduleType = getIntent().getIntExtra("extra_module_type", -1);
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        // A missing module key becomes the literal "Null" before it reaches ModelFactory and
        // ChangeObserver.
        if (moduleKey == null) {
            moduleKey = "Null";
        }
        String moduleTitle = getIntent().getStringExtra("extra_module_title");
        String themeKey = getIntent().getStringExtra("extra_theme_key");

        setContentView(LayoutIds.activity_module_theme);
        // Views initialization
        ConstraintLayout containerLayout = findViewById(ViewIds2.cl_container);
        TextView tvTitle = findViewById(ViewIds2.tv_title);
        tvTitle.setText(moduleTitle);
        // List initialization
        taskList = findViewById(ViewIds2.task_list);

        ModuleThemeAdapter adapter = new ModuleThemeAdapter(this, this.moduleType);

        // Item events from the adapter reach this activity through itemListener, a
        // SubscriberHolder created with this activity and case 1.
        adapter.listener = this.itemListener;

        this.themeListAdapter = adapter;
        // Type 1 gets two columns and every other type one; for example type 2 gives a single
        // column plus vertical spacing, and the default -1 gives a single column with no
        // decoration.
        int spanCount = moduleType == 1 ? 2 : 1;
        LinearLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        taskList.setLayoutManager(layoutManager);
        if (moduleType == 2) {
            int margin = getResources().getDimensionPixelSize(DimenResourceIds.module_theme_item_vertical_margin);
            // The decoration is given one column and the dimension in pixels as its margin,
            // matching the one-column grid chosen for type 2.
            taskList.addItemDecoration(new GridSpacingDecoration(1, margin, 0));
        }
        taskList.setAdapter((RecyclerView.Adapter) this.themeListAdapter);
        // View model initialization
        Application application = getApplication();
        // The factory carries moduleKey and moduleType into the view model; the provider calls it
        // only when the store has no ModuleViewModel yet, so after a configuration change the
        // existing instance with its original key is reused.
        ModelFactory factory = new ModelFactory(application, moduleKey, this.moduleType);
        ViewModelStore vs = getViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(vs, (ViewModelProvider.Factory) factory);
        ModuleViewModel vm = (ModuleViewModel) provider.get(ModuleViewModel.class);
        this.viewModel = vm;
        androidx.lifecycle.LiveData liveData = vm.getTasks();
        ChangeObserver observer = new ChangeObserver(this, themeKey, moduleKey, 0);
        liveData.observe(this, observer);
        // Refresh and billing view models come from the default provider on this activity's store;
        // both observers are ModuleThemeObserver, told apart by case 0 and case 1.
        ViewModelProvider refreshProvider = new ViewModelProvider(this);
        RefreshStateViewModel refreshViewModel = (RefreshStateViewModel) refreshProvider.get(RefreshStateViewModel.class);
        refreshViewModel.refreshState.observe(this, new ModuleThemeObserver(this, 0));
        BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        billingViewModel.billingState.observe(this, new ModuleThemeObserver(this, 1));
        AppCompatImageView backButton = findViewById(ViewIds2.iv_back);
        backButton.setOnClickListener(new ClickDispatcher2(this, 7));
        loadingView = findViewById(ViewIds2.loading);
        emptyView = findViewById(ViewIds2.empty);
        SwipeRefreshLayout refreshLayout = findViewById(ViewIds2.refresh_layout);
        swipeLayout = refreshLayout;
        // A swipe-to-refresh gesture is forwarded to this activity through ForwardingCallback with
        // case 19.
        refreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) new ForwardingCallback(this, 19));
        SwipeRefreshLayout swipeLayout = this.swipeLayout;
        swipeLayout.setColorSchemeColors(this.getResources().getColor(ColorResources.colorAccent));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adManager.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        adManager.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adManager.notifyResumed(this);
        if (this.pendingRefresh) {
            ModuleViewModel vm = this.viewModel;
            vm.loadTasks(false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppEnvironment.Companion.getClass();
        // Loading is skipped when ads are disabled or the ad is already loaded, so coming back to
        // the screen does not load it again.
        if (AdConfig2.enabled && !this.adManager.isLoaded()) {
            this.adManager.load(this, null);
        }
    }

    public static final int defaultValue = 0;
}
