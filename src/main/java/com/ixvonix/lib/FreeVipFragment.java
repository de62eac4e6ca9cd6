/*
 * Shows the free VIP progress screen. onCreateView inflates the layout and binds its required
 * views, failing at once on any missing one, and onViewCreated fills the texts from a snapshot of
 * free VIP data, sets task button states, the weekend reward title and the use-now button, and
 * attaches click handlers. A preference change listener is registered in onViewCreated and removed
 * in onDestroy, both on the same misc_prefs file from the application context. The view model's
 * weekendRewardAvailable LiveData is both set and observed here. binding must be set by
 * onCreateView before any other method reads it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.fragment.FreeVipDataInfo;
import com.norsalix.art.view.FreeVipTaskItemView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Arrays;
import kotlin.jvm.internal.Reflection;

public final class FreeVipFragment extends BaseFragment {

    /**
     * Set only in onCreateView; every reader throws an uninitialized property exception while it
     * is still null.
     */
    public RecommendBinding binding;
    /**
     * Lazy WeekendChecker view model built from nested owner suppliers; it is created on the first
     * getViewModel call, not at construction.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WeekendChecker.class), new OwnerSupplier(new OwnerSupplier(this, 9), 10), null);
    /**
     * Lazy scale animation that is started on the use-now button only when that button is enabled.
     */
    public final kotlin.Lazy pulseAnimation;
    /**
     * The same instance is registered in onViewCreated and unregistered in onDestroy; a new
     * instance would leave the old one registered.
     */
    public final PreferenceChangeHandler preferenceListener;

    /**
     * Forces the lazy view model. Several callers discard the result and call it only so the view
     * model exists before they use static WeekendChecker helpers.
     */
    public final WeekendChecker getViewModel() {
        return (WeekendChecker) this.viewModel.getValue();
    }

    /**
     * Fills the two summary texts: the painted count goes into the total pictures string, and the
     * VIP total is shown in days as vipNumber divided by ten.
     */
    public final void showTips(FreeVipDataInfo freeVipDataInfo) {
        String string =  getResources().getString(StringResources.total_task_pics_tips, Integer.valueOf(freeVipDataInfo.todayPaintedNumber));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Resources resources = getResources();
        getViewModel();
        // Example: vipNumber 25 gives 2.5 and is shown as 2.5; vipNumber 30 gives 3.0 and is shown
        // as 3. String.format uses the default locale, so the decimal separator can differ by
        // device.
        double d = freeVipDataInfo.vipNumber / 10.0d;
        // Whole numbers are shown without a fraction, others with one decimal place
        String formatVipDays = d % 1.0d == 0.0d ? String.valueOf((int) d) : String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        String taskTitle = resources.getString(StringResources.total_free_vip_days, formatVipDays);
        Intrinsics.checkNotNullExpressionValue(taskTitle, "getString(...)");
        boolean debug = BuildFlags.debug;
        RecommendBinding binding = this.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it
            // only satisfies the compiler. The same guard repeats before every binding read below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoTextView) binding.tvTotalPics).setText(HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY));
        RecommendBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoTextView) binding2.tvVipNumber).setText(HtmlCompat.fromHtml(taskTitle, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Intentionally empty; this screen has no scroll-to-top behaviour.
     */
    @Override
    public final void scrollToTop() {
    }

    /**
     * Inflates the layout and checks every required child in a fixed order. The id of the first
     * missing child is kept in itemView and reported by name in the exception, so a layout edit
     * that drops a view fails here instead of later with a bare null.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false keeps the inflater from attaching the view to the parent; the fragment
        // returns the view and the framework attaches it.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_free_vip, viewGroup, false);
        // Id of the first required child view that is missing from the layout
        int itemView;
        // Only some views are stored in the binding; the icon, tip, title and weekend description
        // views are checked for presence and then dropped.
        int id = ViewIds2.iv_icon;
        if (((AppCompatImageView) ViewBindings.a(id, inflate)) != null) {
            int id2 = ViewIds2.iv_tips1;
            if (((AppCompatImageView) ViewBindings.a(id2, inflate)) != null) {
                int id3 = ViewIds2.iv_tips2;
                if (((AppCompatImageView) ViewBindings.a(id3, inflate)) != null) {
                    int id4 = ViewIds2.iv_tips3;
                    if (((AppCompatImageView) ViewBindings.a(id4, inflate)) != null) {
                        // The title id is written straight into itemView, so when that view is
                        // missing the chain falls through to the throw with the right id already
                        // set.
                        itemView = ViewIds2.iv_title;
                        if (((AppCompatImageView) ViewBindings.a(itemView, inflate)) != null) {
                            int id5 = ViewIds2.tv_tips1;
                            if (((RobotoTextView) ViewBindings.a(id5, inflate)) != null) {
                                int id6 = ViewIds2.tv_tips2;
                                if (((RobotoTextView) ViewBindings.a(id6, inflate)) != null) {
                                    int id7 = ViewIds2.tv_tips3;
                                    if (((RobotoTextView) ViewBindings.a(id7, inflate)) != null) {
                                        int id8 = ViewIds2.tv_total_pics;
                                        RobotoTextView robotoTextView = (RobotoTextView) ViewBindings.a(id8, inflate);
                                        if (robotoTextView != null) {
                                            int id9 = ViewIds2.tv_use_now;
                                            RobotoMediumTextView robotoMediumTextView = (RobotoMediumTextView) ViewBindings.a(id9, inflate);
                                            if (robotoMediumTextView != null) {
                                                int id10 = ViewIds2.tv_vip_number;
                                                RobotoTextView robotoTextView2 = (RobotoTextView) ViewBindings.a(id10, inflate);
                                                if (robotoTextView2 != null) {
                                                    int id11 = ViewIds2.tv_weekend_description;
                                                    if (((RobotoTextView) ViewBindings.a(id11, inflate)) != null) {
                                                        int id12 = ViewIds2.tv_weekend_title;
                                                        RobotoMediumTextView robotoMediumTextView2 = (RobotoMediumTextView) ViewBindings.a(id12, inflate);
                                                        if (robotoMediumTextView2 != null) {
                                                            int id13 = ViewIds2.tv_weekly_button;
                                                            RobotoTextView robotoTextView3 = (RobotoTextView) ViewBindings.a(id13, inflate);
                                                            if (robotoTextView3 != null) {
                                                                int id14 = ViewIds2.view_line;
                                                                View a = ViewBindings.a(id14, inflate);
                                                                if (a != null) {
                                                                    int id15 = ViewIds2.view_reward_bg;
                                                                    View a2 = ViewBindings.a(id15, inflate);
                                                                    if (a2 != null) {
                                                                        int id16 = ViewIds2.view_subscribe_weekly;
                                                                        View a3 = ViewBindings.a(id16, inflate);
                                                                        if (a3 != null) {
                                                                            int id17 = ViewIds2.view_task1;
                                                                            FreeVipTaskItemView freeVipTaskItemView = (FreeVipTaskItemView) ViewBindings.a(id17, inflate);
                                                                            if (freeVipTaskItemView != null) {
                                                                                int id18 = ViewIds2.view_task2;
                                                                                FreeVipTaskItemView freeVipTaskItemView2 = (FreeVipTaskItemView) ViewBindings.a(id18, inflate);
                                                                                if (freeVipTaskItemView2 != null) {
                                                                                    int id19 = ViewIds2.view_task3;
                                                                                    FreeVipTaskItemView freeVipTaskItemView3 = (FreeVipTaskItemView) ViewBindings.a(id19, inflate);
                                                                                    if (freeVipTaskItemView3 != null) {
                                                                                        int id20 = ViewIds2.view_task4;
                                                                                        FreeVipTaskItemView freeVipTaskItemView4 = (FreeVipTaskItemView) ViewBindings.a(id20, inflate);
                                                                                        if (freeVipTaskItemView4 != null) {
                                                                                            // The root is cast to ScrollView, so the layout's
                                                                                            // root element must be a ScrollView or this cast
                                                                                            // fails.
                                                                                            this.binding = new RecommendBinding((ScrollView) inflate, robotoTextView, robotoMediumTextView, robotoTextView2, robotoMediumTextView2, robotoTextView3, a, a2, a3, freeVipTaskItemView, freeVipTaskItemView2, freeVipTaskItemView3, freeVipTaskItemView4);
                                                                                            Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                                                                            return inflate;
                                                                                        }
                                                                                        // Reached only when view_task4 is missing; each else
                                                                                        // branch above records its own id the same way.
                                                                                        itemView = id20;
                                                                                    } else {
                                                                                        itemView = id19;
                                                                                    }
                                                                                } else {
                                                                                    itemView = id18;
                                                                                }
                                                                            } else {
                                                                                itemView = id17;
                                                                            }
                                                                        } else {
                                                                            itemView = id16;
                                                                        }
                                                                    } else {
                                                                        itemView = id15;
                                                                    }
                                                                } else {
                                                                    itemView = id14;
                                                                }
                                                            } else {
                                                                itemView = id13;
                                                            }
                                                        } else {
                                                            itemView = id12;
                                                        }
                                                    } else {
                                                        itemView = id11;
                                                    }
                                                } else {
                                                    itemView = id10;
                                                }
                                            } else {
                                                itemView = id9;
                                            }
                                        } else {
                                            itemView = id8;
                                        }
                                    } else {
                                        itemView = id7;
                                    }
                                } else {
                                    itemView = id6;
                                }
                            } else {
                                itemView = id5;
                            }
                        }
                    } else {
                        itemView = id4;
                    }
                } else {
                    itemView = id3;
                }
            } else {
                itemView = id2;
            }
        } else {
            itemView = id;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(itemView)));
    }

    /**
     * Unregisters the preference listener. When the fragment is no longer attached, getActivity is
     * null, this step is skipped and the listener stays registered.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Context context = getActivity();
        if (context != null) {
            PreferenceChangeHandler preferenceChangeListener = this.preferenceListener;
            Intrinsics.checkNotNullParameter(preferenceChangeListener, "listener");
            // Mode 0 is private mode. This is the same application-level file as in onViewCreated,
            // so the unregister reaches the registration made there.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        }
    }

    /**
     * Wires the screen once the view exists. The LiveData observer is attached before the weekend
     * branch sets the value, and binding is already set by onCreateView, so every later read of it
     * passes.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity context = getActivity();
        if (context == null) {
            // Without an activity there is no context for preferences or resources, so nothing is
            // set up and the views keep their layout defaults.
            return;
        }
        PreferenceChangeHandler preferenceChangeListener = this.preferenceListener;
        Intrinsics.checkNotNullParameter(preferenceChangeListener, "listener");
        // The same file and application context as onDestroy, so the later unregister matches this
        // registration.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        getViewModel();
        // Read once. showTips, the weekend branch, the task buttons and the use-now state all use
        // this snapshot.
        FreeVipDataInfo freeVipDataInfo = WeekendChecker.getFreeVipInfo(context);
        showTips(freeVipDataInfo);
        RecommendBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tasks 2 to 4 are labelled with targets of 1, 2 and 3 pictures; the singular string is
        // used only for the target of one.
        String string = context.getResources().getString(StringResources.color_pic, 1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((FreeVipTaskItemView) binding.viewTask2).setTaskTitle(string);
        RecommendBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string2 = context.getResources().getString(StringResources.color_pics, 2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ((FreeVipTaskItemView) binding2.viewTask3).setTaskTitle(string2);
        RecommendBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string3 = context.getResources().getString(StringResources.color_pics, 3);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        ((FreeVipTaskItemView) binding3.viewTask4).setTaskTitle(string3);
        LiveData liveData = getViewModel().weekendRewardAvailable;
        // The observer is tied to the view lifecycle, so it stops with the view rather than the
        // fragment and receives the latest value once the view is active.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CaseDispatcher observerWrapper = new CaseDispatcher(12, this, context);
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(6, observerWrapper));
        // The title shows 1/1 when the weekly double reward is already recorded and 0/1 otherwise.
        // The reward flag is true only when that reward is not yet recorded and the current time
        // falls on a weekend.
        if (freeVipDataInfo.weekDoubleReward) {
            RecommendBinding weekendBinding = this.binding;
            if (weekendBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string4 = context.getResources().getString(StringResources.weekend_surprise, "1/1");
            ((RobotoMediumTextView) weekendBinding.tvWeekendTitle).setText(string4);
            getViewModel().weekendRewardAvailable.setValue(false);
        } else {
            getViewModel();
            // SvgParser.getCurrentTimeMillis supplies the time that is tested for a weekend.
            if (WeekendChecker.isWeekend(SvgParser.getCurrentTimeMillis())) {
                RecommendBinding weekendBinding = this.binding;
                if (weekendBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string5 = context.getResources().getString(StringResources.weekend_surprise, "0/1");
                ((RobotoMediumTextView) weekendBinding.tvWeekendTitle).setText(string5);
                getViewModel().weekendRewardAvailable.setValue(true);
            } else {
                RecommendBinding weekendBinding = this.binding;
                if (weekendBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string6 = context.getResources().getString(StringResources.weekend_surprise, "0/1");
                ((RobotoMediumTextView) weekendBinding.tvWeekendTitle).setText(string6);
                getViewModel().weekendRewardAvailable.setValue(false);
            }
        }
        // Tasks already completed today get their buttons disabled
        int i = freeVipDataInfo.todayPaintedNumber;
        // Example: a count of 2 disables tasks 2 and 3 and leaves task 4's button untouched; only
        // a count of 0 or below explicitly enables all three.
        if (i >= 3) {
            RecommendBinding taskBinding = this.binding;
            if (taskBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding.viewTask2).setButtonEnableState(false);
            RecommendBinding taskBinding2 = this.binding;
            if (taskBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding2.viewTask3).setButtonEnableState(false);
            RecommendBinding taskBinding3 = this.binding;
            if (taskBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding3.viewTask4).setButtonEnableState(false);
        } else if (i >= 2) {
            RecommendBinding taskBinding = this.binding;
            if (taskBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding.viewTask2).setButtonEnableState(false);
            RecommendBinding taskBinding2 = this.binding;
            if (taskBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding2.viewTask3).setButtonEnableState(false);
        } else if (i >= 1) {
            RecommendBinding taskBinding = this.binding;
            if (taskBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding.viewTask2).setButtonEnableState(false);
        } else {
            RecommendBinding taskBinding = this.binding;
            if (taskBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding.viewTask2).setButtonEnableState(true);
            RecommendBinding taskBinding2 = this.binding;
            if (taskBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding2.viewTask3).setButtonEnableState(true);
            RecommendBinding taskBinding3 = this.binding;
            if (taskBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FreeVipTaskItemView) taskBinding3.viewTask4).setButtonEnableState(true);
        }
        RecommendBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoMediumTextView) binding4.tvUseNow).setEnabled(freeVipDataInfo.vipNumber >= 10);
        RecommendBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads back the state just set, so the pulse animation runs only when the button can be
        // used.
        if (((RobotoMediumTextView) binding5.tvUseNow).isEnabled()) {
            RecommendBinding animationBinding = this.binding;
            if (animationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RobotoMediumTextView) animationBinding.tvUseNow).startAnimation((ScaleAnimation) this.pulseAnimation.getValue());
        }
        RecommendBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoMediumTextView) binding6.tvUseNow).setOnClickListener(new FreeVipClickListener(this, context, 0));
        RecommendBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding7.viewTask1).setButtonEnableState(false);
        RecommendBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding8.viewTask2).setButtonClickCallback(new TaskButtonCallback(this, context, 0));
        RecommendBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding9.viewTask3).setButtonClickCallback(new TaskButtonCallback(this, context, 1));
        RecommendBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FreeVipTaskItemView) binding10.viewTask4).setButtonClickCallback(new TaskButtonCallback(this, context, 2));
        RecommendBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoTextView) binding11.tvWeeklyButton).setOnClickListener(new FreeVipClickListener(this, context, 1));
        // Logged on every view creation, so returning to this fragment and rebuilding its view
        // logs the event again.
        AnalyticsLogger.logEvent("VIP_Experience_onCreate");
    }

    // Starts the activity after reporting the intent to the ad click detection
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns right after the log line, so nothing is reported and no activity
        // is started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }

    /**
     * Opens the painting task list through safedkStartActivity, so this launch goes through the
     * same null check and click reporting as the method above.
     */
    public static void startTaskListActivity(Activity activity) {
        int i = PaintingTaskListActivity.DEFAULT_TAB_INDEX;
        safedkStartActivity(activity, SvgParser.createSubpageIntent(activity, null, null, null, 14));
    }

    /**
     * Both fields are built at construction so they exist before any lifecycle callback runs.
     */
    public FreeVipFragment() {
        this.preferenceListener = new PreferenceChangeHandler(this, 2);
        this.pulseAnimation = Lazies.lazy(new LazyValueInitializer(1));
    }
}
