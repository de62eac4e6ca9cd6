package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The list a gallery page shows when its own stays empty: the first page of the "new" category
 * (its key as the library last stored it), from the content server. No key, or no answer, gives
 * an empty list.
 */
object FallbackTaskLoader {
    private const val PAGE_SIZE = 30

    @JvmStatic
    fun load(isGallery: Boolean, callback: (List<PaintingTaskBrief>) -> Unit) {
        val key = Prefs.getString("prefNewCategoryKey", "")
        if (key.isNullOrEmpty()) {
            callback(emptyList())
            return
        }
        CommonApiProvider.INSTANCE.api.getPaintingTaskList(key, 1, PAGE_SIZE, 1, false)
            .enqueue(object : Callback<ResultData<PaintingTaskBriefList>> {
                override fun onResponse(
                    call: Call<ResultData<PaintingTaskBriefList>>,
                    response: Response<ResultData<PaintingTaskBriefList>>,
                ) {
                    callback((response.body()?.data as? PaintingTaskBriefList)?.fullList ?: emptyList())
                }

                override fun onFailure(call: Call<ResultData<PaintingTaskBriefList>>, t: Throwable) {
                    callback(emptyList())
                }
            })
    }
}
