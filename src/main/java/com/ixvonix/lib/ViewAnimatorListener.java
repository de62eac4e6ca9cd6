/*
 * Animator listener whose reaction is chosen by kind, with the target cast to a different type in
 * each kind. Most of the work happens on end: hiding a view, recycling a reveal bitmap,
 * rescheduling a delayed task, finishing a controller, or calling b() on a shimmer layout. Kind 7
 * also shows its text on start and hides it on cancel. Kinds 0 to 4, 6 and 7 pass the animator to
 * Kotlin's non-null parameter check in every callback and throw on null, while kind 5, kind 8 and
 * any other kind accept a null animator.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.PaintingRevealImageView;

public final class ViewAnimatorListener implements Animator.AnimatorListener {

    /**
     * Kinds 0 to 7 have cases in all four callbacks, 8 only in onAnimationEnd, and the default
     * case covers every other value.
     */
    public final int kind;
    /**
     * Object acted on; its required type depends on kind, such as AchievementActivity for kind 0
     * or PaintingRevealImageView for kind 6, and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ViewAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreAchievementEvent(Animator animator) {
    }

    private final void ignoreColorDoneEvent(Animator animator) {
    }

    private final void ignoreRewardFinishEvent(Animator animator) {
    }

    private final void ignoreContainerEvent(Animator animator) {
    }

    private final void ignoreControllerEvent(Animator animator) {
    }

    private final void ignoreGiftEvent(Animator animator) {
    }

    private final void ignoreRevealEvent(Animator animator) {
    }

    private final void ignoreTextEvent(Animator animator) {
    }

    private final void ignoreShimmerEvent(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only kind 7 acts on cancel. A cancelled Animator also delivers onAnimationEnd, so the
        // end work of the other kinds still runs.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                return;
            case 6:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            // Kind 7 hides the text on cancel as well as on end, so it stays visible only while
            // the animation runs.
            case 7:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((AppCompatTextView) this.target).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // If the late-initialized notify view is still null, Kotlin's
                // uninitialized-property exception is thrown, naming tvDiamondRewardNotifyView.
                View notifyView = ((AchievementActivity) this.target).tvDiamondRewardNotifyView;
                if (notifyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDiamondRewardNotifyView");
                    throw null;
                }
                notifyView.setVisibility(View.GONE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ColorDoneLottieAnimationView) this.target).setVisibility(View.GONE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // A null gift image is allowed and leaves nothing to hide.
                View giftImage = ((DiamondRewardFinishActivity) this.target).getGiftImage();
                if (giftImage != null) {
                    giftImage.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                DelayedViewHolder containerHolder = (DelayedViewHolder) this.target;
                // While the holder is not stopped, the delayed task is posted on the container to
                // run after 1000 ms; once stopped, the end event does nothing.
                if (!containerHolder.stopped) {
                    View container = (ConstraintLayout) containerHolder.view;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                        throw null;
                    }
                    container.postDelayed((Runnable) containerHolder.delayedTask, 1000L);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AnimatedController controller = (AnimatedController) this.target;
                // finishAnimation runs first, and the animating flag is cleared only after it
                // returns.
                controller.finishAnimation();
                controller.animating = false;
                return;
            case 5:
                // A stopped holder ends the repeating cycle. Unlike kind 3, the task is posted
                // through the holder's Handler rather than the view, and a hidden gift view stops
                // the repeat.
                DelayedViewHolder giftHolder = (DelayedViewHolder) this.target;
                if (!giftHolder.stopped) {
                    View gift = (AppCompatImageView) giftHolder.view;
                    if (gift == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                        throw null;
                    }
                    // The gift task repeats after 10000 ms only while the
                    // gift is shown.
                    if (gift.getVisibility() == View.VISIBLE) {
                        ((Handler) giftHolder.handler).postDelayed((Runnable) giftHolder.delayedTask, 10000L);
                        return;
                    }
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(animator, "animation");
                PaintingRevealImageView paintingRevealImageView = (PaintingRevealImageView) this.target;
                paintingRevealImageView.setVisibility(View.GONE);
                // The bitmap is recycled and the reference set to null after the view is hidden,
                // so a later end event finds null and skips recycle().
                Bitmap bitmap = paintingRevealImageView.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                paintingRevealImageView.bitmap = null;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((AppCompatTextView) this.target).setVisibility(View.GONE);
                return;
            case 8:
                ((ShimmerFrameLayout) this.target).b();
                return;
            // Any other kind treats the target as a ResultHolder whose value must be a View, and
            // hides that view.
            default:
                ((View) ((ResultHolder) this.target).value).setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // No kind reacts to a repeat; the cases only run the non-null check on the animator.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                return;
            case 6:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 5:
                return;
            case 6:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            case 7:
                // Kind 7 shows the text when the animation starts; its cancel and end cases hide
                // it again.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((AppCompatTextView) this.target).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
