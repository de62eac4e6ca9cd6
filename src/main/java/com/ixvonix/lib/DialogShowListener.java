/*
 * Runs setup when a dialog appears, and kind chooses between two jobs that read owner and host
 * differently. Kind 0 treats owner as the dialog's Window, makes it fullscreen, and adjusts cutout
 * attributes from API 28 on. Any other kind treats owner as a RatingManager and host as an
 * optional Activity. It starts a shine animation on the manager's image, records that the rating
 * dialog was shown, and logs an analytics event naming why it opened.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final /* synthetic */ int kind;
    public final Object owner;
    public final Object host;

    public /* synthetic */ DialogShowListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.host = obj2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Window window = (Window) this.owner;
                RewardDialog2 rewardDialog2 = (RewardDialog2) this.host;
                // Clearing FLAG_NOT_FOCUSABLE (8) lets the window receive focus and key input.
                // FLAG_FULLSCREEN (1024) is set with a mask of the same bit, so the other flags
                // stay as they are.
                window.clearFlags(8);
                rewardDialog2.getClass();
                window.setFlags(1024, 1024);
                window.getDecorView().setSystemUiVisibility(2566);
                // Display cutouts exist from API 28. The attributes are edited by the helper and
                // then written back with setAttributes so the window applies the change.
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attrs, "getAttributes(...)");
                    WindowCutoutHelper.applyCutoutMode(attrs);
                    window.setAttributes(attrs);
                    return;
                }
                return;
            default:
                RatingManager ratingManager = (RatingManager) this.owner;
                Reference weakReference = ratingManager.containerRef;
                // Both views are held weakly, and the image moves only when both still exist. For
                // example, a container height of 400 and an image y of 50 put the image at y 250.
                ViewGroup container = weakReference != null ? (ViewGroup) weakReference.get() : null;
                if (container != null) {
                    Reference weakReference2 = ratingManager.imageRef;
                    ImageView imageView2 = weakReference2 != null ? (ImageView) weakReference2.get() : null;
                    if (imageView2 != null) {
                        imageView2.setY((container.getHeight() / 2.0f) + imageView2.getY());
                    }
                }
                Reference weakReference3 = ratingManager.containerRef;
                ViewGroup container2 = weakReference3 != null ? (ViewGroup) weakReference3.get() : null;
                if (container2 != null) {
                    Reference weakReference4 = ratingManager.imageRef;
                    ImageView imageView4 = weakReference4 != null ? (ImageView) weakReference4.get() : null;
                    if (imageView4 != null) {
                        ratingManager.clearAnimators();
                        ratingManager.prepareAnimation();
                        // With a repeat count of 1, the slide to a translationX equal to the
                        // container width plays twice, for 1500 ms each time. The set is kept only
                        // through a weak reference.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView4, "translationX", container2.getWidth());
                        ofFloat.setRepeatCount(1);
                        ofFloat.setDuration(1500L);
                        ofFloat.addUpdateListener(new ProgressUpdateListener(imageView4, container2, 0, ratingManager));
                        ofFloat.addListener(new ShineEndListener(ratingManager, imageView4, 2));
                        AnimatorSet animatorSet = new AnimatorSet();
                        ratingManager.animatorRef = new WeakReference(animatorSet);
                        animatorSet.play(ofFloat);
                        animatorSet.start();
                    }
                }
                // The shown state is stored in memory and under prefRateUsDialogShowed before the
                // optional activity is checked, so it is recorded even when host is null.
                ratingManager.shown = true;
                Prefs.putDefaultBoolean("prefRateUsDialogShowed", true);
                Activity activity = (Activity) this.host;
                if (activity != null) {
                    FlowUtils flowUtils = EventTracker2.instance;
                    EventTracker2.trackEvent(activity, "type_shared_preference");
                }
                String stringSafe = ExceptionUtils.toStringSafe(ratingManager.reasonExtra);
                // 65535 matches no case, so an unknown reason logs an empty from value. For
                // example, extra_show_reason_finish_painting_and_continue sets c to 1, which logs
                // continue.
                char c = 65535;
                switch (stringSafe) {
                    case "extra_show_reason_click_settings":
                        c = 0;
                        break;
                    case "extra_show_reason_finish_painting_and_continue":
                        c = 1;
                        break;
                    case "extra_show_reason_open_app_second_time":
                        c = 2;
                        break;
                }
                Bundle bundle = BundleFactory.createBundle("from", c != 0 ? c != 1 ? c != 2 ? "" : "open app" : "continue" : "settings");
                AnalyticsLogger analytics = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent(bundle, "RatingDialog_onCreate");
                return;
        }
    }
}
