/*
 * Bundles a deferred call: each Action holds an integer kind, a target and an argument, and
 * invoke() switches on kind, casts both to the types that case expects and runs one fixed
 * operation. The kinds cover several jobs. One opens an unlocked painting task from a dialog. Four
 * forward a string to one of four ad classes. Others apply a section or refresh state in a
 * PaintingTaskActivity, build a blinking animator for a PaintingTaskView, or complete an RxJava
 * SingleEmitter. The rest are Moloco SDK steps such as attach handling and collecting VAST data.
 * Callers must pair each kind with matching target and argument types, because no case checks them
 * before casting.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.view.PaintingTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 to 15 have their own case. Any other value, negative ones included, falls to the default
 * branch, which casts target to vast.E and argument to vast.l.
 */
public final class Action implements ResultProvider {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Action(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both fields are copied into locals once, so every case reads the same pair.
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // If the dialog is no longer attached to an activity, nothing is launched and Unit
                // is returned.
                BonusRewardDialog dialog = (BonusRewardDialog) target;
                Activity activity = dialog.getActivity();
                if (activity != null) {
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) argument;
                    PaintingTaskManager statsHolder = StatsHolder.lruCache;
                    Application application = activity.getApplication();
                    Intrinsics.i(application, "getApplication(...)");
                    // The task is made ready (its resource in the pending cache) before it is
                    // launched, as the other unlock paths do.
                    PaintingTaskManager.clearTask(application, paintingTaskBrief.getId());
                    // Read only so that PaintingTaskActivity gets initialized.
                    startActivitySafely(dialog, PaintingTaskActivity.createIntent(activity, paintingTaskBrief, "unlockBonus", paintingTaskBrief.getThemeKey(), paintingTaskBrief.getThemeName(), paintingTaskBrief.getThemeBrief(), paintingTaskBrief.getPreview(false, false), paintingTaskBrief.getModuleKey(), null, null));
                    // dismissAllowingStateLoss does not throw when the activity's state is already
                    // saved. The activity is then fetched again and null-checked before it is
                    // finished, so the screen behind the dialog closes as well.
                    dialog.dismissAllowingStateLoss();
                    Activity activity2 = dialog.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                return unit;
            case 1:
                // Kinds 1 to 4 pass the string argument to a static method of the matching ad
                // class and return whatever that method returns.
                return RenlaRixBannerAd.d((RenlaRixBannerAd) target, (String) argument);
            case 2:
                return RenlaRixInterstitialAd.a((RenlaRixInterstitialAd) target, (String) argument);
            case 3:
                return RenlaRixOmniAd.a((RenlaRixOmniAd) target, (String) argument);
            case 4:
                return RenlaRixRewardedAd.e((RenlaRixRewardedAd) target, (String) argument);
            case 5:
                Section section = (Section) target;
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) argument;
                // A null section skips execution, but the activity is still marked as updated and
                // its view is still redrawn.
                if (section != null) {
                    PaintingTask paintingTask = paintingTaskActivity.paintingTask;
                    if (paintingTask != null) {
                        paintingTask.executeSection(section);
                    }
                }
                paintingTaskActivity.taskUpdated = true;
                PaintingTaskView paintingTaskView = paintingTaskActivity.taskView;
                if (paintingTaskView != null) {
                    paintingTaskView.invalidate();
                    return unit;
                }
                // Without a taskView, the case ends in Intrinsics.h0 with the field name. The
                // throw after it stops the switch from falling through to case 6.
                Intrinsics.h0("taskView");
                throw null;
            case 6:
                // Runs after the task changes. It reports a newly activated group, refreshes the
                // palette and progress, redraws, refreshes the tools and schedules a settle on the
                // view. Then it may start auto-coloring, using the argument as the render
                // listener.
                PaintingTaskActivity paintingTaskActivity2 = (PaintingTaskActivity) target;
                PaintingTask paintingTask2 = paintingTaskActivity2.paintingTask;
                // checkActivateGroup is only called when a task is loaded, and only a true result
                // triggers onGroupActivated.
                if (paintingTask2 != null && paintingTask2.checkActivateGroup(true)) {
                    PaintingTaskActivity.onGroupActivated(paintingTaskActivity2, true);
                }
                paintingTaskActivity2.refreshPalette();
                paintingTaskActivity2.refreshProgress();
                paintingTaskActivity2.taskUpdated = true;
                PaintingTaskView paintingTaskView2 = paintingTaskActivity2.taskView;
                if (paintingTaskView2 != null) {
                    paintingTaskView2.invalidate();
                    paintingTaskActivity2.refreshTools();
                    PaintingTaskView paintingTaskView3 = paintingTaskActivity2.taskView;
                    if (paintingTaskView3 != null) {
                        paintingTaskView3.postSettle();
                        // Auto-coloring needs both the activity's flag and the static
                        // DeveloperActivity switch. Nothing is rendered if the task, the randomly
                        // picked unexecuted section or the contour painter is null.
                        if (paintingTaskActivity2.autoColoring && DeveloperActivity.autoColoringEnabled) {
                            PaintingTask paintingTask3 = paintingTaskActivity2.paintingTask;
                            if (paintingTask3 != null) {
                                Section randomlySelectUnexecutedSection = paintingTask3.randomlySelectUnexecutedSection();
                                if (randomlySelectUnexecutedSection != null) {
                                    ContourPainter contourPainter = paintingTaskActivity2.contourPainter;
                                    if (contourPainter != null) {
                                        contourPainter.renderSection(randomlySelectUnexecutedSection, (SectionRenderListener) argument, paintingTaskActivity2.autoColoring);
                                    }
                                }
                            }
                        }
                        // Each view and view-model field is null-checked in turn, so the first
                        // missing one decides which name reaches Intrinsics.h0.
                        if (paintingTaskActivity2.paintingViewModel != null) {
                            paintingTaskActivity2.bucketHolder.getAlreadyUseBucket();
                            return unit;
                        }
                        Intrinsics.h0("paintingViewModel");
                        throw null;
                    }
                    Intrinsics.h0("taskView");
                    throw null;
                }
                Intrinsics.h0("taskView");
                throw null;
            case 7:
                TaskClickPresenter.openTask((TaskClickPresenter) target, (PaintingTaskBrief) argument);
                return unit;
            case 8:
                // Read only so that PaintingTaskView gets initialized.
                ThrottleState counter = new ThrottleState();
                // The counter starts at the current time and is shared with the update handler,
                // which gets the view too.
                counter.value = System.currentTimeMillis();
                // The five keyframes 1, 0, 1, 0, 1 give four segments. Over the 2000 ms duration,
                // each segment takes 500 ms, so the value dips to 0 twice and ends at 1.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f, 1.0f, 0.0f, 1.0f});
                PaintingTaskView paintingTaskView4 = (PaintingTaskView) target;
                ofFloat.addUpdateListener(new AnimatorUpdateHandler(2, paintingTaskView4, counter));
                ofFloat.addListener(new AnimationListenerAdapter((Context) argument, paintingTaskView4, ofFloat, 1));
                ofFloat.setDuration(2000);
                // The animator is returned without being started. The caller starts it, and the
                // listener gets the context, the view and the animator itself.
                return ofFloat;
            // Delivers the save data as the success value of the RxJava Single.
            case 9:
                ((SingleEmitter) target).onSuccess((SaveGameBaseData) argument);
                return unit;
            case 10:
                FrameLayout frameLayout = (FrameLayout) target;
                com.moloco.sdk.internal.c attachHandler = (com.moloco.sdk.internal.c) argument;
                // An attached layout gets the handler applied at once. Otherwise a listener built
                // from the layout and the handler is registered for its attach-state changes.
                if (frameLayout.isAttachedToWindow()) {
                    com.moloco.sdk.internal.c.a(attachHandler, frameLayout);
                } else {
                    frameLayout.addOnAttachStateChangeListener(new com.moloco.sdk.internal.b(frameLayout, attachHandler, frameLayout));
                }
                return unit;
            // Reports the initialization status to the given listener.
            case 11:
                ((MolocoInitializationListener) target).onMolocoInitializationStatus((MolocoInitStatus) argument);
                return unit;
            // Kinds 12 and 13 undo an earlier registration: one removes an attach-state listener
            // from a view, the other removes an observer from a lifecycle.
            case 12:
                ((View) target).removeOnAttachStateChangeListener((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A) argument);
                return unit;
            case 13:
                ((Lifecycle) target).removeObserver((LifecycleObserverAdapter) argument);
                return unit;
            case 14:
                // Builds a loader from the string target and the c and e fields of the argument.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c ad = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c) argument;
                return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.b((String) target, ad.c, ad.e);
            // Calls the callback with the string and returns Unit, not the callback's result.
            case 15:
                ((Function1) target).invoke((String) argument);
                return unit;
            default:
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.E) target).getClass();
                // The first, third and fourth lists collect values across all groups. The second
                // and fifth receive one inner list per group, so each ends with as many entries as
                // vastData.c has groups.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l vastData = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l) argument;
                // A null argument gives a result made of empty lists.
                if (vastData != null) {
                    Iterator it = vastData.c.iterator();
                    while (it.hasNext()) {
                        Iterable iterable = (List) it.next();
                        ArrayList arrayList6 = new ArrayList();
                        ArrayList arrayList7 = new ArrayList();
                        ArrayList arrayList8 = new ArrayList();
                        // Keeps only the entries whose value is missing or blank.
                        for (Object next : iterable) {
                            String value = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g) next).g();
                            boolean matches = false;
                            if (value == null || TextChecks.isBlank(value)) {
                                matches = true;
                            }
                            if (matches) {
                                arrayList8.add(next);
                            }
                        }
                        // Only blank or missing-value entries reach this loop.
                        Iterator it2 = arrayList8.iterator();
                        while (it2.hasNext()) {
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g entry = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g) it2.next();
                            // Entries of kind h.b feed the shared lists and this group's
                            // arrayList6. Entries of kind h.a feed arrayList7. Any other kind
                            // throws.
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h creativeType = entry.h();
                            if (creativeType instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h.b) {
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.p content = ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h.b) entry.h()).a();
                                CollectionHelpers.addAll(content.f(), arrayList);
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.A tracking = content.g();
                                // A null tracking object only skips the two tracking lists; the
                                // entry's other values are still collected.
                                if (tracking != null) {
                                    CollectionHelpers.addAll(tracking.b(), arrayList3);
                                    CollectionHelpers.addAll(tracking.c(), arrayList4);
                                }
                                CollectionHelpers.addAll(content.c(), arrayList6);
                            } else if (creativeType instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h.a) {
                                CollectionHelpers.addAll(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h.a) entry.h()).a(), arrayList7);
                            } else {
                                throw new com.facebook.bolts.h();
                            }
                        }
                        // Per-group lists are added even when empty, so their positions stay
                        // aligned with the groups in vastData.c.
                        arrayList2.add(arrayList6);
                        arrayList5.add(arrayList7);
                    }
                }
                // The two collected tracking lists go into a new A with a null first field.
                return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m(arrayList, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.A(null, arrayList3, arrayList4), arrayList2, arrayList5);
        }
    }

    // Starts the activity after SafeDK's ad-click detection; a null intent is ignored.
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
