package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.NewsList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The published news, shared by the process (StatsHolder.newsLazy): loaded from the content
 * server when first used and again on loadNews. newsData carries the list of NewsInfo once it
 * arrives, or the error; no loading state, as the library's news push (ChangeObserver kind 1)
 * acts on the first answer it sees and then stops observing.
 */
class NewsRepository {
    val newsData = MutableLiveData<ResourceState2>()

    init {
        loadNews()
    }

    fun loadNews() {
        CommonApiProvider.INSTANCE.api.getNewsDataList(1).enqueue(object : Callback<ResultData<NewsList>> {
            override fun onResponse(call: Call<ResultData<NewsList>>, response: Response<ResultData<NewsList>>) {
                val list = (response.body()?.data as? NewsList)?.list
                if (list == null) {
                    newsData.postValue(ResourceState2(LoadState.ERROR, null, "Null request response"))
                    return
                }
                newsData.postValue(ResourceState2(LoadState.SUCCESS, list, null))
            }

            override fun onFailure(call: Call<ResultData<NewsList>>, t: Throwable) {
                newsData.postValue(ResourceState2(LoadState.ERROR, null, t.message))
            }
        })
    }
}
