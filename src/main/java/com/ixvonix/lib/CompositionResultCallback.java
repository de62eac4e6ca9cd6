/*
 * Applies a just-loaded LottieComposition to one of three targets, chosen by an int kind set at
 * construction. The target and extra objects are cast differently in each branch, so the kind must
 * match the objects passed in. Kind 0 feeds a tile holder and rebuilds a painting view's animation
 * masks. Kind 1 starts a looping preview in a task detail dialog. Any other kind starts a looping
 * animation in a task-finished activity. The two view branches run the same steps, but only kind 1
 * requires its view to be initialized.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.PaintingTaskView;

public final class CompositionResultCallback implements ResultCallback {
    /**
     * Selects the branch in onResult: 0 and 1 have their own cases, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public CompositionResultCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // com.ixvonix.lib.ResultCallback
    public final void onResult(Object obj) {
        Object obj2 = this.extra;
        Object obj3 = this.target;
        int i = this.kind;
        // Each branch takes the callback argument to be a LottieComposition, so a result of any
        // other type fails this cast.
        LottieComposition lottieComposition = (LottieComposition) obj;
        switch (i) {
            case 0:
                int i2 = PaintingTaskView.baseTileSize;
                TileHolder tileHolder = (TileHolder) obj3;
                // The masks are rebuilt after the composition is attached and before commit, so
                // the committed holder matches masks built from the new composition.
                tileHolder.attach(lottieComposition);
                ((PaintingTaskView) obj2).buildAnimMasks();
                tileHolder.commit();
                return;
            case 1:
                TaskDetailDialogFragment taskDetailDialogFragment = (TaskDetailDialogFragment) obj3;
                String str = (String) obj2;
                // The view field is read again before each step, and an unset field ends the
                // branch through throwUninitialized; the throw null after it makes that branch end
                // as far as Java can tell.
                LottieAnimationView lottieAnimationView = taskDetailDialogFragment.lottiePreviewAnimation;
                if (lottieAnimationView == null) {
                    Checks.throwUninitialized("lottiePreviewAnimation");
                    throw null;
                }
                // The image folder is set ahead of the composition that refers to its images.
                lottieAnimationView.setImageAssetsFolder(str);
                LottieAnimationView lottieAnimationView2 = taskDetailDialogFragment.lottiePreviewAnimation;
                if (lottieAnimationView2 == null) {
                    Checks.throwUninitialized("lottiePreviewAnimation");
                    throw null;
                }
                lottieAnimationView2.setComposition(lottieComposition);
                LottieAnimationView lottieAnimationView3 = taskDetailDialogFragment.lottiePreviewAnimation;
                if (lottieAnimationView3 == null) {
                    Checks.throwUninitialized("lottiePreviewAnimation");
                    throw null;
                }
                // A repeat count of -1 makes the preview loop without end.
                lottieAnimationView3.setRepeatCount(-1);
                LottieAnimationView lottieAnimationView4 = taskDetailDialogFragment.lottiePreviewAnimation;
                if (lottieAnimationView4 == null) {
                    Checks.throwUninitialized("lottiePreviewAnimation");
                    throw null;
                }
                lottieAnimationView4.o();
                LottieAnimationView lottieAnimationView5 = taskDetailDialogFragment.lottiePreviewAnimation;
                if (lottieAnimationView5 == null) {
                    Checks.throwUninitialized("lottiePreviewAnimation");
                    throw null;
                }
                lottieAnimationView5.setVisibility(0);
                // Set only after every view step has succeeded, so an uninitialized view leaves
                // lottieMode unchanged.
                taskDetailDialogFragment.lottieMode = true;
                return;
            default:
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) obj3;
                String str2 = (String) obj2;
                // Unlike kind 1, a missing lottieView does not throw: each step is skipped on its
                // own and the method still finishes.
                LottieAnimationView lottieAnimationView6 = taskFinishedWithRecommendListActivity.lottieView;
                if (lottieAnimationView6 != null) {
                    lottieAnimationView6.setImageAssetsFolder(str2);
                }
                LottieAnimationView lottieAnimationView7 = taskFinishedWithRecommendListActivity.lottieView;
                if (lottieAnimationView7 != null) {
                    lottieAnimationView7.setComposition(lottieComposition);
                }
                LottieAnimationView lottieAnimationView8 = taskFinishedWithRecommendListActivity.lottieView;
                if (lottieAnimationView8 != null) {
                    lottieAnimationView8.setRepeatCount(-1);
                }
                LottieAnimationView lottieAnimationView9 = taskFinishedWithRecommendListActivity.lottieView;
                if (lottieAnimationView9 != null) {
                    lottieAnimationView9.o();
                }
                LottieAnimationView lottieAnimationView10 = taskFinishedWithRecommendListActivity.lottieView;
                if (lottieAnimationView10 != null) {
                    lottieAnimationView10.setVisibility(0);
                }
                // Set even when lottieView was null and no animation ran.
                taskFinishedWithRecommendListActivity.isStoragePermitted = true;
                return;
        }
    }
}
