package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.model.NewsInfo

/** The news list arrived: the page's adapter shows it (an empty answer keeps what is shown). */
class NewsCallback(private val fragment: NewsFragment, private val kind: Int) : Observer<List<NewsInfo>?> {
    override fun onChanged(value: List<NewsInfo>?) {
        if (value.isNullOrEmpty()) return
        fragment.newsAdapter?.setDataList(value)
    }
}
