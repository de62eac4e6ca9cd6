package com.norsalix.art.activity.fragment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.CommonApiProvider
import com.ixvonix.lib.HintGuideState
import com.ixvonix.lib.LoadState
import com.ixvonix.lib.PaintingTaskListModel
import com.ixvonix.lib.Resource
import com.ixvonix.lib.ResourceState2
import com.ixvonix.lib.ResultStatus
import com.ixvonix.lib.SkuInfo
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.SimilarResourceQuery
import com.norsalix.art.request.ResultData
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.WeakHashMap

/*
 * What the list fragment (PaintingTaskListFragment) reads from the task list's view model, the
 * billing view model, the remote config and its host activity, under the names it uses.
 */

/** The gallery page's tasks (a paged list, or a state carrying the list). */
fun PaintingTaskListModel.galleryTaskList(): LiveData<Any?> = queryTasks() as LiveData<Any?>

/** The user's collected tasks, shared by every collect page. */
val PaintingTaskListModel.collectTaskList: LiveData<Any?>
    get() = PaintingTaskListModel.liveDataFor("collect") as LiveData<Any?>

/** The user's uploaded (ugc) tasks, shared by every ugc page. */
val PaintingTaskListModel.ugcTaskList: LiveData<Any?>
    get() = PaintingTaskListModel.liveDataFor("ugc upload") as LiveData<Any?>

/** Loads the page's tasks again. */
fun PaintingTaskListModel.refresh() {
    queryTasks()
}

/**
 * Records that the task was opened from this list ([from], else the list's key); [index] is its
 * place in the list.
 */
fun PaintingTaskListModel.markTaskOpened(id: String, from: String? = null, index: Int = -1, isUgc: Boolean = false) {
    updateTask(id, from ?: taskListKey, isUgc)
}

private val similarResources = WeakHashMap<PaintingTaskListModel, MutableLiveData<Resource<SimilarResource>>>()

/** Tasks like the user's collected ones, which a collect page shows under its list. */
fun PaintingTaskListModel.similarResource(): MutableLiveData<Resource<SimilarResource>> =
    synchronized(similarResources) { similarResources.getOrPut(this) { MutableLiveData() } }

/**
 * Asks the content server for tasks like the user's collected ones (the collect page's tasks);
 * the answer's recommendations become the resource's list.
 */
fun PaintingTaskListModel.loadSimilarResource() {
    val target = similarResource()
    val collected = (PaintingTaskListModel.liveDataFor("collect").value as? List<*>)
        ?.mapNotNull { (it as? PaintingTaskBrief)?.id } ?: emptyList()
    CommonApiProvider.INSTANCE.api.getSimilarResources(SimilarResourceQuery(collected, 0))
        .enqueue(object : Callback<ResultData<SimilarResource>> {
            override fun onResponse(call: Call<ResultData<SimilarResource>>, response: Response<ResultData<SimilarResource>>) {
                val resource = response.body()?.data as? SimilarResource
                if (resource == null) {
                    target.postValue(Resource.of(ResultStatus.ERROR, null, response.message()))
                    return
                }
                resource.setList(resource.recList)
                target.postValue(Resource.of(ResultStatus.SUCCESS, resource, null))
            }

            override fun onFailure(call: Call<ResultData<SimilarResource>>, t: Throwable) {
                target.postValue(Resource.of(ResultStatus.ERROR, null, t.message))
            }
        })
}

private val hintGuideStates = WeakHashMap<PaintingTaskListActivity, HintGuideState>()

/** The hint guide's state that the activity's list pages share. */
val PaintingTaskListActivity.hintGuideState: HintGuideState
    get() = synchronized(hintGuideStates) { hintGuideStates.getOrPut(this) { HintGuideState() } }

/** Opens the library on the task list [taskListKey]. */
fun PaintingTaskListActivity.Companion.createIntent(context: Context, taskListKey: String): Intent =
    Intent(context, PaintingTaskListActivity::class.java).putExtra("task_list_key", taskListKey)

/** The task list that an empty collection's "start now" opens. */
fun FirebaseRemoteConfigManager.getStartNowListKey(): String =
    getString("start_now_list_key", getActiveUserDefaultTaskListKey())

/** Whether the list offers to go on with the last unfinished picture. */
fun FirebaseRemoteConfigManager.isContinueDialogEnabled(): Boolean =
    getBoolean("continue_dialog_enable", false)

/** The result of the last purchase flow (true: bought). */
val BillingViewModel.purchaseState: LiveData<Boolean>
    get() = purchaseResult

/** Whether the user owns the remove-ads product, following the owned products. */
val BillingViewModel.isRemoveAd: LiveData<Boolean>
    get() = Transformations.map(purchases) { hasRemoveAds() }

/** Whether the user owns the Halloween pictures pack. */
val BillingViewModel.isHalloweenUnlocked: LiveData<Boolean>
    get() = Transformations.map(purchases) { it?.contains(HALLOWEEN_SKU) == true }

/** The store's details of the products, by product id (none while the store has given none). */
val BillingViewModel.skuDetailsMap: LiveData<HashMap<String, SkuInfo>>
    get() = MutableLiveData(HashMap())

const val HALLOWEEN_SKU = "3.99usd_unlockhalloweenpics"

/**
 * Hands a page's tasks to its adapter: a paged list as it is, a plain list as the adapter's
 * items; a state still loading is waited out, one that failed leaves the list as it was. Then the
 * page shows its list, or its empty view.
 */
fun deliverTaskList(fragment: PaintingTaskListFragment, value: Any?) {
    if (!fragment.isAdded || fragment.view == null) return
    var data = value
    if (value is ResourceState2) {
        if (value.status == LoadState.LOADING) return
        data = if (value.status == LoadState.ERROR) null else value.data
    }
    @Suppress("UNCHECKED_CAST")
    when (data) {
        is PagedList<*> -> fragment.mPaintingTaskAdapter.submitList(data as PagedList<PaintingTaskBrief>)
        is List<*> -> fragment.mPaintingTaskAdapter.updateOriginList(data.filterIsInstance<PaintingTaskBrief>())
    }
    fragment.isSetupFlow.value = true
    fragment.loadTaskList(false)
}
