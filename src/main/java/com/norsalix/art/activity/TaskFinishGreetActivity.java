/*
 * Shows the congratulation screen after a painting task. It fills the description from
 * GreetViewModel and loads an animated GIF title. It also observes the task's LiveData through
 * TaskFinishGreetCallback. The task id from the intent selects the PaintingTaskViewModel. That id,
 * the display type and the other string extras, each defaulted to an empty string, are handed to
 * the next button's listener. Back presses go to a dispatcher callback registered at the end of
 * onCreate.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixvonix.lib.ActivityFactorySupplier;
import com.ixvonix.lib.ActivityStoreSupplier;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ClassRefs;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.DispatchFunction;
import com.ixvonix.lib.GreetViewModel;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.NextClickListener;
import com.ixvonix.lib.ObserverAdapter;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskFinishGreetCallback;
import com.ixvonix.lib.PaintingTaskViewModel;
import com.ixvonix.lib.PaintingTaskViewModelFactory;
import com.ixvonix.lib.ViewIds2;

public final class TaskFinishGreetActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    public LottieAnimationView congratulationAnimation;
    public AppCompatTextView nextButton;
    public AppCompatImageView previewImage;
    public AppCompatTextView descText;
    public View previewBorder;
    public AppCompatImageView titleImage;

    /**
     * Created on its first getValue, which happens in onCreate only when the description view
     * exists; its store and factory both come from this activity.
     */
    public final ViewModelLazy<GreetViewModel> greetViewModel = new ViewModelLazy<>(ClassRefs.getKotlinClass(GreetViewModel.class), new ActivityStoreSupplier(this, 0), new ActivityFactorySupplier(this));
    public PaintingTaskViewModel viewModel;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_task_finish_encourage);
        congratulationAnimation = findViewById(ViewIds2.lottie_congratulation);
        nextButton = findViewById(ViewIds2.tv_next);
        previewImage = findViewById(ViewIds2.iv_preview);
        descText = findViewById(ViewIds2.tv_desc);
        previewBorder = findViewById(ViewIds2.iv_preview_border);
        // Views used in this method are null-checked before use, so a layout lacking one of them
        // only loses that part of the screen.
        if (descText != null) {
            descText.setText(greetViewModel.getValue().getDescription(this, false));
        }

        titleImage = findViewById(ViewIds2.iv_title);
        String id = getIntent().getStringExtra("extra_id");
        // A missing id becomes an empty string, so the view model factory and the next button
        // listener never receive null.
        if (id == null) {
            id = "";
        }
        // Without extra_type the display type is DEFAULT_TYPE, 0.
        final int type = getIntent().getIntExtra("extra_type", DEFAULT_TYPE);
        // ViewModelProvider calls the factory only when no PaintingTaskViewModel is stored yet for
        // this activity, so after a configuration change the existing instance, built with the
        // first id, is returned.
        viewModel = ((PaintingTaskViewModel) ((ViewModelProvider) new ViewModelProvider(this, new PaintingTaskViewModelFactory(getApplication(), id))).get(PaintingTaskViewModel.class));
        MutableLiveData imageUrl = (MutableLiveData) viewModel.getPaintingTask();
        // The preview is filled in each time the task's load state changes, and the display type is passed
        // along with it.
        imageUrl.observe(this, new ObserverAdapter(13, new TaskFinishGreetCallback(this, type)));

        // The GIF is requested only while the view's context is still valid, and
        // DiskCacheStrategy.ALL keeps both the source and the decoded result in Glide's disk
        // cache.
        if (titleImage != null && ContextUtils.isContextValid(titleImage.getContext())) {
            Glide.with(titleImage.getContext())
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(ResourceIds.ic_greet_title)
                    .error(0)
                    .into(titleImage);
        }

        // Each extra below falls back to an empty string, so NextClickListener receives only
        // non-null strings.
        String from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "";
        }
        String themeKey = getIntent().getStringExtra("extra_theme_key");
        if (themeKey == null) {
            themeKey = "";
        }

        String moduleKey = getIntent().getStringExtra("extra_module_key");
        if (moduleKey == null) {
            moduleKey = "";
        }

        String themeName = getIntent().getStringExtra("extra_theme_name");
        if (themeName == null) {
            themeName = "";
        }

        String themeBrief = getIntent().getStringExtra("extra_theme_brief");
        if (themeBrief == null) {
            themeBrief = "";
        }

        String themePreview = getIntent().getStringExtra("extra_theme_preivew");
        if (themePreview == null) {
            themePreview = "";
        }

        String dailyDateStr = getIntent().getStringExtra("daily_date");
        if (dailyDateStr == null) {
            dailyDateStr = "";
        }

        if (nextButton != null) {
            final String finalFrom = from;
            final String finalThemeKey = themeKey;
            final String finalThemeName = themeName;
            final String finalThemeBrief = themeBrief;
            final String finalThemePreview = themePreview;
            final String finalModuleKey = moduleKey;
            final String finalDailyDateStr = dailyDateStr;
            // The listener is built with the values read during creation; later changes to the
            // intent are not seen by it.
            nextButton.setOnClickListener(new NextClickListener(this, id, finalFrom, type, finalThemeKey, finalThemeName, finalThemeBrief, finalThemePreview, finalModuleKey, finalDailyDateStr));
        }

        // Logged on every onCreate, including a recreation after a configuration change.
        AnalyticsLogger.logEvent("IncentivePage_onCreate");
        // Added with no lifecycle owner and enabled from the start, so it stays registered with
        // the dispatcher instead of following this activity's lifecycle states.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new DispatchFunction(this, 22));
    }
}
