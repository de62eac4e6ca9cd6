package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.model.NewsList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The news page's list, loaded from the content server's published news when the view model is
 * created and again on loadNews. A failed or empty answer leaves the list as it was.
 */
class NewsViewModel : ViewModel() {
    val newsList = MutableLiveData<List<NewsInfo>>()

    init {
        loadNews()
    }

    fun loadNews() {
        CommonApiProvider.INSTANCE.api.getNewsDataList(1).enqueue(object : Callback<ResultData<NewsList>> {
            override fun onResponse(call: Call<ResultData<NewsList>>, response: Response<ResultData<NewsList>>) {
                val list = (response.body()?.data as? NewsList)?.list ?: return
                newsList.postValue(list)
            }

            override fun onFailure(call: Call<ResultData<NewsList>>, t: Throwable) {
            }
        })
    }
}
