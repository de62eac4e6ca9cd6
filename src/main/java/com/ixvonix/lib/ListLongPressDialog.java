/*
 * Shows a frameless dialog over a long-pressed task, with a collect control, a get button, a
 * two-column recommendation grid and an optional long-press hint. Callers should pass the task
 * through setTaskInfo and the picture size through setImageSize before the view is created.
 * onViewCreated reads paintingTask once to build the recommend list and collect controls, and it
 * stores the screen size that the positioning methods read along with the bitmap size.
 * positionLongPressHint and positionCollectHint move a hint view next to the touch point and
 * toggle the two block views.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import kotlin.jvm.functions.Function0;

public final class ListLongPressDialog extends RewardDialog2 {
    public static final ListLongPressDialogCompanion sharedHelper = new ListLongPressDialogCompanion();
    public static boolean sInitialized;

    public ConstraintLayout outsideLayout;
    public ConstraintLayout containerLayout;
    public ConstraintLayout longPressHintLayout;
    public ItemClickCollectView collectView;
    public ImageView collectImage;
    public ImageView lineImage;
    public ProgressBar loadingBar;
    public View getButton;
    public View titleView;
    public View blockView;
    public View blockBottomView;
    /**
     * Invoked on every dismissal; if it is still null at that point, onDismiss fills it with a
     * default DispatchingCallable.
     */
    public Function0 onDismissCallback;
    public RecyclerView recommendList;
    public PaintingTaskBrief paintingTask;
    /**
     * Stays null until setTaskInfo runs, and onViewCreated builds the collect controls only when
     * it is non-null.
     */
    public Boolean collectFlag;
    /**
     * Index given to setTaskInfo, which is forwarded to the collect touch listener.
     */
    public int taskPosition;
    public int[] outLocation = new int[2];
    /**
     * Set by setImageSize, and half of each dimension shifts the hints away from the touch point;
     * until that call both are 0 and add no shift.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Pixel size of the default display, stored in onViewCreated; before that call both are 0, so
     * every half-screen test compares against 0.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Smallest y that an upper-half hint may take, reset to 200 each time the view is created.
     */
    public int minTop = 200;
    /**
     * Built with this dialog and set as the recommend adapter's callback in onViewCreated.
     */
    public final LongPressRecommendCallbacks recommendClickListener = new LongPressRecommendCallbacks(this);
    public TaskItemCallbacks dataSource;

    /**
     * Only the bitmap's size is kept; the bitmap itself is not stored.
     */
    public final void setImageSize(Bitmap bitmap) {
        this.bitmapHeight = bitmap.getHeight();
        this.bitmapWidth = bitmap.getWidth();
    }

    /**
     * Must run before onViewCreated, which reads these fields once, for the recommend list, the
     * collect controls and the creation event to appear.
     */
    public final void setTaskInfo(PaintingTaskBrief task, int index, boolean collected) {
        Checks.checkNotNullParameter(task, "item");
        paintingTask = task;
        taskPosition = index;
        collectFlag = collected;
    }

    /**
     * Places the long-press hint next to the touch point and picks the background that matches its
     * quadrant. The anchor is the touch point plus half the bitmap, pulled back by a fraction of
     * the hint's own size. The left or right case is chosen against half the screen width, and the
     * top or bottom case against half the screen height.
     */
    public final void positionLongPressHint(float motionX, float motionY, View view) {

        int screenWidth = this.screenWidth;
        int screenHeight = this.screenHeight;
        // Without an attached activity there is no window to measure, so the hint does not move.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Rect rect = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Subtracting the visible frame's left and top turns screen coordinates into coordinates
        // inside the window's visible area.
        float touchX = motionX - rect.left;
        float touchY = motionY - rect.top;

        int width = view.getWidth();
        int height = view.getHeight();

        int drawableResId;
        // Example with touch (300, 500), a 400x600 bitmap, a 600x300 view and a 1080x2340 screen:
        // y = 500 + 300 - 12 = 788 and x = 300 + 200 - 80 = 420. Since 420 < 540 and 788 < 1170,
        // img_longpress_1 is used and the top block is shown.
        float adjustedY = touchY + bitmapHeight * 1.0f / 2 - (height * 0.6f / 15);
        float adjustedX = touchX + bitmapWidth * 1.0f / 2 - (width * 0.8f / 6);
        if (adjustedX < screenWidth / 2) {
            // In the left-half case, the hint's right edge is kept inside the screen.
            if (adjustedX + width > screenWidth) {
                adjustedX = screenWidth - width;
            }
            if (adjustedY < screenHeight / 2) {
                // Upper-half hints never sit above minTop.
                if (adjustedY < minTop) {
                    adjustedY = minTop;
                }
                drawableResId = ResourceIds.img_longpress_1;
                blockView.setVisibility(View.VISIBLE);
                blockBottomView.setVisibility(View.GONE);
            } else {
                // Lower-half hints move up by 6.2/7 of their height, and their bottom is kept at
                // least 150 px above the screen's bottom.
                adjustedY = adjustedY - (height * 6.2f / 7);
                if (adjustedY + height > screenHeight - 150) {
                    adjustedY = screenHeight - 150 - height;
                }
                drawableResId = ResourceIds.img_longpress_3;
                blockView.setVisibility(View.GONE);
                blockBottomView.setVisibility(View.VISIBLE);
            }
        } else {
            // Right-half hints move left by 3.5/5 of their width, so most of the hint sits left of
            // the anchor.
            adjustedX = adjustedX - (width * 3.5f / 5);

            if (adjustedY < screenHeight / 2) {
                if (adjustedY < minTop) {
                    adjustedY = minTop;
                }
                drawableResId = ResourceIds.img_longpress_2;
                blockView.setVisibility(View.VISIBLE);
                blockBottomView.setVisibility(View.GONE);
            } else {
                // Same upward shift and bottom clamp as in the left-half lower case.
                adjustedY = adjustedY - (height * 6.2f / 7);
                if (adjustedY + height > screenHeight - 150) {
                    adjustedY = screenHeight - 150 - height;
                }
                drawableResId = ResourceIds.img_longpress_4;
                blockView.setVisibility(View.GONE);
                blockBottomView.setVisibility(View.VISIBLE);
            }
        }
        // The drawable is resolved with the hint view's theme, and invalidate then asks for a
        // redraw with the new background and position.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableResId, view.getContext().getTheme());
        view.setBackground(drawable);
        float x = adjustedX;
        view.setX(x);
        float y = adjustedY;
        view.setY(y);
        view.invalidate();
    }

    /**
     * Uses the same touch-plus-half-bitmap anchor with different fractions of the hint's size; it
     * applies no clamping and always shows the top block view.
     */
    public final void positionCollectHint(float motionX, float motionY, View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        int width = view.getWidth();
        int height = view.getHeight();

        Rect rect = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        float touchX = motionX - rect.left;
        float touchY = motionY - rect.top;
        float adjustedY = touchY + bitmapHeight * 1.0f / 2 - (height * 1.3f / 15);
        float adjustedX = touchX + bitmapWidth * 1.0f / 2 - (width * 1.4f / 6);
        float x = adjustedX;
        view.setX(x);
        float y = adjustedY;
        view.setY(y);
        blockView.setVisibility(View.VISIBLE);
        blockBottomView.setVisibility(View.GONE);
        view.invalidate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called in onCreate, before the dialog is built, for the frameless
        // style and theme to apply.
        setStyle(STYLE_NO_FRAME, StyleResources.TransparentTheme);
        setupStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(LayoutIds.dialog_highlight_image, container, false);
        // The dialog and its window are each checked for null before the window flags are applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.applyWindowFlags(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Checks.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // A callback supplied by the caller takes precedence; otherwise a DispatchingCallable
        // bound to this dialog is installed and kept for later dismissals.
        if (onDismissCallback == null) {
            onDismissCallback = new DispatchingCallable(this, 6);
        }
        Function0 fn = onDismissCallback;
        if (fn != null) {
            fn.invoke();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        boolean isHint;

        // is_hint falls back to false when there are no arguments or the key is absent.
        Bundle args = getArguments();
        if (args != null) {
            isHint = args.getBoolean("is_hint");
        } else {
            isHint = false;
        }
        minTop = 200;
        containerLayout = view.findViewById(ViewIds2.cl_container);
        collectView = view.findViewById(ViewIds2.collect_view);
        longPressHintLayout = view.findViewById(ViewIds2.cl_long_press_hint);
        loadingBar = view.findViewById(ViewIds2.loading);
        getButton = view.findViewById(ViewIds2.tv_get);
        blockView = view.findViewById(ViewIds2.block);
        blockBottomView = view.findViewById(ViewIds2.block_bottom);
        getButton.setOnClickListener(new ListLongPressClickListener(this, 0));
        outsideLayout = view.findViewById(ViewIds2.outside);
        // In hint mode the hint layout is INVISIBLE, so it still takes part in layout, and a
        // runnable is posted to run after the view is attached; otherwise the hint is GONE. The
        // container starts INVISIBLE in both cases.
        if (isHint) {
            longPressHintLayout.setVisibility(View.INVISIBLE);
            containerLayout.setVisibility(View.INVISIBLE);
            view.post(new ListLongPressRunnable(this, 0));
        } else {
            longPressHintLayout.setVisibility(View.GONE);
            containerLayout.setVisibility(View.INVISIBLE);
        }

        collectImage = view.findViewById(ViewIds2.iv_collect);
        lineImage = view.findViewById(ViewIds2.line);
        titleView = view.findViewById(ViewIds2.title);
        recommendList = view.findViewById(ViewIds2.rv_finish_with_recommend_list);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // The display metrics give the full display size in pixels, which the positioning methods
        // use for their half-screen and edge tests.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        PaintingTaskBrief task = this.paintingTask;
        // The recommend list is built only when setTaskInfo supplied a task with a non-null id.
        if (task != null) {
            String taskId = task.getId();
            if (taskId != null) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    Application mApplication = fragmentActivity.getApplication();
                    Checks.checkNotNullExpressionValue(mApplication, "getApplication(...)");
                    // The ViewModelProvider is scoped to this dialog, so the model lives as long
                    // as the fragment does.
                    LibraryViewModelFactory factory = new LibraryViewModelFactory(mApplication, "", "recommend", false);
                    PaintingTaskListModel paintingTaskModel = new ViewModelProvider(this, factory).get(PaintingTaskListModel.class);
                    Context applicationContext = fragmentActivity.getApplicationContext();
                    Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    TaskListAdapter taskListAdapter = new TaskAdapter(applicationContext, 0);
                    taskListAdapter.setCallback(recommendClickListener);
                    RecyclerView recyclerView = recommendList;
                    if (recyclerView != null) {
                        // The grid has two columns and scrolls vertically; GridLayoutManager
                        // extends LinearLayoutManager, so setOrientation applies to it.
                        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        RecyclerView.ItemDecoration itemDecoration = new GridSpacingDecoration(2, -14, -6);
                        recyclerView.addItemDecoration(itemDecoration);
                        recyclerView.setAdapter(taskListAdapter);

                        // The recommendations for this task id are observed with this dialog as
                        // lifecycle owner, and the observer receives both the adapter and this
                        // dialog.
                        PaintingTaskListModel.loadRecommendList(taskId).observe(this, new SwitchingObserver(2, taskListAdapter, this));
                    } else {
                        // Reached only when recommendList was not found in the layout; the call
                        // reports the uninitialized property and then throws.
                        Checks.throwUninitializedProperty("rvFinishWithRecommendTaskList");
                        throw null;
                    }
                }
            }
        }

        // The outside and container click listeners are attached whether or not a task was given.
        outsideLayout.setOnClickListener(new ListLongPressClickListener(this, 1));

        containerLayout.setOnClickListener(new IndexedClickListener(4));

        // Posted once all views are bound, and it carries the hint flag so it can act after the
        // view is attached.
        view.post(new BooleanRunnable(3, this, isHint));

        PaintingTaskBrief task3 = paintingTask;
        if (task3 != null) {
            if (collectFlag != null) {
                int position = taskPosition;
                FragmentActivity fragmentActivity2 = getActivity();
                if (fragmentActivity2 != null) {
                    boolean debug = BuildFlags.debug;
                    // Finished tasks hide the collect icon and the title, while the line becomes
                    // INVISIBLE and keeps its space.
                    if (task3.getExecuteStatus() == ExecuteStatus.Done) {
                        collectImage.setVisibility(View.GONE);
                        titleView.setVisibility(View.GONE);
                        lineImage.setVisibility(View.INVISIBLE);
                    } else {
                        collectImage.setVisibility(View.VISIBLE);
                        titleView.setVisibility(View.VISIBLE);
                        lineImage.setVisibility(View.VISIBLE);
                        // An isCollect() value of 0 selects the inactivated icon; any other value
                        // selects the activated one.
                        if (task3.isCollect() == 0) {
                            collectImage.setImageResource(ResourceIds.ic_collect_inactivated);
                        } else {
                            collectImage.setImageResource(ResourceIds.ic_collect_activated);
                        }
                        // The touch listener receives the task, its position and the activity, so
                        // it can act on this specific item.
                        collectImage.setOnTouchListener(new CollectTouchListener(this, task3, position, fragmentActivity2));
                    }
                }
            }
            // The creation event carries the task id as cardName and is sent only when a task is
            // set, while the RecommendList event below is sent every time.
            Bundle bundle = new Bundle();
            bundle.putString("cardName", task3.getId());

            // analytics
            AnalyticsLogger.logEvent(bundle, "ListLongPress_Dialog_onCreate");
        }
        AnalyticsLogger.sendStringEvent("from", "longpress", "RecommendList_onCreate");
    }
}
