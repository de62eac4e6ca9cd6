/*
 * Shows a long-press collect hint over one painting-task list item when the fragment's dialog view
 * model allows it. All the work happens in invokeSuspend, which never suspends. It checks the view
 * model, the item's task brief and whether the parent fragment is a LibraryTaskListFragment. It
 * then records in default preferences that the hint was shown, blocks tab selection and highlights
 * the item. Finally, if the cover image has a size, it snapshots that image into a bitmap and
 * passes it with its screen position to showCollectHint.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.CollectDialogViewModel;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class CollectHintCoroutine extends SuspendLambda implements Function22 {
    public final PaintingTaskListFragment fragment;
    public final PaintingTaskViewHolder item;

    public CollectHintCoroutine(PaintingTaskListFragment paintingTaskListFragment, PaintingTaskViewHolder paintingTaskViewHolder, Continuation continuation3) {
        // The arity of 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation3);
        this.fragment = paintingTaskListFragment;
        this.item = paintingTaskViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        // Each launch gets a fresh instance that carries the same fragment and holder, so runs
        // never share coroutine state.
        return new CollectHintCoroutine(this.fragment, this.item, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs invokeSuspend on it directly. The
        // body has no suspension point, so the result is always Unit.
        CollectHintCoroutine collectHintCoroutine = (CollectHintCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectHintCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LibraryTaskListFragment libraryTaskListFragment;
        // A failure result passed in is rethrown here, before any view or preference is touched.
        FlowUtils.throwOnFailure(obj);
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        CollectDialogViewModel collectDialogViewModel = paintingTaskListFragment.getMDialogViewModel();
        Bitmap bitmap = null;
        if (collectDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectDialogViewModel");
            throw null;
        }
        // If the hint may not be shown, the method returns before the preference, the tab lock or
        // the highlight is changed.
        if (!collectDialogViewModel.canShowCollectHint()) {
            return Unit.INSTANCE;
        }
        PaintingTaskViewHolder paintingTaskViewHolder = this.item;
        PaintingTaskBrief paintingTaskBrief = paintingTaskViewHolder.taskBrief;
        // A holder with no task brief, or a parent that is not a LibraryTaskListFragment, ends the
        // run with nothing changed.
        if (paintingTaskBrief == null) {
            return Unit.INSTANCE;
        }
        Fragment parentFragment = paintingTaskListFragment.getParentFragment();
        if (parentFragment instanceof LibraryTaskListFragment) {
            libraryTaskListFragment = (LibraryTaskListFragment) parentFragment;
        } else {
            libraryTaskListFragment = null;
        }
        if (libraryTaskListFragment == null) {
            return Unit.INSTANCE;
        }
        PaintingTaskListAdapter paintingTaskListAdapter = paintingTaskListFragment.mPaintingTaskAdapter;
        if (paintingTaskListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        View targetView = paintingTaskListAdapter.getHintTargetView(paintingTaskViewHolder, 0);
        // The preference is written before the size check below, so the hint counts as shown even
        // when the view has no size and showCollectHint is skipped.
        Prefs.putDefaultBoolean("prefHasShownLongPressHint", true);
        int[] iArr = new int[2];
        View view = paintingTaskViewHolder.contentImageView;
        // iArr receives the image's x at index 0 and y at index 1 in screen coordinates. It
        // becomes the anchor passed to showCollectHint.
        view.getLocationOnScreen(iArr);
        // Tab selection is blocked and the highlight is turned on even if no bitmap is made.
        // Nothing here turns either back.
        libraryTaskListFragment.setCanSelectTab(false);
        View itemView = paintingTaskViewHolder.itemView;
        paintingTaskListFragment.getAdapterEventListener().setHintHighlight(true, itemView, targetView);
        // Bitmap.createBitmap rejects a zero width or height, so a view that is not laid out yet
        // (for example 0 by 300) leaves bitmap null and showCollectHint is not called.
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            // ARGB_8888 uses 4 bytes per pixel, so a 300 by 300 image takes 360000 bytes.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        if (bitmap != null) {
            paintingTaskListFragment.getAdapterEventListener().showCollectHint(iArr, paintingTaskBrief, 0, true, bitmap, true);
        }
        return Unit.INSTANCE;
    }
}
