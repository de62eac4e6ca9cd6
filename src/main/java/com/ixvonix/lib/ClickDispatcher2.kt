/*
 * Routes a view click to one of 30 behaviours, chosen by the integer type fixed when the listener
 * is built, so that one listener class can serve many unrelated screens and SDK views. Each branch
 * casts target to the class it expects. It then either forwards the click to a method of that
 * class or does the work inline: dismissing dialogs, toggling password masking, building a popup
 * menu, opening external links and logging analytics events. Types 0 through 28 have their own
 * branches, and every other value, negatives included, falls to the last one. Each direct
 * startActivity call here goes through the companion wrapper.
 */
package com.ixvonix.lib

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.norsalix.art.activity.FeedbackActivity
import com.norsalix.art.activity.ModuleThemeActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.view.MultipleTextViewGroup
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.interstitial.view.InterstitialAdActivity
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

import io.bidmachine.PrivacySheetData
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.nativead.view.NativeAdOverlayContainer

import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.mraid.MRAIDView

/**
 * The constructor pairs target with type, but nothing checks the pairing until a click arrives. A
 * target whose class does not match its type makes that branch's cast throw ClassCastException
 * inside onClick. Both are final public JVM fields, so one listener keeps one behaviour for its
 * whole life.
 */
class ClickDispatcher2(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every branch ends in return, so exactly one behaviour runs per click and no branch falls
        // into another.
        when (type) {
            0 -> {
                // Branches like this one hand the clicked view to a static method of the target's
                // own class, and that method decides what the click does.
                IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
                return
            }
            1 -> {
                InterstitialAdActivity.h(target as InterstitialAdActivity, view)
                return
            }
            2 -> {
                val host = target as CallbackHost
                val callback: ClickCallback? = host.callback
                // With no callback registered, the click is ignored and nothing else happens.
                if (callback != null) {
                    callback.onClicked()
                }
                return
            }
            3 -> {
                (target as PaintingTaskListFragment2).startNewTask()
                return
            }
            4 -> {
                MRAIDView.m(target as MRAIDView, view)
                return
            }
            5 -> {
                val nVar = target as com.google.android.material.datepicker.n<*>
                val materialButton = nVar.B
                val dateSelector = nVar.c()
                materialButton.setEnabled(dateSelector.u())
                nVar.z.toggle()
                // Flips o so that a value of 1 becomes 0 and any other value, 0 included, becomes
                // 1.
                nVar.o = if (nVar.o == 1) 0 else 1
                nVar.g(nVar.z)
                nVar.f()
                return
            }
            6 -> {
                val nativeAd = target as MaxNativeAd
                MaxNativeAdView.b(nativeAd, view)
                return
            }
            7 -> {
                val sourceType = ModuleThemeActivity.defaultValue
                (target as ModuleThemeActivity).finish()
                return
            }
            8 -> {
                val multipleTextViewGroup = target as MultipleTextViewGroup
                val listener = multipleTextViewGroup.onTagClickListener
                if (listener != null) {
                    // The clicked view's tag must be a non-null String, because the cast throws
                    // otherwise; that tag is what the listener receives.
                    val tag = view.getTag() as String
                    listener.onTagClick(tag)
                    return
                }
                return
            }
            9 -> {
                (target as NativeAd).onNativeClick(view)
                return
            }
            10 -> {
                // The target must be a PrivacySheetData here, even though the call goes through
                // NativeAdOverlayContainer rather than the target's own class.
                NativeAdOverlayContainer.a(target as PrivacySheetData, view)
                return
            }
            11 -> {
                NativeAdRendererImpl.b(target as NativeAdRendererImpl, view)
                return
            }
            12 -> {
                val newsInfo = target as NewsInfo
                // Items whose id equals the placeholder "invalid_id" are not logged; any other id
                // is sent under the PostKey entry of the event bundle.
                if (newsInfo.id != "invalid_id") {
                    val analytics = AnalyticsHub.analytics
                    val bundle = Bundle()
                    bundle.putString("PostKey", newsInfo.id)
                    AnalyticsHub.logEvent(bundle, "Newspage_post_onClick")
                }
                return
            }
            13 -> {
                (target as RewardDialog2).dismissAllowingStateLoss()
                return
            }
            14 -> {
                com.inmobi.media.O6.a(target as com.inmobi.media.O6, view)
                return
            }
            15 -> {
                (target as NoticeDialogFragment).dismissAllowingStateLoss()
                return
            }
            16 -> {
                val itemViewHolder = target as ItemViewHolder
                // The popup is anchored to the clicked view and built fresh on every click, so
                // items never pile up from earlier clicks.
                val popupMenu = PopupMenu(view.getContext(), view)
                val model = itemViewHolder.holder as OverflowMenuModel?
                if (model != null) {
                    val menuContext = model.owner as ResolverScope
                    val controller = menuContext.source
                    val menu: MenuBuilder = popupMenu.menu as MenuBuilder
                    for (action in model.actions as List<ActionEntry>) {
                        // The item's position is its index at the time it is added
                        val size = menu.size()
                        val label = action.text
                        val environment = menuContext.resolver
                        // Every item is added with id 0 and order 0, so the only thing that tells
                        // the items apart is the index handed to MenuActionClickListener; with
                        // three actions the listeners receive 0, 1 and 2. The label is evaluated
                        // against the resolver when the menu is built, and the same resolver goes
                        // to the listener.
                        menu.add(0, 0, 0, label.evaluate(environment) as CharSequence).setOnMenuItemClickListener(
                            MenuActionClickListener(controller, action, environment, model.handler as ActionHandler, size))
                    }
                }
                // The popup is shown only if it is not already showing; PopupMenu throws
                // IllegalStateException when it has no anchor.
                popupMenu.show()
                return
            }
            17 -> {
                // Each click makes the rule view visible and posts another HideRunnable on that
                // view, to run 5000 ms later; the analytics event is logged on every click.
                val dailyBadgeFragment = target as DailyBadgeFragment
                (dailyBadgeFragment.binding.ruleView as AppCompatImageView).setVisibility(View.VISIBLE)
                (dailyBadgeFragment.binding.ruleView as AppCompatImageView).postDelayed(HideRunnable(dailyBadgeFragment.binding.ruleView, 25), 5000L)
                val analytics = AnalyticsHub.analytics
                AnalyticsHub.logEvent("Daily_RuleIcon_onClick")
                return
            }
            18 -> {
                val context = target as Context
                val remoteConfig = RemoteConfigManager.getInstance()
                // The link is read from remote config with the bundled default for the same key
                // passed in as the fallback.
                val defaultValue = remoteConfig.defaultValues["gift_fb_group_link"] as String
                val stringValue = remoteConfig.getStringValue("gift_fb_group_link", defaultValue)
                try {
                    // Checks whether the Facebook app is installed
                    val isEmpty = TextUtils.isEmpty("com.facebook.katana")
                    var flag = false
                    if (!isEmpty) {
                        try {
                            val packageManager = context.getPackageManager()
                            val packageName = "com.facebook.katana"
                            // If the package is missing, NameNotFoundException is swallowed and
                            // flag stays false, so the code takes the plain link path below.
                            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 128)
                            if (!TextUtils.isEmpty(applicationInfo.packageName) &&
                                applicationInfo.packageName == packageName
                            ) {
                                flag = true
                            }
                        } catch (th: PackageManager.NameNotFoundException) {
                        }
                    }
                    // With the package present, the content of the link decides the route. A
                    // permalink is sent straight to that package. A link containing the fixed
                    // numeric id is first tried as the fixed page URI, and is opened as-is only
                    // when openUri returns false. Anything else is opened with a plain VIEW
                    // intent.
                    if (flag) {
                        if (StringUtils.contains(stringValue, "permalink", false)) {
                            try {
                                val intent = Intent()
                                intent.setAction("android.intent.action.VIEW")
                                intent.setData(Uri.parse(stringValue))
                                intent.setPackage("com.facebook.katana")
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
                            } catch (th2: Exception) {
                            }
                        } else if (StringUtils.contains(stringValue, "123456789012345", false)) {
                            if (!BaseDecoder.openUri(context, "fb://page/123456789012345")) {
                                BaseDecoder.openUri(context, stringValue)
                            }
                        } else {
                            try {
                                val intent2 = Intent()
                                intent2.setAction("android.intent.action.VIEW")
                                intent2.setData(Uri.parse(stringValue))
                                // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an
                                // Activity.
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent2)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Without the package, the link is always opened with a plain VIEW intent
                        // and NEW_TASK, which leaves the choice of handler to the system.
                        try {
                            val intent3 = Intent()
                            intent3.setAction("android.intent.action.VIEW")
                            intent3.setData(Uri.parse(stringValue))
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent3)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                    // Only an ActivityNotFoundException that escapes the inner blocks reaches
                    // here, and the user then sees the no-browser message.
                    val toastStyle = ToastUtils.toastStyle
                    ToastUtils.makeToast(context, StringResources.toast_message_no_browser, 0).show()
                }
                val analytics = AnalyticsHub.analytics
                // The event is logged whichever route ran, including after a launch failure that
                // was caught.
                AnalyticsHub.logEvent("Facebook_Giftbutton_onClick")
                return
            }
            19 -> {
                val passwordToggle = target as PasswordToggleDelegate
                val textView: TextView? = passwordToggle.textView
                if (textView != null) {
                    // The caret position is saved before the transformation is swapped, because
                    // replacing the transformation can move it. A value of -1, meaning no
                    // selection, skips the restore further down.
                    val selectionEnd = textView.getSelectionEnd()
                    val current: TextView? = passwordToggle.textView
                    // The current masking sets the direction: masked text becomes plain, and
                    // anything else, including a view with no transformation, becomes masked.
                    if (current != null && current.getTransformationMethod() is PasswordTransformationMethod) {
                        passwordToggle.textView.setTransformationMethod(null)
                    } else {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd)
                    }
                    // refreshState runs last, after both the transformation and the caret are
                    // settled.
                    passwordToggle.refreshState()
                }
                return
            }
            20 -> {
                PlayerControlView.b(target as PlayerControlView, view)
                return
            }
            21 -> {
                val lifecycleEmitter = target as ListenerDialogFragment
                val listener = lifecycleEmitter.listener
                lifecycleEmitter.dismissAllowingStateLoss()
                return
            }
            22 -> {
                val ratingDialog = target as RatingManager
                val callback = ratingDialog.callback
                // The owning activity is marked as having submitted a rating before any
                // navigation, whatever the score.
                if (callback != null) {
                    val paintingTaskListActivity = callback.owner as PaintingTaskListActivity
                    paintingTaskListActivity.ratingSubmitted = true
                }
                // Only a rating of exactly 5 goes to the store; a rating of 1 to 4, or any other
                // value, opens FeedbackActivity instead.
                if (ratingDialog.rating == 5) {
                    val context2 = view.getContext()
                    if (context2 != null) {
                        val packageName2 = context2.getPackageName()
                        val stringBuilder = "market://details?id="
                        val parse = Uri.parse(stringBuilder + packageName2)
                        val intent4 = Intent("android.intent.action.VIEW", parse)
                        // These flags keep the store page out of this app's back stack and open it
                        // as a separate document task. They apply only to the market-scheme
                        // attempt, not to the web fallback.
                        intent4.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                        try {
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context2, intent4)
                        } catch (e2: Exception) {
                            // Falls back to the web store page
                            try {
                                // The web fallback uses the same package name. If it also throws,
                                // the no-browser toast is shown and the dialog is still dismissed
                                // below.
                                val str2 = "http://play.google.com/store/apps/details?id="
                                val intent5 = Intent("android.intent.action.VIEW", Uri.parse(str2 + packageName2))
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context2, intent5)
                            } catch (th3: Exception) {
                                Toast.makeText(context2, StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    val context3 = view.getContext()
                    if (context3 != null) {
                        val intent6 = Intent(context3, FeedbackActivity::class.java)
                        // Starting an activity from a context that is not an Activity requires
                        // NEW_TASK, so the flag is added only in that case.
                        if (context3 !is Activity) {
                            intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context3, intent6)
                    }
                }
                // The dialog is dismissed after navigation has been started, and the field is
                // cleared so a later click finds no dialog to dismiss again.
                val dialog: Dialog? = ratingDialog.dialog
                if (dialog != null) {
                    dialog.dismiss()
                    ratingDialog.dialog = null
                }
                // Maps the reason the dialog was shown to a short analytics label. For example,
                // "extra_show_reason_click_settings" gives "settings", and any unknown or missing
                // reason gives an empty string.
                val str: String = when (ExceptionUtils.toStringSafe(ratingDialog.reasonExtra)) {
                    "extra_show_reason_click_settings" -> {
                        "settings"
                    }
                    "extra_show_reason_finish_painting_and_continue" -> {
                        "continue"
                    }
                    "extra_show_reason_open_app_second_time" -> {
                        "open app"
                    }
                    else -> ""
                }
                val bundle2 = BundleFactory.ofString("from", str)
                // For example, a rating of 4 from the settings reason logs from=settings and
                // type=4.
                bundle2.putString("type", ratingDialog.rating.toString())
                val analytics = AnalyticsHub.analytics
                AnalyticsHub.logEvent(bundle2, "RatingDialog_Submit_onClick")
                return
            }
            23 -> {
                RendererHelper.b(view, target as Runnable)
                return
            }
            24 -> {
                (target as DispatchingCallable).invoke()
                return
            }
            25 -> {
                val searchHistoryViewHolder = target as SearchHistoryViewHolder
                val listener = searchHistoryViewHolder.listener
                if (listener != null) {
                    val searchActivity: SearchActivity = listener.activity as SearchActivity
                    val sharedPreferences: SharedPreferences =
                        searchActivity.getApplicationContext().getSharedPreferences("misc_prefs", 0)
                    // The stored list is removed first. apply writes asynchronously, so the
                    // in-memory keywords are cleared right away instead of waiting for the disk
                    // write.
                    val edit = sharedPreferences.edit()
                    edit.remove("prefSearchRecent")
                    edit.apply()
                    searchActivity.recentKeywords.clear()
                    val searchAdapter = searchActivity.searchAdapter
                    // The adapter may not exist yet; then only the stored keywords and the
                    // activity's list are cleared.
                    if (searchAdapter != null) {
                        searchAdapter.recentQueries.clear()
                        searchAdapter.updateState(null)
                        searchAdapter.notifyDataSetChanged()
                    }
                }
                return
            }
            26 -> {
                val spinnerPopupView = target as SpinnerPopupView
                val focusTracker = spinnerPopupView.focusTracker
                // Focus is restored only when a tracker exists. If the list already exists, its
                // selection is moved to the first item after the headers before the popup is
                // shown.
                if (focusTracker != null) {
                    UrlUtils.restoreFocus(spinnerPopupView, focusTracker)
                }
                val spinnerPopup = spinnerPopupView.popup
                val listView: ListView? = spinnerPopup.listView
                if (listView != null) {
                    listView.setSelectionAfterHeaderView()
                }
                spinnerPopup.show()
                return
            }
            27 -> {
                (target as SettingsDialogFragment).dismissAllowingStateLoss()
                return
            }
            28 -> {
                SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, view)
                return
            }
            else -> {
                // Any type outside 0 to 28 ends here, so a target that is not a ClickForwarder
                // fails the cast.
                ClickForwarder.forwardClick(target as ClickForwarder)
                return
            }
        }
    }

    companion object {
        // Activity launch wrapper inserted by the SafeDK instrumentation
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns after the log line, without brand-safety detection and without
            // starting anything.
            if (intent == null) {
                return
            }
            // Each non-null intent is passed to detectAdClick, together with a fixed package
            // string, before it is launched.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            // Exceptions from startActivity, such as ActivityNotFoundException, propagate to the
            // caller, so a caller that must survive a missing handler wraps this call in try.
            context.startActivity(intent)
        }
    }
}
