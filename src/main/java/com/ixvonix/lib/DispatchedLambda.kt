/*
 * Packs seventeen numbered callbacks plus a fallback into one function object. invoke casts its
 * argument and the captured receiver and payload to the types the chosen branch needs, so all
 * three must be built for the same actionId or a ClassCastException follows. The branches cover
 * banner and list refreshes, unlock-ad outcomes, Room insert adapters, Rx single subscriptions and
 * ad renderer events. Branches 3 and 12 return the inserted id, the fallback returns a View,
 * branch 14 can throw, and the rest return Unit. The private asCallable extension turns a
 * TaskBriefLoader into the Callable that the Rx branches subscribe to.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.sqlite.SQLiteConnection
import com.moloco.sdk.publisher.createAdInfo
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.database.entity.PushGift
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch

/**
 * Function that runs one of several actions, chosen by [actionId],
 * on the captured [receiver] and [payload].
 */
class DispatchedLambda(
    val actionId: Int,
    val receiver: Any?,
    val payload: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any actionId outside 0 to 16 reaches the final else branch.
        return when (actionId) {
        0 -> {
            val state = p1 as ResourceState<PagedList<PaintingTaskBrief>, Throwable>
            val pageData = state.data
            // A null or empty page leaves the banner as it was, so an empty reload never clears
            // the current banner task.
            if (pageData != null && !pageData.isEmpty()) {
                val listFragment = receiver as LibraryTaskListFragment
                val vm = listFragment.activityLazyModel.value as TaskViewModel
                val items = state.data as PagedList<PaintingTaskBrief>
                // The brief is picked from a snapshot, which is a fixed copy of the paged list, so
                // later page loads don't change what is examined.
                val selectedBrief = TaskViewModel.pickBannerBrief(items.snapshot())
                val adapter = listFragment.bannerPagerAdapter
                adapter.currentTask = selectedBrief
                adapter.notifyDataSetChanged()
            }
            Unit
        }

        1 -> {
            val show = p1 as Boolean
            val fragment = receiver as PaintingTaskListFragment

            if (show) {
                val activity = payload as FragmentActivity
                // The unlock flow runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    showAdLocationUnlock(activity, fragment)
                }
            }

            val adapter = fragment.mPaintingTaskAdapter

            // The loading flag is set whether show is true or false, and the full refresh makes
            // the adapter redraw with it.
            adapter.showLoading = show

            val adapter2 = fragment.mPaintingTaskAdapter

            adapter2.notifyDataSetChanged()
            Unit
        }

        2 -> {
            val pagedList = p1 as PagedList<PaintingTaskBrief>
            val self = receiver as PaintingTaskListLoader
            // Branches 2 and 10 differ only in the loader's second argument, 1 here and 2 there,
            // and in how the payload observer is cast.
            val loader = TaskBriefLoader(pagedList, 1)
            val source = CallableSingle(loader.asCallable(), 0).subscribeOn(BackgroundSchedulers.io)
            val subscribeOnScheduler = MainThreadScheduler.get()
            val originalSubscriber: io.reactivex.SingleObserver<Any> = payload as SubscriberHolder
            return try {
                // The source emits on the IO scheduler, and the wrapper hands the result to the
                // payload observer on the main-thread scheduler.
                val wrapper = ScheduledObserver(originalSubscriber, subscribeOnScheduler)
                source.subscribeActual(wrapper)
                Unit
            } catch (e: NullPointerException) {
                throw e
            } catch (t: Throwable) {
                throw ExceptionUtils.wrap(t, "subscribeActual failed", t)
            }
        }

        3 -> {
            val db = p1 as SQLiteConnection
            val daoClass = (receiver as PushGiftDao).insertAdapter
            // The returned row id becomes the lambda's result, unlike the other insert branches,
            // which return Unit.
            daoClass.insertAndReturnId(db, payload as PushGift)
        }

        4 -> {
            val db = p1 as SQLiteConnection
            (receiver as ResourceStateDao).insertionAdapter.insertAll(db, payload as List<com.norsalix.art.database.entity.ResourceState>)
            Unit
        }

        5 -> {
            val mode = p1 as Int
            val searchActivity = receiver as SearchActivity
            val brief = payload as PaintingTaskBrief
            searchActivity.markTaskShownEnterAd(brief)
            searchActivity.openPaintingTask(brief)
            // Mode 0 logs a granted unlock and mode 1 a declined one; any other mode logs nothing,
            // but the task is marked and opened first in every case.
            if (mode != 0) {
                if (mode == 1) {
                    AnalyticsHolder.analytics.logUnlockDeclined("unlock")
                }
            } else {
                AnalyticsHolder.analytics.logUnlockGranted("unlock")
            }
            Unit
        }

        6 -> {
            val isAllOk = p1 as Boolean
            val checker = receiver as ResultCheck
            // The AND makes one false result stick: reports of true, false, true leave allOk
            // false.
            checker.allOk = checker.allOk && isAllOk
            val latch = payload as CountDownLatch
            // The latch is counted down for false results too, so a thread waiting for all checks
            // is released whatever they report.
            latch.countDown()
            Unit
        }

        7 -> {
            val state = p1 as ResourceState<PaintingTask, Throwable>
            val fragment = receiver as ShareCardDialogFragment
            var imageScale = 2
            // Only taskType 1 resizes the preview, to 180 by 310 dp; when the view has no layout
            // params, the resize is skipped but the view is still invalidated.
            if (fragment.taskType == 1) {
                val dpSize = floatArrayOf(180.0f, 310.0f)
                fragment.previewImage?.let { previewImage ->
                    previewImage.layoutParams = previewImage.layoutParams?.also {
                        previewImage.layoutParams.width = DimenUtils.dpToPx(dpSize[0]).toInt()
                        previewImage.layoutParams.height = DimenUtils.dpToPx(dpSize[1]).toInt()
                    }
                    previewImage.invalidate()
                }
            }
            // Before the device lists load, the finished image is rendered at scale 1, not 2.
            if (!DeviceLists.loaded) {
                imageScale = 1
            }
            // When the state has no task, null is passed, so the preview shows no image.
            fragment.previewImage?.setImageBitmap(
                (state.data)?.getFinishImage(payload as FragmentActivity, imageScale)
            )
            Unit
        }

        8 -> {
            val mode = p1 as Int
            val brief = payload as PaintingTaskBrief
            val taskId = brief.id
            val unlocker = receiver as RecommendTaskListener
            val activity = unlocker.fragment.activity
            // A fragment with no activity skips recording the task id in the shown-enter-ad
            // preference set, but the task is still started below.
            if (activity != null) {
                val shownSet: MutableSet<String?> =
                    Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd")
                shownSet.add(taskId)
                Prefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownSet)
                EventTracker2.record(activity, "type_shared_preference")
            }
            // Logging follows the same rule as branch 5: mode 0 logs granted, mode 1 logs
            // declined, other modes log nothing.
            RecommendTaskListener.startTask(unlocker, brief)
            if (mode != 0) {
                if (mode == 1) {
                    AnalyticsHolder.analytics.logUnlockDeclined("unlock")
                }
            } else {
                AnalyticsHolder.analytics.logUnlockGranted("unlock")
            }
            Unit
        }

        9 -> {
            val mode = p1 as Int
            val brief = payload as PaintingTaskBrief
            val taskId = brief.id
            val presenter = receiver as RecommendUnlockPresenter
            // The presenter marks and opens the task itself, then the same mode rule as branches 5
            // and 8 chooses the analytics event.
            presenter.markEnterAdShown(taskId)
            presenter.openTask(brief)
            if (mode != 0) {
                if (mode == 1) {
                    AnalyticsHolder.analytics.logUnlockDeclined("unlock")
                }
            } else {
                AnalyticsHolder.analytics.logUnlockGranted("unlock")
            }
            Unit
        }

        10 -> {
            val pagedList = p1 as PagedList<PaintingTaskBrief>
            val self = receiver as androidx.lifecycle.ViewModel
            val loader = TaskBriefLoader(pagedList, 2)
            val source = CallableSingle(loader.asCallable(), 0).subscribeOn(BackgroundSchedulers.io)
            val subscribeOnScheduler = MainThreadScheduler.get()
            val originalObserver = payload as io.reactivex.SingleObserver<Any>
            return try {
                val wrapper = ScheduledObserver(originalObserver, subscribeOnScheduler)
                source.subscribeActual(wrapper)
                Unit
            } catch (e: NullPointerException) {
                throw e
            } catch (t: Throwable) {
                throw ExceptionUtils.wrap(t, "subscribeActual failed", t)
            }
        }

        11 -> {
            val db = p1 as SQLiteConnection
            val daoClass = (receiver as UnlockTaskDao).insertAdapter
            // Every item of the payload list is inserted on the given connection, and the ids are
            // not returned.
            daoClass.insertAll(db, payload as List<UnlockTaskInfo>)
            Unit
        }

        12 -> {
            val db = p1 as SQLiteConnection
            val daoClass = (receiver as UnlockTaskDao).insertAdapter
            // The inserted row id is returned, as in branch 3.
            daoClass.insertAndReturnId(db, payload as UnlockTaskInfo)
        }

        13 -> {
            val showEvent = (payload as com.moloco.sdk.internal.publisher.d).c
            // Ad info is built from a field of the payload and handed to the receiver's completion
            // callback.
            val adInfo = createAdInfo(showEvent)
            val callback = receiver as com.moloco.sdk.internal.publisher.e
            callback.onRewardedVideoCompleted(adInfo)
            Unit
        }

        14 -> {
            val type = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c
            val renderer = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.v

            // The first three events only raise the renderer's flag; the rest go to the payload callback.
            when (type) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.f -> {
                    val options = renderer.g
                    options.k(null, true)
                    Unit
                }

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.b -> {
                    val options = renderer.g
                    options.k(null, true)
                    Unit
                }

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.d -> {
                    val options = renderer.g
                    options.k(null, true)
                    Unit
                }

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.h -> {
                    val callback = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t
                    callback.a(true)
                    Unit
                }

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.c -> {
                    val callback = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t
                    callback.a(false)
                    Unit
                }

                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a -> {
                    val callback = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t
                    callback.a()
                    Unit
                }

                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b -> {
                    val callback = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t
                    val message = type.a
                    callback.a(message)
                    Unit
                }

                // These two event values make no call, and any value no branch matches reaches the
                // throw below.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.g,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.e -> {
                    Unit
                }

                else -> {
                    throw com.facebook.bolts.h()
                }
            }
        }

        15 -> {
            val coordinates = p1 as LayoutCoordinates
            val serviceData = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
            val platformInsets = serviceData.a
            // Positions are truncated to whole pixels before the division by the system density: x
            // of 301.7 px at density 2.0 gives 301 / 2.0 = 150.5 dp.
            val xDp =
                (Offset.c(LayoutCoordinatesKt.e(coordinates)).toInt() / Resources.getSystem().displayMetrics.density)
            val yDp =
                (Offset.d(LayoutCoordinatesKt.e(coordinates)).toInt() / Resources.getSystem().displayMetrics.density)
            val polygon = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(xDp, yDp)
            // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
            val heightDp =
                (coordinates.a() and 0xffffffff).toInt() / Resources.getSystem().displayMetrics.density
            val widthDp =
                (coordinates.a() shr 32).toInt() / Resources.getSystem().displayMetrics.density
            // For a packed size whose high half is 200 and low half is 100, at density 2.0 this
            // gives a width of 100 dp and a height of 50 dp.
            val rect = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h(widthDp, heightDp)
            val updatedServiceData = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d(
                platformInsets,
                polygon,
                rect
            )
            // The callback fires only for a measured size in both directions and only when the
            // rebuilt value differs from the receiver by equals, so repeated layouts with the same
            // geometry send nothing.
            if (heightDp > 0.0f && widthDp > 0.0f && updatedServiceData != serviceData) {
                val callback = payload as (Any?) -> Any?
                callback.invoke(updatedServiceData)
            }
            Unit
        }

        16 -> {
            val newValue = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
            val holder = payload as MutableState<Any?>
            // The state holder is updated before the receiver callback runs, so the callback
            // already sees the new value in the holder.
            holder.setValue(newValue)
            val callback = receiver as (Any?) -> Any?
            callback.invoke(newValue)
            Unit
        }

        else -> {
            // The receiver is called with the context and the ad, and its result must be a View or
            // the cast throws.
            val context = p1 as Context
            val ad = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p
            return (receiver as (Any?, Any?) -> Any?).invoke(context, ad) as View
        }
    }
    }

}

/** The loader's list as a call: its statuses are applied and the list it emits is the result. */
private fun TaskBriefLoader.asCallable(): java.util.concurrent.Callable<Any?> = java.util.concurrent.Callable {
    var list: Any? = null
    // The list is captured only if the emitter runs before emitExecuteStatuses returns; when it
    // runs several times the last list wins, and when it never runs the callable returns null.
    emitExecuteStatuses(ListEmitter { list = it })
    list
}
