/*
 * Routes a view's layout changes to one of six reactions chosen by kind, and each reaction casts
 * target to the type it needs. Kind 0 re-lays out a carousel when the view's bounds move, and
 * kinds 1 and 2 forward the raw event. Kind 3 repositions a showing popup after a size change, and
 * kind 4 switches player controls between full and minimal modes. Any other kind relaunches a
 * coroutine with the new bounds. Work that touches layout is posted to the view rather than done
 * inside the callback.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

import io.bidmachine.media3.ui.PlayerControlView;

public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {
    public final Object target;
    /**
     * Selects the branch in onLayoutChange; target must be of the class that branch casts to, or
     * the cast throws.
     */
    public final int kind;
    public LayoutChangeListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.kind;
        Object obj = this.target;
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                // Any edge moving counts, even a pure shift; the posted SwitchTaskRunnable id 2
                // calls requestLayout after this layout pass is over.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new SwitchTaskRunnable(carouselLayoutManager, 2));
                    return;
                }
                return;
            case 1:
                // Kinds 1 and 2 pass all nine arguments unchanged to a static method of the
                // target's class.
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 2:
                PlayerControlView.c((PlayerControlView) obj, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 3:
                SettingsOwner settingsOwner = (SettingsOwner) obj;
                // Only size changes count: moving a 100x50 view from left 0 to left 10 keeps both
                // 100 and 50, so nothing is updated.
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    PopupWindow popupWindow = settingsOwner.popupWindow;
                    if (popupWindow.isShowing()) {
                        settingsOwner.refreshPopup();
                        // The offsets place the popup flush with the owner's right edge and above
                        // the anchor, each reduced by popupMargin; -1 keeps the popup's current
                        // width and height.
                        popupWindow.update(view, (settingsOwner.getWidth() - popupWindow.getWidth()) - settingsOwner.popupMargin, (-popupWindow.getHeight()) - settingsOwner.popupMargin, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                PlayerController playerController = (PlayerController) obj;
                View view2 = playerController.controlView;
                // paddingRight holds the control view's inner width and paddingBottom its inner
                // height, each being the size minus both paddings on that axis.
                int paddingRight = (view2.getWidth() - view2.getPaddingLeft()) - view2.getPaddingRight();
                int paddingBottom = (view2.getHeight() - view2.getPaddingBottom()) - view2.getPaddingTop();
                View centerControls = playerController.centerControls;
                int centerWidth = PlayerController.widthWithMargins(centerControls);
                int centerHorizontalPadding;
                if (centerControls != null) {
                    int paddingLeft = centerControls.getPaddingLeft();
                    centerHorizontalPadding = centerControls.getPaddingRight() + paddingLeft;
                } else {
                    centerHorizontalPadding = 0;
                }
                // Absent centre controls count as zero; otherwise their size includes margins,
                // where MarginLayoutParams supply them, and excludes padding.
                int centerContentWidth = centerWidth - centerHorizontalPadding;
                int centerHeight;
                if (centerControls == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerControls.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerControls.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int centerVerticalPadding;
                if (centerControls != null) {
                    int paddingTop = centerControls.getPaddingTop();
                    centerVerticalPadding = centerControls.getPaddingBottom() + paddingTop;
                } else {
                    centerVerticalPadding = 0;
                }
                int centerContentHeight = centerHeight - centerVerticalPadding;
                int timeWidth = PlayerController.widthWithMargins(playerController.timeView);
                // The required width is the wider of two values: the centre content, or the
                // overflow button and time view side by side.
                int minimumWidth = Math.max(centerContentWidth, PlayerController.widthWithMargins(playerController.overflowButton) + timeWidth);
                View view3 = playerController.bottomBar;
                int bottomBarHeight;
                if (view3 == null) {
                    bottomBarHeight = 0;
                } else {
                    bottomBarHeight = view3.getHeight();
                    ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        bottomBarHeight += params.topMargin + params.bottomMargin;
                    }
                }
                boolean minimalMode;
                // Full mode needs strictly more room on both axes. Example: an inner width of 400
                // against a 320 minimum, and an inner height of 300 against 2*48+100=196, stays
                // full. An inner width of exactly 320 goes minimal.
                if (paddingRight > minimumWidth && paddingBottom > bottomBarHeight * 2 + centerContentHeight) {
                    minimalMode = false;
                } else {
                    minimalMode = true;
                }
                // PlayerControlRunnable id 1 is posted only when the mode flips, so repeated
                // layouts in the same mode post nothing.
                if (playerController.isMinimalMode != minimalMode) {
                    playerController.isMinimalMode = minimalMode;
                    view.post(new PlayerControlRunnable(playerController, 1));
                }
                // Only a width change triggers the id 2 post, and only while in full mode.
                int widthChanged = (right - left) != (oldRight - oldLeft) ? 1 : 0;
                if (!playerController.isMinimalMode && widthChanged != 0) {
                    view.post(new PlayerControlRunnable(playerController, 2));
                }
                return;
            default:
                SettingsCache settingsCache = (SettingsCache) obj;
                // The previous job is cancelled before a new one is stored, so only the job for
                // the latest bounds is kept in lock.
                CancellableTask job = (LaunchedTask) settingsCache.lock;
                if (job != null) {
                    job.cancel(null);
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.K block = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.K(settingsCache,
                        left, top, right, bottom, null);
                settingsCache.lock = Intrinsics.launch((kotlinx.coroutines.CoroutineScope) settingsCache.settingsFlow, null, null, block, 3);
                return;
        }
    }
}
